/*
 * Wraps the inflated fragment_package_court view tree so callers reach its views as typed fields.
 * The two static tables give each view a slot in the array that mapBindings fills, and the
 * constructor casts those slots into fields and links the included toolbar binding. It binds no
 * data of its own: dirty flags, pending checks and rebinds are forwarded to that toolbar binding.
 * Every inflate and bind factory ends in the tag-checked bind, which runs the constructor and its
 * first invalidation.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.R;

public class FragmentPackageCourtBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: toolbar_template_layout sits inside the view in slot 1,
     * and its binding is stored in slot 2 of the 12-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots 3 to 11 for mapBindings, e.g. R.id.app_bar goes to
     * slot 3 and the constructor reads that slot into appBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CheckBox cbPackageCourtFirst;
    @NonNull
    public final CheckBox cbPackageCourtSecond;
    @NonNull
    public final CheckBox cbPackageCourtThird;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LinearLayout layoutCbPackageDay;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    /**
     * The root in slot 0 and the include container in slot 1 are kept only so their binding tags
     * can be cleared.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 0x1 marks a change reported by the toolbar binding and 0x2 a full invalidation; it
     * starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvPackageCourtsList;
    @NonNull
    public final ToggleButton tbCourtDay;
    
    static {
        // Twelve slots: root (0), include container (1), toolbar binding (2) and the nine
        // id-tagged views (3 to 11).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"toolbar_template_layout"}, new int[] {2}, new int[] {R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.layout_cb_package_day, 5);
        sViewsWithIds.put(R.id.tb_court_day, 6);
        sViewsWithIds.put(R.id.cb_package_court_first, 7);
        sViewsWithIds.put(R.id.cb_package_court_second, 8);
        sViewsWithIds.put(R.id.cb_package_court_third, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv_package_courts_list, 11);
    }
    
    public FragmentPackageCourtBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument reserves one observable slot, local field 0, which onFieldChange
        // treats as the toolbar binding.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills the 12 slots from the two static tables; the casts
        // below depend on these slot numbers matching those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, FragmentPackageCourtBinding.sIncludes, FragmentPackageCourtBinding.sViewsWithIds);
        this.appBar = (AppBarLayout)bindings[3];
        this.cbPackageCourtFirst = (CheckBox)bindings[7];
        this.cbPackageCourtSecond = (CheckBox)bindings[8];
        this.cbPackageCourtThird = (CheckBox)bindings[9];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout)bindings[4];
        this.layoutCbPackageDay = (LinearLayout)bindings[5];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding)bindings[2];
        // Links the toolbar binding as a child of this one, so it is handled as part of this
        // binding.
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        // Clears the tag left on these views during layout processing; only the root gets a new
        // tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[10];
        this.rvPackageCourtsList = (RecyclerView)bindings[11];
        this.tbCourtDay = (ToggleButton)bindings[6];
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than OR-ing, so a pending 0x1 is dropped because a full rebind
            // covers it.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included toolbar as well, so executeBindingsOn below has work for it.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the toolbar binding is asked only when this binding has
            // nothing pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and stores nothing, so setVariable calls never fail on this
        // binding.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeLayoutToolbar(final ToolbarTemplateLayoutBinding layoutToolbar, final int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for the next one.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No view here takes a bound value, so the pass only runs the toolbar binding's pending
        // work.
        executeBindingsOn(this.layoutToolbar);
    }
    
    @NonNull
    public static FragmentPackageCourtBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentPackageCourtBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding typed for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_package_court, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentPackageCourtBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentPackageCourtBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_package_court, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentPackageCourtBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentPackageCourtBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation; any other view, including one
        // with a null tag, is refused.
        if ("layout/fragment_package_court_0".equals(view.getTag())) {
            return new FragmentPackageCourtBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which shows which view was passed.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
