/*
 * Wraps the main page layout as typed fields, with no variables or binding expressions. The layout
 * is a FrameLayout root holding a TabLayout, a ViewPager and two buttons. The constructor maps the
 * views. The dirty-flag methods only track whether the pass requested by invalidateAll has run;
 * executeBindings clears the flag and sets nothing on the views. Instances come from the static
 * inflate and bind methods after the root's tag is checked.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMainPageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All four children are found by id at slots 1 to 4; the root takes slot 0.
        sViewsWithIds.put(com.ralrora.yay.R.id.layout_tab_content, 1);
        sViewsWithIds.put(com.ralrora.yay.R.id.btn_channel_manager, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.vp_main_content, 3);
        sViewsWithIds.put(com.ralrora.yay.R.id.btn_publish_random_order, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnChannelManager;
    @NonNull
    public final android.widget.Button btnPublishRandomOrder;
    @NonNull
    public final android.support.design.widget.TabLayout layoutTabContent;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vpMainContent;

    public FragmentMainPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnChannelManager = (android.widget.Button) bindings[2];
        this.btnPublishRandomOrder = (android.widget.Button) bindings[4];
        this.layoutTabContent = (android.support.design.widget.TabLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the same view.
        this.mboundView0.setTag(null);
        this.vpMainContent = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough since nothing is recomputed; it keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables; the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flags, as there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding from
        // the result.
        return android.databinding.DataBindingUtil.<FragmentMainPageBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_main_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root in bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_main_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainPageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout causes a RuntimeException reporting the tag
        // found.
        if (!"layout/fragment_main_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainPageBinding(bindingComponent, view);
    }
}
