/*
 * Holds typed references to the views of layout_tab_skill_topbar, which has an AppBarLayout root,
 * a filter CheckBox and a filter ImageView, and binds no data. No variables are declared, so
 * executeBindings only clears the dirty flag. Any listener or state on ivGoodFilter and
 * ivSkillTabFilter has to be set by the code holding the binding. Instances come from the static
 * inflate and bind factories, and bind rejects views without this layout's tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

public class LayoutTabSkillTopbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id, in slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_good_filter, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_skill_tab_filter, 2);
    }

    @NonNull
    public final CheckBox ivGoodFilter;
    @NonNull
    public final ImageView ivSkillTabFilter;
    @NonNull
    private final AppBarLayout mboundView0;
    /**
     * The single bit 0x1 means a pass is pending; it starts at -1 and is replaced by 0x1 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutTabSkillTopbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, and the casts below depend on each index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivGoodFilter = (CheckBox) bindings[1];
        this.ivSkillTabFilter = (ImageView) bindings[2];
        this.mboundView0 = (AppBarLayout) bindings[0];
        // The root gets the plain tag "layoutTitleBar" in place of the layout tag that bind
        // checks.
        this.mboundView0.setTag("layoutTitleBar");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so the pass only takes the pending bit, and
        // hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutTabSkillTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTabSkillTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTabSkillTopbarBinding)DataBindingUtil.<LayoutTabSkillTopbarBinding>inflate(inflater, com.ralrora.yay.R.layout.layout_tab_skill_topbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTabSkillTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTabSkillTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied until the
        // caller attaches the view.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.layout_tab_skill_topbar, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutTabSkillTopbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTabSkillTopbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a view from any other layout fails with a
        // RuntimeException.
        if (!"layout/layout_tab_skill_topbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTabSkillTopbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
