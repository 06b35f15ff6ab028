/*
 * Gives typed access to the ImageButton, TabLayout and ViewPager of the
 * fragment_focus_fans_manager layout and tracks pending rebinds for it. A caller gets an instance
 * from an inflate or bind method; all of them reach the constructor, which maps four slots once,
 * clears the root tag and calls invalidateAll. No variables or observed fields exist, so
 * executeBindings has nothing to write into the views and only resets mDirtyFlags, the one mutable
 * field, guarded by the instance lock.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentFocusFansManagerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow this order; the constructor casts each slot to the matching widget
        // type, so the two must stay in step.
        sViewsWithIds.put(com.ralrora.yay.R.id.btn_left, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.tl_focus_fans_manager, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.vp_fans_focus_manager, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnLeft;
    /**
     * Held privately only to clear the layout tag on the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tlFocusFansManager;
    @NonNull
    public final android.support.v4.view.ViewPager vpFansFocusManager;

    public FragmentFocusFansManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the three views registered by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLeft = (android.widget.ImageButton) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that identified this layout is dropped from the root now that the binding
        // exists.
        this.mboundView0.setTag(null);
        this.tlFocusFansManager = (android.support.design.widget.TabLayout) bindings[2];
        this.vpFansFocusManager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x1, the one "rebind everything" bit, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass has not yet consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing to store for any id; the method reports success regardless.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observable fields were given to super, so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags inside the lock keeps this pass and any concurrent invalidateAll
        // from losing each other's bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentFocusFansManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusFansManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFocusFansManagerBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_focus_fans_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFocusFansManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusFansManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then validated in bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_focus_fans_manager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFocusFansManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusFansManagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout at slot 0 is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/fragment_focus_fans_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFocusFansManagerBinding(bindingComponent, view);
    }
}
