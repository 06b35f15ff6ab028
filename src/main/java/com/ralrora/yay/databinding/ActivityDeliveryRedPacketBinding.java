/*
 * Binds the delivery-red-packet screen: its root LinearLayout includes the shared toolbar layout
 * and holds a content container and a WebView, each exposed as a field after a single lookup.
 * inflate and bind create the instance; bind first checks the root's tag, then the constructor
 * fills a four-slot array and wires the toolbar as a contained binding. Dirty state lives in
 * mDirtyFlags under this object's lock. invalidateAll and toolbar changes set it,
 * hasPendingBindings reads it along with the toolbar's state, and executeBindings clears it before
 * running the toolbar's bindings.
 */
package com.ralrora.yay.databinding;

import android.view.View;

import com.ralrora.yay.R;

public class ActivityDeliveryRedPacketBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains the include, whose binding is stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_template_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_template_layout});
        // Views located by resource id: the content container goes to slot 2 and the WebView to
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.wv_delivery_red_packet, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutContent;
    @android.support.annotation.Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.webkit.WebView wvDeliveryRedPacket;

    public ActivityDeliveryRedPacketBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves a single observed local field, id 0, for the toolbar binding.
        super(bindingComponent, root, 1);
        // Maps all four slots in one pass over the view tree; changing the slot numbers in the
        // static block would break these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (android.widget.LinearLayout) bindings[2];
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        // The root's tag is cleared once it is mapped, which means a repeated bind() on this view
        // throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wvDeliveryRedPacket = (android.webkit.WebView) bindings[3];
        // Links this binding to the root view once all fields are set.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and it overwrites any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated along with this binding.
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
        // Even with no own flags set, the binding is pending while the toolbar has work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Nothing is stored, and every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is handled here.
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and returns true, so a rebind is requested.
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so later changes are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work done here.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Example: it starts as all ones, is 0x2 after construction, and becomes 0x1 after a toolbar
     * field-0 change that follows a rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ActivityDeliveryRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityDeliveryRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityDeliveryRedPacketBinding>inflate(inflater, R.layout.activity_delivery_red_packet, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityDeliveryRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityDeliveryRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind(), which checks its tag.
        return bind(inflater.inflate(R.layout.activity_delivery_red_packet, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityDeliveryRedPacketBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityDeliveryRedPacketBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string; a null or different tag throws, and the
        // message shows that tag.
        if (!"layout/activity_delivery_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeliveryRedPacketBinding(bindingComponent, view);
    }
}
