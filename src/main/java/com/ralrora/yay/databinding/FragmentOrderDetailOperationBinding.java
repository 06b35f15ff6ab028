/*
 * Binds an OrderDetailOperationPresenter to the fragment_order_detail_operation layout. The
 * presenter is installed as the click listener on three views. setPresenter stores the presenter,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then installs the stored presenter as
 * each view's listener. There are no observable fields to watch, so the listeners change only when
 * the presenter is replaced or all bindings are invalidated.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.OrderDetailOperationDialogFragment;

public class FragmentOrderDetailOperationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class keeps is found by its tag, and no slot is filled by id
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutOrderDetailApplyRefund;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOrderDetailCancel;
    @NonNull
    public final TextView tvOrderDetailCancelOrder;
    @Nullable
    private OrderDetailOperationDialogFragment.OrderDetailOperationPresenter mPresenter;
    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll sets
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailOperationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // The array has 4 slots: the root at 0 and the three clickable views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutOrderDetailApplyRefund = (LinearLayout) bindings[2];
        this.layoutOrderDetailApplyRefund.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderDetailCancel = (TextView) bindings[3];
        this.tvOrderDetailCancel.setTag(null);
        this.tvOrderDetailCancelOrder = (TextView) bindings[1];
        this.tvOrderDetailCancelOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit; it lies inside the 0x3 mask, so the next pass
                // reinstalls the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled; any other id returns false and leaves the presenter
        // unchanged.
        if (54 == variableId) {
            setPresenter((OrderDetailOperationDialogFragment.OrderDetailOperationPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable OrderDetailOperationDialogFragment.OrderDetailOperationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets the presenter bit, so the next executeBindings passes the new presenter, or
            // null, to all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailOperationDialogFragment.OrderDetailOperationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock so that a setPresenter call arriving
            // during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralrora.yay.ui.dialogfragment.OrderDetailOperationDialogFragment.OrderDetailOperationPresenter presenter = mPresenter;
        // Runs when either the presenter bit (0x1) or the invalidate-all bit (0x2) is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The presenter must be a View.OnClickListener; a null presenter removes the click
            // handling from all three views.
            this.layoutOrderDetailApplyRefund.setOnClickListener(presenter);
            this.tvOrderDetailCancel.setOnClickListener(presenter);
            this.tvOrderDetailCancelOrder.setOnClickListener(presenter);
        }
    }
    @NonNull
    public static FragmentOrderDetailOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderDetailOperationBinding)DataBindingUtil.<FragmentOrderDetailOperationBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_order_detail_operation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_order_detail_operation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderDetailOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderDetailOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view that carries this layout's root tag is accepted; any other view causes a
        // RuntimeException that reports its actual tag.
        if (!"layout/fragment_order_detail_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderDetailOperationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
