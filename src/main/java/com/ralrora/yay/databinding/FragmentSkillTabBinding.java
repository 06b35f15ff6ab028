/*
 * Connects the views of the skill-tab fragment layout to Java fields and keeps the embedded
 * toolbar binding in step with this one. A static table maps layout view ids and the included
 * toolbar layout to slots of the array that mapBindings fills in the constructor. The constructor
 * then casts each slot into a field. Callers get an instance through inflate or bind, and the
 * instance tracks pending work in mDirtyFlags, guarded by synchronizing on itself. Each binding
 * pass clears those flags and runs the toolbar binding's own pass, while the skill view model is
 * only stored and returned and no view reads it here.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.mainpage.viewmodel.SkillTabViewModel;

public class FragmentSkillTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total: 0 is the root, 1 the LinearLayout holding the include, 2 the
        // toolbar binding, and 3 through 8 the id-bearing views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 1 contains one include of toolbar_template_layout, whose
        // binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_template_layout"}, new int[]{2}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.rg_skill_tag_layout, 4);
        sViewsWithIds.put(R.id.cb_skill_tab_good_filter, 5);
        sViewsWithIds.put(R.id.cb_skill_tab_new_filter, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_skill_tab_list, 8);
    }

    @NonNull
    public final RadioButton cbSkillTabGoodFilter;
    @NonNull
    public final RadioButton cbSkillTabNewFilter;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup rgSkillTagLayout;
    @NonNull
    public final RecyclerView rvSkillTabList;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 4, and
     * onChangeLayoutToolbar later adds bit 1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SkillTabViewModel mSkillModel;

    public FragmentSkillTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding watches one local field, the toolbar
        // binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbSkillTabGoodFilter = (RadioButton) bindings[5];
        this.cbSkillTabNewFilter = (RadioButton) bindings[6];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[2];
        // Registers the toolbar as a child binding, so its change notifications and rebinds are
        // routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root and the include's parent are found through layout tags rather than ids, and
        // each tag is cleared once the view has been mapped.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.rgSkillTagLayout = (RadioGroup) bindings[4];
        this.rvSkillTabList = (RecyclerView) bindings[8];
        // Stores this binding on the root view, so later lookups of the root return this same
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, which also invalidates the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is this binding's full-invalidation bit; the toolbar is invalidated separately
            // just below because its flags live in its own object.
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are nonzero or while the toolbar still has pending
     * work, so a caller waiting for idle sees both levels.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (74 == variableId) {
            setSkillModel((SkillTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkillModel(@Nullable SkillTabViewModel SkillModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mSkillModel = SkillModel;
    }

    @Nullable
    public SkillTabViewModel getSkillModel() {
        return this.mSkillModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; no other field is
        // watched.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 1 and returns true to request a rebind; other
        // field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change arriving during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar's views are bound by its own pass, run as part of this one.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the parent and attach flag are honoured, then casts the
        // result to this class.
        return (FragmentSkillTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_skill_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_skill_tab, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSkillTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSkillTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from any other layout, or with no tag, fails
        // with a RuntimeException naming the tag it found.
        if ("layout/fragment_skill_tab_0".equals(view.getTag())) {
            return new FragmentSkillTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
