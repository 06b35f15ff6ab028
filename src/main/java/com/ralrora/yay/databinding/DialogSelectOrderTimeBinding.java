/*
 * Binds the dialog_select_order_time layout: a root LinearLayout, two TextViews and three
 * PickValueView fields, all exposed for other code to use directly. The binding holds no variables
 * and its executeBindings pass sets nothing, so the dirty flags only record whether a pass is
 * still pending. The static inflate and bind methods create it, and bind checks the root tag
 * first.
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

public class DialogSelectOrderTimeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 5 after the root in slot 0;
     * views found this way carry no binding tag, so the constructor clears a tag only on the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time_selected_cancel, 1);
        sViewsWithIds.put(R.id.tv_time_selected_confirm, 2);
        sViewsWithIds.put(R.id.view_pick_day, 3);
        sViewsWithIds.put(R.id.view_pick_hour, 4);
        sViewsWithIds.put(R.id.view_pick_minutes, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTimeSelectedCancel;
    @NonNull
    public final android.widget.TextView tvTimeSelectedConfirm;
    @NonNull
    public final com.ralrora.yay.widget.pickview.PickValueView viewPickDay;
    @NonNull
    public final com.ralrora.yay.widget.pickview.PickValueView viewPickHour;
    @NonNull
    public final com.ralrora.yay.widget.pickview.PickValueView viewPickMinutes;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1, the only flag
     * this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectOrderTimeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots; for example, R.id.view_pick_hour is mapped to 4 and ends up in viewPickHour.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeSelectedCancel = (android.widget.TextView) bindings[1];
        this.tvTimeSelectedConfirm = (android.widget.TextView) bindings[2];
        this.viewPickDay = (com.ralrora.yay.widget.pickview.PickValueView) bindings[3];
        this.viewPickHour = (com.ralrora.yay.widget.pickview.PickValueView) bindings[4];
        this.viewPickMinutes = (com.ralrora.yay.widget.pickview.PickValueView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 keeps hasPendingBindings true until the next executeBindings pass clears
            // it.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and value and stores nothing; this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags under the lock; there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSelectOrderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectOrderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSelectOrderTimeBinding>inflate(inflater, R.layout.dialog_select_order_time, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before the constructor
        // runs.
        return bind(inflater.inflate(R.layout.dialog_select_order_time, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSelectOrderTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectOrderTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/dialog_select_order_time_0 raises a RuntimeException
        // naming the tag it has.
        if (!"layout/dialog_select_order_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectOrderTimeBinding(bindingComponent, view);
    }
}
