/*
 * Binds the fragment_activity_skill layout by mapping its inflated views into typed fields: a
 * background GlideImageView, a SmartRefreshLayout, a RecyclerView and an included toolbar binding.
 * The static tables at the end tell mapBindings which slot each view goes in. The constructor
 * reads those slots and calls invalidateAll. executeBindings later clears the dirty bits and
 * passes the work on to the toolbar binding. No variables are stored, so the only rebinding work
 * comes from invalidation or from a change the toolbar reports.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentActivitySkillBinding extends ViewDataBinding {
    /**
     * Declares the toolbar_template_layout include at binding slot 1, nested under the root at
     * slot 0; it is filled in by the static block.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final GlideImageView ivWelfareActivityBackground;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    public final RecyclerView lvActivitySkill;
    @NonNull
    private final LinearLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * A toolbar change ORs in bit 1 and invalidateAll writes 2. Every read and write of this field
     * is done while synchronized on this binding.
     */
    private long mDirtyFlags;

    public FragmentActivitySkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; onFieldChange addresses that single field
        // as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The count of 5 covers the root at 0, the toolbar at 1 and the three id-mapped views at 2
        // to 4, so it must stay in step with the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivWelfareActivityBackground = (GlideImageView) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.lvActivitySkill = (RecyclerView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 set above with 2, so the first executeBindings pass starts from a full
        // invalidation.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included toolbar is invalidated too, so its views refresh in the same pass.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work inside the toolbar counts as pending here, even when this binding's own
        // flags are 0.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps no value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 1; for example, flags of 2 become 3. Any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The snapshot is not read further; the pass only runs the toolbar binding's pending work.
        this.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentActivitySkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivitySkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentActivitySkillBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_activity_skill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivitySkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind() for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_activity_skill, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentActivitySkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivitySkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or another layout's marker, fails equals and throws instead of producing a
        // mismatched binding.
        if (!"layout/fragment_activity_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentActivitySkillBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_welfare_activity_background, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.lv_activity_skill, 4);
    }
}
