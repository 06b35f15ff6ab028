/*
 * Binds the dialog_random_order_operation layout, a root LinearLayout with three TextViews, and
 * sends clicks on all three to one presenter. The constructor maps the views, tags the root with
 * this binding and marks all bindings dirty, while setPresenter stores the presenter and sets its
 * own dirty bit. Both call requestRebind, and the later executeBindings pass reads and clears the
 * bits under the lock and then sets the presenter as each view's click listener.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;

public class DialogRandomOrderOperationBinding extends android.databinding.ViewDataBinding {
    /**
     * Both lookup tables are null: there are no included layouts and no views found only by id, so
     * all four views are located by their tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancelRandomOrder;
    @NonNull
    public final android.widget.TextView tvRandomOrderDetail;
    @NonNull
    public final android.widget.TextView tvRandomOrderDialogCancel;
    @Nullable
    private com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment.RandomOrderOperatePresenter mPresenter;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2; setPresenter
     * adds 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRandomOrderOperationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root, slots 1 to 3 are the TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancelRandomOrder = (android.widget.TextView) bindings[1];
        this.tvCancelRandomOrder.setTag(null);
        this.tvRandomOrderDetail = (android.widget.TextView) bindings[2];
        this.tvRandomOrderDetail.setTag(null);
        this.tvRandomOrderDialogCancel = (android.widget.TextView) bindings[3];
        this.tvRandomOrderDialogCancel.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the listeners are assigned even if no presenter is ever set,
        // in which case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 54 is accepted and returns true. The value is cast to the presenter type, so a
        // value of another type throws ClassCastException, and any other id returns false with
        // nothing changed.
        boolean variableSet = true;
        // 54 is the generated id of the "presenter" variable
        if (54 == variableId) {
            setPresenter((com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment.RandomOrderOperatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment.RandomOrderOperatePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so one pass can serve both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment.RandomOrderOperatePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a presenter set during this pass raises a bit
            // again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment.RandomOrderOperatePresenter presenter = mPresenter;
        // 0x3 covers both bits: after construction the flags are 0x2, after setPresenter they are
        // 0x1 or 0x3, and each of these rebinds all three listeners; 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

            // presenter::clickListener
            this.tvCancelRandomOrder.setOnClickListener(presenter);
            // presenter::clickListener
            this.tvRandomOrderDetail.setOnClickListener(presenter);
            // presenter::clickListener
            this.tvRandomOrderDialogCancel.setOnClickListener(presenter);
        }
    }

    @NonNull
    public static DialogRandomOrderOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRandomOrderOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogRandomOrderOperationBinding>inflate(inflater,
                R.layout.dialog_random_order_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRandomOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRandomOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.dialog_random_order_operation, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRandomOrderOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRandomOrderOperationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/dialog_random_order_operation_0; a view from another
        // layout, or one with no tag, fails with a RuntimeException showing the tag it found.
        if (!"layout/dialog_random_order_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRandomOrderOperationBinding(bindingComponent, view);
    }
}
