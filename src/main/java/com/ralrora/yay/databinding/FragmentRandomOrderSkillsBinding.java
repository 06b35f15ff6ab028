/*
 * Wraps an inflated fragment_random_order_skills layout. Static tables tell mapBindings where each
 * view goes in a four-slot array, the constructor copies those slots into fields, and the included
 * toolbar binding is tracked as a child. The layout has no variables of its own, so mDirtyFlags
 * records only a full invalidation (value 2) or a toolbar change (value 1). executeBindings clears
 * those flags and forwards the work to the toolbar. Instances come from the static inflate and
 * bind overloads.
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

public class FragmentRandomOrderSkillsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final RecyclerView lvRandomAllSkills;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slot 0, the root LinearLayout, includes toolbar_template_layout, whose binding is placed
        // in slot 1 of the four-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        // These views are found by id rather than by a binding tag, and they go to slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.lv_random_all_skills, 3);
    }

    public FragmentRandomOrderSkillsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field: the toolbar, watched as field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        // All bits are set here until invalidateAll below narrows the state to the single
        // full-rebind bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.lvRandomAllSkills = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag after capture drops the layout marker that bind checked; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit. The toolbar is invalidated too, so its views rebind
            // in the same pass.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or the toolbar reports pending
     * work. The lock guards the flag read against setters on other threads.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This layout declares no variables; the method returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole toolbar binding changed: it sets bit value 1 and returns true so a
     * rebind follows. Any other field id is ignored and returns false.
     */
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * The flags are swapped to zero under the lock, so changes that arrive during the pass
     * schedule another pass. Only the toolbar child has bindings to run.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentRandomOrderSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRandomOrderSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRandomOrderSkillsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_random_order_skills, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRandomOrderSkillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRandomOrderSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_random_order_skills, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRandomOrderSkillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRandomOrderSkillsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view, including one
        // with a null tag, throws RuntimeException with the tag in the message.
        if ("layout/fragment_random_order_skills_0".equals(view.getTag())) {
            return new FragmentRandomOrderSkillsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
