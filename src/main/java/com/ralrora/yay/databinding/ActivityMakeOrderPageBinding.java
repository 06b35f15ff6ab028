/*
 * Wraps the activity_make_order_page layout in a ViewDataBinding that exposes its root FrameLayout
 * as layoutOrderContainer. Callers get an instance through the inflate overloads or through bind
 * on an already inflated root, and bind refuses a root that lacks this layout's tag. A single
 * dirty bit, set at construction and cleared by executeBindings, is the only thing it tracks.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMakeOrderPageBinding extends android.databinding.ViewDataBinding  {

    /**
     * No include tags in the layout, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id, so mapBindings fills only the tagged root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout layoutOrderContainer;

    public ActivityMakeOrderPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 1 is the number of slots; slot 0 becomes layoutOrderContainer.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.layoutOrderContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag read by mapBindings, leaving setRootTag to link the root to this binding.
        this.layoutOrderContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because the layout has no expressions or includes to track apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call observed 0 fields, so no id is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock with invalidateAll, so no invalidation is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMakeOrderPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMakeOrderPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which applies the parent and attachToRoot
        // arguments.
        return android.databinding.DataBindingUtil.<ActivityMakeOrderPageBinding>inflate(inflater, com.ralrora.yay.R.layout.activity_make_order_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMakeOrderPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMakeOrderPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with no parent, then bind checks its tag.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.activity_make_order_page, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMakeOrderPageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMakeOrderPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails here and throws with the tag in the message.
        if (!"layout/activity_make_order_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMakeOrderPageBinding(bindingComponent, view);
    }
}
