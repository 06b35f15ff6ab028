/*
 * Wraps a header layout with a FrameLayout root and one CheckBox exposed as cbPackageCourtReserve.
 * No variables are bound, so callers read or set the check state on that field directly. The
 * constructor locates both views and requests a rebind, which only clears the dirty flag. The
 * inflate overloads and bind create instances, and bind checks the root tag first.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.ralrora.yay.R;

public class ItemPackageCourtHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The CheckBox is located by its id and stored in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.cb_package_court_reserve, 1);
    }

    @NonNull
    public final CheckBox cbPackageCourtReserve;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Begins with all bits set; the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPackageCourtHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and the CheckBox at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The CheckBox is found by id, so only the root's tag is cleared below.
        this.cbPackageCourtReserve = (CheckBox) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id without keeping the value, because this layout has no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Constructed with 0 observed fields, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the only effect; the CheckBox's state is never written by this binding.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPackageCourtHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackageCourtHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the supplied component, which callers may pass as null.
        return DataBindingUtil.<ItemPackageCourtHeaderBinding>inflate(inflater, R.layout.item_package_court_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPackageCourtHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackageCourtHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_package_court_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPackageCourtHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackageCourtHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, fails with its actual tag in the message.
        if (!"layout/item_package_court_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageCourtHeaderBinding(bindingComponent, view);
    }
}
