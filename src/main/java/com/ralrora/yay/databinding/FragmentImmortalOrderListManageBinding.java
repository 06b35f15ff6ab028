/*
 * Binds the order-list management fragment layout, which holds an app bar, a collapsing toolbar
 * layout, a tab layout and a view pager, along with an included toolbar. It declares no variables
 * of its own. Its only binding work is to forward invalidation, pending checks and execution to
 * the toolbar child binding, while mDirtyFlags tracks a toolbar-changed bit and a full-refresh
 * bit. The static inflate and bind methods create it after checking the root's layout tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrora.yay.R;

public class FragmentImmortalOrderListManageBinding extends ViewDataBinding {

    /**
     * The include sits inside the view at slot 1, the collapsing toolbar layout, and its binding
     * lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_template_layout"},
                new int[]{2},
                new int[]{R.layout.toolbar_template_layout});
        // Views without expressions get the fixed slots 3 to 5 in the six-entry array that
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tl_immortal_order_list, 4);
        sViewsWithIds.put(R.id.vp_immortal_order_list, 5);
    }

    // views
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final TabLayout tlImmortalOrderList;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ViewPager vpImmortalOrderList;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2, and
     * onChangeLayoutToolbar adds 0x1. All access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentImmortalOrderListManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[2];
        // Routes the toolbar's change notices to onFieldChange.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlImmortalOrderList = (TabLayout) bindings[4];
        // The collapsing layout is held as slot 1 because it carries the include. Its tag is
        // cleared after lookup, like the root's.
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.vpImmortalOrderList = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 marks a full refresh. The toolbar keeps its own flags and is invalidated
            // separately on the next line.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the result stays true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only field id 0 sets flag 0x1; anything else returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so bits set during the pass
        // lead to a new rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is the only bound content, so each pass just lets it apply its own pending
        // changes.
        executeBindingsOn(layoutToolbar);
    }


    @NonNull
    public static FragmentImmortalOrderListManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImmortalOrderListManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImmortalOrderListManageBinding>inflate(inflater, R.layout.fragment_immortal_order_list_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentImmortalOrderListManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImmortalOrderListManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_immortal_order_list_manage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentImmortalOrderListManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImmortalOrderListManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view was not inflated from this
        // layout.
        if (!"layout/fragment_immortal_order_list_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImmortalOrderListManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
