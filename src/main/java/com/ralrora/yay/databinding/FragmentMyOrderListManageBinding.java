/*
 * Binds the order-list management layout and exposes its app bar, collapsing toolbar, tab strip
 * and pager as fields for the owner to configure. No data flows through it: it holds no variables
 * and sets no view values. Its dirty flags track only full invalidation and field changes in the
 * included toolbar binding, and each rebind just forwards to that toolbar.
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

public class FragmentMyOrderListManageBinding extends ViewDataBinding {
    /**
     * View slot 1, the collapsing toolbar layout, contains one included toolbar layout whose
     * binding sits in slot 2 of the 6-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 are views found by id only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final TabLayout tlMyOrderList;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ViewPager vpMyOrderList;
    /**
     * Bit 0x1 marks a toolbar field change and bit 0x2 a full invalidation. It starts with all
     * bits set, and the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_template_layout"}, new int[]{2}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tl_my_order_list, 4);
        sViewsWithIds.put(R.id.vp_my_order_list, 5);
    }

    public FragmentMyOrderListManageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed local field, the toolbar binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[2];
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlMyOrderList = (TabLayout) bindings[4];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        // Slots 0 and 1 carried binding tags for the mapping step, and each is cleared once
        // captured.
        this.toolbarLayout.setTag(null);
        this.vpMyOrderList = (ViewPager) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMyOrderListManageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListManageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_order_list_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderListManageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListManageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_my_order_list_manage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderListManageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListManageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws rather than mapping the wrong view tree.
        if ("layout/fragment_my_order_list_manage_0".equals(view.getTag())) {
            return new FragmentMyOrderListManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any toolbar bit with 0x2, because the toolbar is invalidated directly on
            // the next line.
            this.mDirtyFlags = 2L;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding or the included toolbar still has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Stores nothing and returns true for every id and value, including null.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLayoutToolbar(final ToolbarTemplateLayoutBinding LayoutToolbar, final int fieldId) {
        // Only toolbar field id 0 sets bit 0x1; other ids return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. The snapshot goes unused because this binding
        // sets no view values, so only the toolbar rebind follows.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.layoutToolbar);
    }
}
