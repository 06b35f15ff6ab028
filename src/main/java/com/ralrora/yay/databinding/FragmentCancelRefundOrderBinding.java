/*
 * Binds the fragment_cancel_refund_order layout, with a text field, a list, two text views and a
 * scroll container, to typed fields. The toolbar layout is included as a child binding. Slot
 * numbers come from the static include and id tables, and mapBindings fills them once in the
 * constructor. The inflate and bind factories all reach that constructor, and bind checks the root
 * tag first. Pending work is tracked in a lock-guarded bitmask: invalidation and toolbar changes
 * set it, executeBindings clears it and runs only the toolbar's bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrora.yay.R;

public class FragmentCancelRefundOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to slots 2 to 6; mapBindings uses it to fill the fields assigned in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCancelRefundOrderReason;
    @NonNull
    public final ScrollView layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final RecyclerView rvCancelRefundOrder;
    @NonNull
    public final TextView tvCancelRefundOrderCommit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancelRefundOrderTitle;
    /**
     * Bit 1 means everything is invalid and bit 0 means the toolbar reported a change; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;

    public FragmentCancelRefundOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Starts with all bits set; invalidateAll at the end of the constructor sets it to 2.
        this.mDirtyFlags = -1L;
        // Seven slots: root 0, toolbar 1, scroll container 2, title 3, list 4, reason field 5,
        // commit view 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etCancelRefundOrderReason = (EditText) bindings[5];
        this.layoutContent = (ScrollView) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root so the same view cannot pass bind a second time.
        this.mboundView0.setTag(null);
        this.rvCancelRefundOrder = (RecyclerView) bindings[4];
        this.tvCancelRefundOrderCommit = (TextView) bindings[6];
        this.tvCancelRefundOrderTitle = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCancelRefundOrderBinding>inflate(inflater, R.layout.fragment_cancel_refund_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, so bind sees only the new root and
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_cancel_refund_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCancelRefundOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelRefundOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag from another layout, or a null tag left by an earlier bind, throws a
        // RuntimeException that names the tag.
        if (!"layout/fragment_cancel_refund_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCancelRefundOrderBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The toolbar binding must be invalidated too, or its own bindings would not re-run on the
        // next pass.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask answers at once; otherwise the answer comes from the toolbar
            // binding.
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
        // No variables exist in this layout; any id returns true and nothing is stored.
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
            case 0:
                synchronized (this) {
                    // OR-ing keeps a pending invalidation bit; returning true tells the caller to
                    // schedule a rebind.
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
            long dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen under one lock, so a change arriving later sets the mask
            // again.
            this.mDirtyFlags = 0L;
        }

        // The toolbar's bindings run here; this binding has no expressions of its own.
        executeBindingsOn(this.layoutToolbar);
    }

    static {
        // The array size 7 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_cancel_refund_order_title, 3);
        sViewsWithIds.put(R.id.rv_cancel_refund_order, 4);
        sViewsWithIds.put(R.id.et_cancel_refund_order_reason, 5);
        sViewsWithIds.put(R.id.tv_cancel_refund_order_commit, 6);
    }
}
