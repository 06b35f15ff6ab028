/*
 * Wraps the fragment_order_message_center layout, which includes a toolbar_template_layout
 * binding, a refresh layout and a RecyclerView. The class binds no variables of its own. Its job
 * is to expose the views as fields and pass invalidation, pending checks and rebinds on to the
 * included toolbar binding. The constructor maps the views and registers the toolbar as a
 * contained binding. invalidateAll and hasPendingBindings take both bindings into account, and
 * executeBindings runs the toolbar's bindings.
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

public class FragmentOrderMessageCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 5-slot bindings array. The included toolbar layout sits in slot 1 under the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{com.ralrora.yay.R.layout.toolbar_template_layout});
        // Slots 2 to 4 are views located by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.lv_order_message_center, 4);
    }

    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final RecyclerView lvOrderMessageCenter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private long mDirtyFlags = -1L;

    public FragmentOrderMessageCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves local field 0, which onFieldChange ties to changes of the included
        // toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.lvOrderMessageCenter = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; the toolbar is invalidated separately on the next
            // line.
            mDirtyFlags = 0x2L;
        }
        // Without this call the included toolbar would keep its old bindings after a full
        // invalidation of this layout.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding's flags or the toolbar's own bindings
            // still need to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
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
        // Only fieldId 0 marks bit 0x1; other field ids return false and request no rebind.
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
        synchronized (this) {
            // The flags are read and cleared under the lock; the only work in this pass is
            // delegated to the toolbar.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(layoutToolbar);
    }

    @NonNull
    public static FragmentOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderMessageCenterBinding) DataBindingUtil.<FragmentOrderMessageCenterBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_order_message_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then validated by bind before the binding is
        // built.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_order_message_center, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that includes
        // the tag it actually has.
        if (!"layout/fragment_order_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderMessageCenterBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
