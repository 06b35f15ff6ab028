/*
 * Wraps the item_court_serve_time layout, a LinearLayout root with one TextView exposed as
 * tvCourtServeTime. The constructor maps both views, records itself on the root and requests a
 * first binding pass. No variables are kept, so each pass only clears the dirty flags, and the
 * text view is reached through its public field. The inflate overloads create the tree and the
 * binding together, while bind wraps an existing tree after checking its layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;

public class ItemCourtServeTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by its id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_court_serve_time, 1);
    }

    /**
     * The root stays private; ViewDataBinding's getRoot still returns it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCourtServeTime;
    private long mDirtyFlags = -1L;

    public ItemCourtServeTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and the text view at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourtServeTime = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to a single dirty bit before requestRebind schedules the pass that
            // clears it.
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
        // Every id is ignored and nothing is stored, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidate from another thread lands either before this read or in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCourtServeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourtServeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCourtServeTimeBinding>inflate(inflater, R.layout.item_court_serve_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCourtServeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourtServeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflated view is left unattached, and bind then checks its tag
        // before wrapping it.
        return bind(inflater.inflate(R.layout.item_court_serve_time, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCourtServeTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourtServeTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, raises a RuntimeException that prints the tag found.
        if (!"layout/item_court_serve_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourtServeTimeBinding(bindingComponent, view);
    }
}

