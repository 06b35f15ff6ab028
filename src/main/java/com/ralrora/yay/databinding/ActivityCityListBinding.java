/*
 * Binds the city-list screen. It looks up the screen's views once, exposes them as fields, and
 * hosts a toolbar binding taken from an included layout. The static inflate and bind methods build
 * an instance; the constructor maps the view tree into an eight-slot array, makes the toolbar a
 * contained binding and marks everything dirty. Change tracking runs through mDirtyFlags under
 * this object's lock: invalidateAll and toolbar changes set bits, hasPendingBindings reads them,
 * and executeBindings clears them and then lets the toolbar binding run its own bindings.
 */
package com.ralrora.yay.databinding;

import android.view.View;

import com.ralrora.yay.R;

public class ActivityCityListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the eight-slot array is the view that holds the included toolbar layout, and
        // that layout's binding goes into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_template_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_template_layout});
        // Views reached by resource id rather than by binding tag, each given the fixed slot (3
        // through 7) that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_nationwide, 3);
        sViewsWithIds.put(R.id.city_location, 4);
        sViewsWithIds.put(R.id.city_recyclerView, 5);
        sViewsWithIds.put(R.id.city_sidebar, 6);
        sViewsWithIds.put(R.id.city_tv_show, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cityLocation;
    @android.support.annotation.NonNull
    public final android.widget.TextView cityNationwide;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView cityRecyclerView;
    @android.support.annotation.NonNull
    public final com.ralrora.yay.widget.SideBar citySidebar;
    @android.support.annotation.NonNull
    public final android.widget.TextView cityTvShow;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout layoutFilterCityContainer;
    @android.support.annotation.Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCityListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument reserves one observed local field; field id 0 is the toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the root's view tree once and returns views and bindings by slot, so every cast
        // below depends on these slots matching sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cityLocation = (android.widget.TextView) bindings[4];
        this.cityNationwide = (android.widget.TextView) bindings[3];
        this.cityRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.citySidebar = (com.ralrora.yay.widget.SideBar) bindings[6];
        this.cityTvShow = (android.widget.TextView) bindings[7];
        // Slot 0 is the root view itself, and clearing its tag removes the string that bind()
        // checks, so a second bind() on the same view throws.
        this.layoutFilterCityContainer = (android.widget.FrameLayout) bindings[0];
        this.layoutFilterCityContainer.setTag(null);
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[2];
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so hasPendingBindings
        // reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; assignment rather than OR discards any pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty too, so its views are refreshed when executeBindings
        // forwards to it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this is true if either binding has
        // dirty bits.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variable is stored; every id, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; returning true makes the caller request a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so changes made while bindings run set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own; the only work is the toolbar's pending
        // bindings.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Example: the field starts as all ones, the constructor's invalidateAll makes it 0x2,
     * executeBindings makes it 0, and a toolbar field-0 change makes it 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ActivityCityListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCityListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCityListBinding>inflate(inflater, R.layout.activity_city_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCityListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCityListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind() and its tag check.
        return bind(inflater.inflate(R.layout.activity_city_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCityListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCityListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag string; a null tag also fails equals and
        // appears as null in the message.
        if (!"layout/activity_city_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCityListBinding(bindingComponent, view);
    }
}
