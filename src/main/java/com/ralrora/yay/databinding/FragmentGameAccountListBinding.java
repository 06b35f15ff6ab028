/*
 * Binds the fragment_game_account_list layout, whose root LinearLayout holds an included
 * toolbar_template_layout, a content LinearLayout and a RecyclerView. Construction maps four
 * slots, registers the toolbar binding as a child and marks everything dirty. The child takes part
 * in each lifecycle step: invalidateAll invalidates it, hasPendingBindings asks it, and
 * executeBindings runs its pending pass after clearing this binding's flags. mDirtyFlags uses bit
 * 0x1 for a whole-object change reported for the toolbar binding and bit 0x2 for full
 * invalidation, always under the instance lock.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentGameAccountListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots in all (root, toolbar include, two views found by id); this count must equal the
        // size given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Under the view in slot 0, the include tagged toolbar_template_layout fills slot 1 with a
        // binding for that layout rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_template_layout"},
            new int[] {1},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        // The content layout and list come after the include, at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.layout_content, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.lv_game_account, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    /**
     * Nested binding for the included toolbar; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView lvGameAccount;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGameAccountListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable field: local field id 0, handled in onFieldChange as the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (android.widget.LinearLayout) bindings[2];
        // Slot 1 holds a ViewDataBinding, not a View, because it was declared as an include.
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed up here.
        setContainedBinding(this.layoutToolbar);
        this.lvGameAccount = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidation bit because 0x1 is reserved for the toolbar field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // A full refresh also covers the included toolbar's own bindings.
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
        // This binding still counts as pending while its child has unconsumed work, even if its
        // own flags are zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables belong to this layout, so any id is accepted without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the toolbar binding, the single observable field passed to
            // super.
            case 0 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and is reported as handled; any other
        // field id returns false.
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock; none of their bits drives a view update in this
        // layout.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pending pass as part of this one.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentGameAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentGameAccountListBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_game_account_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGameAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameAccountListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached (null parent, not attached) and then validated by bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_game_account_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGameAccountListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameAccountListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's slot-0 tag is accepted on the root; any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_game_account_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameAccountListBinding(bindingComponent, view);
    }
}
