/*
 * Binds the fragment_black_list layout to typed fields. The constructor walks the inflated tree
 * once and stores each view in a public field by its slot number. It also attaches the included
 * toolbar layout as a child binding. The static tables fix those slot numbers, and every inflate
 * and bind factory ends in the constructor. Rebinding runs on a bitmask guarded by the instance
 * lock: invalidateAll and toolbar change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them and passes the work to the toolbar binding.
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

public class FragmentBlackListBinding extends ViewDataBinding {
    /**
     * Says that the view in slot 0 holds one include, the toolbar template, whose binding is
     * stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 4 so that mapBindings can keep these views even though they have
     * no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvBlackList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 marks a toolbar field change and bit 1 a full invalidation; it is read and written
     * only under the instance lock.
     */
    private long mDirtyFlags;

    public FragmentBlackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar binding,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots: the root at 0, the toolbar include at 1, and the three id-mapped views at 2
        // to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on this same view fail the tag check
        // rather than create a second binding.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rvBlackList = (RecyclerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBlackListBinding>inflate(inflater, R.layout.fragment_black_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_black_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; for example, a view bound once already has a null tag and
        // throws "view tag isn't correct on view:null".
        if (!"layout/fragment_black_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBlackListBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so an earlier bit 0 is replaced; the value is still
            // non-zero and so still pending.
            this.mDirtyFlags = 2L;
        }

        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true so that the caller schedules a rebind; any
            // other field id is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the pass, so a change arriving during it
            // sets bits again and leaves a rebind pending.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // This layout has no expressions of its own, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(this.layoutToolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_black_list, 4);
    }
}
