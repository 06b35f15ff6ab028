/*
 * Binds the fragment_all_skills layout and exposes a content LinearLayout, a RecyclerView and an
 * included toolbar binding. It also holds an UnProvisionSkillsViewModel passed in through
 * setViewModel, or through setVariable with id 85. getViewModel returns the stored view model, but
 * executeBindings never reads it; that method only clears the dirty bits and runs the toolbar
 * binding. The dirty bits come from invalidateAll and from toolbar change reports.
 * hasPendingBindings checks them together with the toolbar's own state.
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

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.viewmodel.UnProvisionSkillsViewModel;

public class FragmentAllSkillsBinding extends ViewDataBinding {
    /**
     * Declares the toolbar_template_layout include at slot 1, nested under the root at slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the content layout and the list ids to slots 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    public final RecyclerView lvAllSkills;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private UnProvisionSkillsViewModel mViewModel;
    /**
     * invalidateAll writes 4 and a toolbar change ORs in 1; every access is synchronized on this
     * binding.
     */
    private long mDirtyFlags;

    public FragmentAllSkillsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, which onFieldChange addresses as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: root 0, toolbar 1, content 2 and list 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.lvAllSkills = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the -1 set above with 4, so the first pass starts from a full invalidation.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // Invalidates the toolbar too, so its views refresh in the same pass.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The toolbar's pending work keeps this binding pending even when its own flags are 0.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 85 is the only id accepted; any other id returns false and the value is ignored.
        if (85 == variableId) {
            this.setViewModel((UnProvisionSkillsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable UnProvisionSkillsViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // leaves hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public UnProvisionSkillsViewModel getViewModel() {
        return this.mViewModel;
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
        // Only toolbar field 0 marks bit 1; for example, flags of 4 become 5. Other ids return
        // false.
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
            // Copying and zeroing under the lock keeps any bits set after the snapshot for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Neither the snapshot nor the view model is read; the pass only runs the toolbar binding.
        this.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAllSkillsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all_skills, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_all_skills, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAllSkillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllSkillsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null tag or another layout's marker before constructing the binding.
        if (!"layout/fragment_all_skills_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentAllSkillsBinding(bindingComponent, view);
        }
    }

    static {
        // A size of 4 matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.lv_all_skills, 3);
    }
}
