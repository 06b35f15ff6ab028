/*
 * Binds the fragment_chat_page layout: a root LinearLayout, an included toolbar, a content
 * container and a RecyclerView. The constructor calls mapBindings, which uses the two static
 * tables to place each view in a numbered slot. It then casts each slot into its field and
 * registers the toolbar binding as a child. A lock-guarded bitmask records pending work. The
 * invalidate, pending-check and execute methods each act on this class's flags and then on the
 * toolbar binding.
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

public class FragmentChatPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final RecyclerView lvAccountCoupons;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 is set by invalidateAll, bit 0 by a toolbar change, and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags;

    public FragmentChatPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the toolbar binding checked in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: root 0, toolbar 1, content container 2, RecyclerView 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.lvAccountCoupons = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, a repeated bind call on this root throws instead of binding
        // twice.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class from the layout id and inflates into root,
        // attaching only if attachToRoot is true.
        return DataBindingUtil.<FragmentChatPageBinding>inflate(inflater, R.layout.fragment_chat_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_chat_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChatPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout's root is accepted; a null or different tag throws a
        // RuntimeException.
        if (!"layout/fragment_chat_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentChatPageBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The toolbar's flags are reset as well, so one rebind covers both layouts.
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

        // Own flags are clear here, so the result depends only on the toolbar binding.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Other local field ids return false, so they never trigger a rebind.
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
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
            // The mask is read and zeroed together under the lock, so a change during the pass
            // sets it again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The only work in this pass is running the toolbar's pending bindings.
        executeBindingsOn(this.layoutToolbar);
    }

    static {
        // Sized to the four slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.lv_account_coupons, 3);
    }
}
