/*
 * Wraps an inflated item_welfare_activity row and exposes typed references to its background
 * image, entry container and three entry images, with no bound variables. The constructor maps
 * those views by id into slots and then calls invalidateAll, which only schedules a bind.
 * executeBindings just clears the dirty flags, so images are loaded by callers through the public
 * fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrora.yay.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemWelfareActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A plain ImageView, unlike the three entry images, which are GlideImageView.
     */
    @NonNull
    public final ImageView ivWelfareActivityBackground;
    @NonNull
    public final GlideImageView ivWelfareActivityEntryOne;
    @NonNull
    public final GlideImageView ivWelfareActivityEntryThree;
    @NonNull
    public final GlideImageView ivWelfareActivityEntryTwo;
    @NonNull
    public final LinearLayout layoutWelfareActivityEntry;
    /**
     * The row's root LinearLayout, kept private; its tag is cleared after lookup.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ItemWelfareActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is narrowed to 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Six slots: the root at 0, then the background, entry container and the three entry
        // images at 1 to 5, matching the static id map.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivWelfareActivityBackground = ((ImageView) bindings[1]);
        this.ivWelfareActivityEntryOne = ((GlideImageView) bindings[3]);
        // Slot 5 is the third entry and slot 4 the second, as listed in the static block, so the
        // assignment order here differs from the slot order.
        this.ivWelfareActivityEntryThree = ((GlideImageView) bindings[5]);
        this.ivWelfareActivityEntryTwo = ((GlideImageView) bindings[4]);
        this.layoutWelfareActivityEntry = ((LinearLayout) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables; it only marks that a bind pass is due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidation until executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, so no variable reaches the views.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass; no view is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemWelfareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil; the cast expects the binding
        // registered for item_welfare_activity to be this class.
        return (ItemWelfareActivityBinding)DataBindingUtil.inflate(inflater, R.layout.item_welfare_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_welfare_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly "layout/item_welfare_activity_0" throws a
        // RuntimeException reporting the tag found.
        if (!"layout/item_welfare_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfareActivityBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor's casts; for example, slot 1 must be an
        // ImageView and slot 2 a LinearLayout.
        sViewsWithIds.put(R.id.iv_welfare_activity_background, 1);
        sViewsWithIds.put(R.id.layout_welfare_activity_entry, 2);
        sViewsWithIds.put(R.id.iv_welfare_activity_entry_one, 3);
        sViewsWithIds.put(R.id.iv_welfare_activity_entry_two, 4);
        sViewsWithIds.put(R.id.iv_welfare_activity_entry_three, 5);
    }
}
