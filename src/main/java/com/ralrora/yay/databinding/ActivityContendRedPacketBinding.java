/*
 * Binds the contend-red-packet screen: a root LinearLayout that includes the shared toolbar
 * layout, plus a content container and a WebView, all looked up once and exposed as fields. An
 * instance is built through inflate or bind, which checks the root's tag and then maps the view
 * tree into a four-slot array. The only tracked state is mDirtyFlags, guarded by this object's
 * lock. invalidateAll and toolbar field changes set bits in it, hasPendingBindings tests it
 * together with the toolbar's own state, and executeBindings clears it and passes the work to the
 * toolbar binding.
 */
package com.ralrora.yay.databinding;

import android.view.View;

import com.ralrora.yay.R;

public class ActivityContendRedPacketBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the include sits directly in slot 0, the root, and the toolbar binding is placed in
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_template_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_template_layout});
        // The content layout and WebView are found by resource id and land in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.wv_contend_red_packet, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutContent;
    @android.support.annotation.Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.webkit.WebView wvContendRedPacket;

    public ActivityContendRedPacketBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field is reserved, and it is the toolbar binding under id 0.
        super(bindingComponent, root, 1);
        // Four slots are filled by one walk of the view tree; the casts below rely on the slot
        // numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (android.widget.LinearLayout) bindings[2];
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        // The root's tag is cleared, so calling bind() again on this same view fails the tag check
        // and throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wvContendRedPacket = (android.webkit.WebView) bindings[3];
        // Attaches this binding to the root view after all fields are assigned.
        setRootTag(root);
        // Sets the full-refresh bit 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces whatever bits were pending with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is refreshed as well, because its views belong to this screen.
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
        // The toolbar's pending work counts too, even when this binding's own flags are 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Accepts any id without storing anything and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; every other id returns false.
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1; returning true leads to a rebind request.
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
        // The snapshot is taken and cleared atomically under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only work done on a rebind.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Example: the field starts at all ones, becomes 0x2 after the constructor, and is 0 after the
     * first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ActivityContendRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityContendRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflater may attach the view to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityContendRedPacketBinding>inflate(inflater, R.layout.activity_contend_red_packet, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityContendRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityContendRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked and bound by bind().
        return bind(inflater.inflate(R.layout.activity_contend_red_packet, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityContendRedPacketBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityContendRedPacketBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different throws a RuntimeException that includes the
        // actual tag.
        if (!"layout/activity_contend_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContendRedPacketBinding(bindingComponent, view);
    }
}
