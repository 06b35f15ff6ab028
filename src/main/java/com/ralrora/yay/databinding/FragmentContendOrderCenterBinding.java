/*
 * Holds typed references to the views of the order-center fragment layout: a content container, a
 * SmartRefreshLayout, a RecyclerView, and the binding of the included toolbar. The layout binds no
 * variables or expressions of its own, so mDirtyFlags tracks only a toolbar change (0x1) and a
 * full refresh (0x2). Each executeBindings pass just clears those bits and hands work to the
 * toolbar binding. Instances come from inflate or bind, and the public fields expose the views for
 * callers to configure directly.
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

public class FragmentContendOrderCenterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included toolbar's binding at 1, and the id-found views
        // at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_template_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.lv_order_center, 4);
    }
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final RecyclerView lvOrderCenter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentContendOrderCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.lvOrderCenter = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a lookup tag to clear; the other views are found by id.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's full-refresh bit; the only other bit is the toolbar's 0x1.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work can come only from the local bits or from the nested toolbar.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the method returns true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // A change to toolbar field 0 sets 0x1 and returns true, which tells the binding
            // framework to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copied flags are not read afterwards. Clearing them under the lock is still what
        // makes hasPendingBindings return false once this pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's own pass is the only binding work this layout has.
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding type.
        return (FragmentContendOrderCenterBinding)DataBindingUtil.<FragmentContendOrderCenterBinding>inflate(inflater, R.layout.fragment_contend_order_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_contend_order_center, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContendOrderCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContendOrderCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_contend_order_center carries this tag; any other view,
        // including one with a null tag, throws with the tag it actually had.
        if (!"layout/fragment_contend_order_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContendOrderCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
