/*
 * Binds the fragment_bill_detail_manager layout, which holds the included toolbar, a TabLayout and
 * a ViewPager, and exposes typed references to them. No data variable is bound here, so the only
 * runtime work is keeping the toolbar's child binding up to date. The constructor maps the view
 * tree, attaches the toolbar binding and invalidates. Each executeBindings pass then clears the
 * local flags under the lock and hands over to the toolbar.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrora.yay.R;

public class FragmentBillDetailManagerBinding extends ViewDataBinding {
    /**
     * There are four slots: the root at 0, the toolbar include at 1, and the tab layout and pager,
     * found by id, at 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_bill_detail_manager, 2);
        sViewsWithIds.put(R.id.vp_bill_detail_manager, 3);
    }

    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TabLayout tlBillDetailManager;
    @NonNull
    public final ViewPager vpBillDetailManager;
    /**
     * Dirty bits: 0x1 means the toolbar changed and 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillDetailManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        // Ties the toolbar to this binding, so a toolbar change reaches onFieldChange with local
        // id 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the tab layout and pager were found by id, not by tag.
        this.mboundView0.setTag(null);
        this.tlBillDetailManager = (android.support.design.widget.TabLayout) bindings[2];
        this.vpBillDetailManager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags rather than ORing them. The toolbar is invalidated on the next line
            // because its state lives in its own binding.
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
        // Pending work in the toolbar counts as pending for the whole layout.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1; any other field id is ignored and returns
        // false.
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
        // No view here depends on these flags, so after clearing them the pass only reruns the
        // toolbar's bindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentBillDetailManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBillDetailManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBillDetailManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_bill_detail_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBillDetailManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBillDetailManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_bill_detail_manager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBillDetailManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBillDetailManagerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_bill_detail_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillDetailManagerBinding(bindingComponent, view);
    }
}
