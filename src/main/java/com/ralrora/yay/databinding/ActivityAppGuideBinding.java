/*
 * Ties the activity_app_guide layout to code: a FrameLayout root holding a ViewPager, a
 * PageIndicatorView and a TextView, each child exposed as a field. The static inflate and bind
 * overloads all end in the constructor, which locates the three children by id and the root by its
 * tag. Nothing is bound to the views, so the dirty-flag cycle only sets and clears one flag.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAppGuideBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so the highest slot is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.vp_app_guide, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.pv_app_guide_indicator, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_app_guide_start, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView ivAppGuideStart;
    /**
     * The root is kept private; callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.ralrora.yay.widget.pageindicator.PageIndicatorView pvAppGuideIndicator;
    @NonNull
    public final android.support.v4.view.ViewPager vpAppGuide;

    public ActivityAppGuideBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the highest slot, 3, plus one; a new id added above needs this raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAppGuideStart = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by id, not by tag.
        this.mboundView0.setTag(null);
        this.pvAppGuideIndicator = (com.ralrora.yay.widget.pageindicator.PageIndicatorView) bindings[2];
        this.vpAppGuide = (android.support.v4.view.ViewPager) bindings[1];
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, reads as pending in
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityAppGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot; the parentless overloads instead inflate detached and
        // call bind.
        return android.databinding.DataBindingUtil.<ActivityAppGuideBinding>inflate(inflater, com.ralrora.yay.R.layout.activity_app_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.activity_app_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAppGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppGuideBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes bind fail with a RuntimeException on a view from any other layout.
        if (!"layout/activity_app_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppGuideBinding(bindingComponent, view);
    }
}
