/*
 * Binds the dialog_skill_price_setting layout to typed fields for two TextViews, a ProgressBar and
 * a RecyclerView under a LinearLayout root. The static table gives each id a slot from 1 to 4,
 * mapBindings fills a five-slot array with the root at 0, and the constructor casts each slot into
 * its field. Slot order differs from field order, so each cast index must follow the table, not
 * the field list. No variables are bound, so rebinding only clears the dirty flags set by
 * invalidateAll.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogSkillPriceSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: level text 1, next-level text 2, progress bar 3, list 4. The constructor casts by
        // these numbers, so reordering entries here would cast the wrong view, for example a
        // TextView into the ProgressBar field.
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_skill_price_level, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_skill_price_next_level, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.pb_skill_price_progress, 3);
        sViewsWithIds.put(com.ralrora.yay.R.id.rv_skill_price, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pbSkillPriceProgress;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSkillPrice;
    @NonNull
    public final android.widget.TextView tvSkillPriceLevel;
    @NonNull
    public final android.widget.TextView tvSkillPriceNextLevel;

    /**
     * Registers 0 observable fields, matching the empty onFieldChange.
     */
    public DialogSkillPriceSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0 plus the four id-mapped views; sIncludes is null because the
        // layout includes nothing.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag, after which a second direct bind on this view
        // fails.
        this.mboundView0.setTag(null);
        // The progress bar is read from slot 3 and the list from slot 4, even though they are
        // declared before the text views, which sit in slots 1 and 2.
        this.pbSkillPriceProgress = (android.widget.ProgressBar) bindings[3];
        this.rvSkillPrice = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvSkillPriceLevel = (android.widget.TextView) bindings[1];
        this.tvSkillPriceNextLevel = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view, then invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1, replacing the initial all-ones value, and requests a rebind on a
     * later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a rebind is still queued; the check holds the same lock as the writers.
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
     * Reports any id as set without storing anything, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so there are no cases to dispatch and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; no view values are assigned, so this only ends
     * the pending state.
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

    @NonNull
    public static DialogSkillPriceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, attaching the new view to root only if attachToRoot is
     * true.
     */
    @NonNull
    public static DialogSkillPriceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSkillPriceSettingBinding>inflate(inflater, com.ralrora.yay.R.layout.dialog_skill_price_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSkillPriceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then runs the tag-checked bind.
     */
    @NonNull
    public static DialogSkillPriceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.dialog_skill_price_setting, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSkillPriceSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the tag "layout/dialog_skill_price_setting_0"; any other tag, or null after an
     * earlier bind, throws RuntimeException.
     */
    @NonNull
    public static DialogSkillPriceSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_skill_price_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSkillPriceSettingBinding(bindingComponent, view);
    }
}
