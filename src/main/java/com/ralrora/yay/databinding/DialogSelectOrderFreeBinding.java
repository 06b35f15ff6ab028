/*
 * Binds the dialog_select_order_free layout to typed view fields. A static table maps three view
 * ids to slots 1–3, and the constructor asks mapBindings to fill a four-slot array, where slot 0
 * is the root LinearLayout, then casts each slot into a final field. The layout binds no
 * variables, so the dirty-flag methods only record whether a rebind was requested by
 * invalidateAll. Instances come from the static inflate or bind methods, and bind accepts only a
 * root view whose tag is this layout's marker string.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogSelectOrderFreeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the array indexes cast in the constructor; slot 0 belongs
        // to the root, so the id-mapped views start at 1.
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_value_selected_cancel, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_value_selected_confirm, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.view_pick_value, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvValueSelectedCancel;
    @NonNull
    public final android.widget.TextView tvValueSelectedConfirm;
    @NonNull
    public final com.ralrora.yay.widget.pickview.PickValueView viewPickValue;

    /**
     * Registers 0 observable fields with the superclass because the layout has no bound variables
     * and no included bindings.
     */
    public DialogSelectOrderFreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three id-mapped views; sIncludes is null because
        // nothing is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root so it no longer carries the "layout/..._0"
        // string once bound.
        this.mboundView0.setTag(null);
        this.tvValueSelectedCancel = (android.widget.TextView) bindings[1];
        this.tvValueSelectedConfirm = (android.widget.TextView) bindings[2];
        this.viewPickValue = (com.ralrora.yay.widget.pickview.PickValueView) bindings[3];
        // Stores this binding on the root view so a later binding lookup on that view finds this
        // instance; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single full-invalidate bit 0x1, replacing the starting
     * all-ones value, and asks for a rebind, which runs executeBindings on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the end of invalidateAll until executeBindings zeroes the flags; it reads
     * them under the same lock the writers hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable registered (field count 0) there are no cases, so every change report
     * yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, which ends the pending state that hasPendingBindings
     * reports; no view values are written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the default component, and the view is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static DialogSelectOrderFreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectOrderFreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSelectOrderFreeBinding>inflate(inflater, com.ralrora.yay.R.layout.dialog_select_order_free, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectOrderFreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through the tag-checked bind below.
     */
    @NonNull
    public static DialogSelectOrderFreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.dialog_select_order_free, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectOrderFreeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the tag is not this layout's marker. For example, calling bind
     * twice on the same root throws, because the first constructor set the root's tag to null and
     * null fails the equals check.
     */
    @NonNull
    public static DialogSelectOrderFreeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_select_order_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectOrderFreeBinding(bindingComponent, view);
    }
}
