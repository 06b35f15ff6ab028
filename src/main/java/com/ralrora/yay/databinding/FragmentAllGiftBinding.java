/*
 * Binds the fragment_all_gift layout, a LinearLayout root with a TabLayout and a ViewPager, plus
 * an included toolbar layout that has its own nested binding. mapBindings fills a four-slot array:
 * the root at 0, the nested toolbar binding at 1, and the id-mapped views at 2 and 3. The nested
 * binding is the one observed field, so its changes set a flag bit here. invalidateAll,
 * hasPendingBindings and executeBindings each also act on that nested binding, keeping the
 * toolbar's pending state in step with this one.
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

public class FragmentAllGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes table sized for four slots. setIncludes(0, ...) says the view at slot 0 (the
        // root) contains toolbar_template_layout, whose nested binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        // Tab layout goes to slot 2 and pager to slot 3, after the slots taken by the root and the
        // include.
        sViewsWithIds.put(R.id.tl_all_gift, 2);
        sViewsWithIds.put(R.id.vp_all_gift, 3);
    }

    /**
     * Holds the nested toolbar binding from slot 1; it is registered as observed field 0 by the
     * superclass count of 1.
     */
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TabLayout tlAllGift;
    @NonNull
    public final ViewPager vpAllGift;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2. Bit 0x1 marks
     * a toolbar change and bit 0x2 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves local field id 0 for the nested toolbar binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, so it shares this binding's
        // lifecycle.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag, so a second direct bind on this view throws.
        this.mboundView0.setTag(null);
        this.tlAllGift = (android.support.design.widget.TabLayout) bindings[2];
        this.vpAllGift = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-invalidate bit 0x2 and also invalidates the toolbar binding, so both run their
     * bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Also returns true if only the toolbar has pending work, even when this binding's flags are
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports any variable as set without storing it; the layout declares no variables of its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Local field 0 is the toolbar binding; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change: it ORs in bit 0x1 and returns true. For example,
     * starting from flags 0x0 this leaves 0x1, and any other fieldId leaves the flags unchanged
     * and returns false.
     */
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then runs any pending bindings of the toolbar.
     * The toolbar call comes after the lock is released.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentAllGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil as the base type and casts the result to this class,
     * attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentAllGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAllGiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_all_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached with a null parent, then hands the view to the tag-checked bind.
     */
    @NonNull
    public static FragmentAllGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_all_gift, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAllGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root tag is "layout/fragment_all_gift_0"; a root already
     * bound here has a null tag and fails.
     */
    @NonNull
    public static FragmentAllGiftBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_all_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllGiftBinding(bindingComponent, view);
    }
}
