/*
 * Exposes the views of the order time-picking dialog layout (start and end PickTimeView, a
 * divider, and cancel and confirm text views) without binding any data to them. Because it stores
 * no variables, its dirty flag only records the initial full invalidation, and executeBindings
 * does nothing but clear it. Listeners and values for these views have to be set directly on the
 * public fields after inflate or bind.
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
import com.ralrora.yay.widget.pickview.PickTimeView;

public class DialogOrderPickTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five child views are reached by id at slots 1–5; only the root at slot 0 is found by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PickTimeView layoutOrderPickEndTime;
    @NonNull
    public final PickTimeView layoutOrderPickStartTime;
    @NonNull
    public final View line4;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvTimeSelectedCancel;
    @NonNull
    public final TextView tvTimeSelectedConfirm;

    /**
     * Bit 1 marks a pending full rebind; only the constructor and invalidateAll set it.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_selected_cancel, 1);
        sViewsWithIds.put(R.id.tv_time_selected_confirm, 2);
        sViewsWithIds.put(R.id.layout_order_pick_start_time, 3);
        sViewsWithIds.put(R.id.line4, 4);
        sViewsWithIds.put(R.id.layout_order_pick_end_time, 5);
    }

    public DialogOrderPickTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root plus the five views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutOrderPickEndTime = (PickTimeView) bindings[5];
        this.layoutOrderPickStartTime = (PickTimeView) bindings[3];
        this.line4 = (View) bindings[4];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTimeSelectedCancel = (TextView) bindings[1];
        this.tvTimeSelectedConfirm = (TextView) bindings[2];
        this.setRootTag(root);
        // Sets the flag to 1 and requests a pass; that pass only clears the flag, after which
        // hasPendingBindings returns false.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores every id and value, reporting each as handled, since this binding
        // stores no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flag under the lock is the whole pass; the local copy is
            // never used.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static DialogOrderPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogOrderPickTimeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_order_pick_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogOrderPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then bound, so the tag check below applies.
        return bind(inflater.inflate(R.layout.dialog_order_pick_time, null, false), bindingComponent);
    }

    @NonNull
    public static DialogOrderPickTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderPickTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including one whose tag is null, throws
        // RuntimeException.
        if (!"layout/dialog_order_pick_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogOrderPickTimeBinding(bindingComponent, view);
        }
    }
}
