/*
 * Wraps an inflated item_system_message row and exposes typed references to its avatar image,
 * content container and four text views, with no bound variables. The constructor maps the views
 * by id into slots, then invalidateAll schedules a bind. Since executeBindings only clears the
 * dirty flags, callers fill every view directly through the public fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemSystemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GlideImageView ivSystemMessageAvatar;
    @NonNull
    public final LinearLayout layoutSystemMessageContent;
    /**
     * The row's root RelativeLayout, kept private; its tag is cleared right after lookup.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView tvSystemMessageAction;
    @NonNull
    public final TextView tvSystemMessageContent;
    @NonNull
    public final TextView tvSystemMessageTime;
    @NonNull
    public final TextView tvSystemMessageTitle;

    public ItemSystemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Seven slots: the root at 0 plus the six id-mapped views, and each cast depends on the
        // layout's view type at that id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivSystemMessageAvatar = ((GlideImageView) bindings[1]);
        this.layoutSystemMessageContent = ((LinearLayout) bindings[2]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvSystemMessageAction = ((TextView) bindings[5]);
        this.tvSystemMessageContent = ((TextView) bindings[4]);
        this.tvSystemMessageTime = ((TextView) bindings[6]);
        this.tvSystemMessageTitle = ((TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because there are no variables; it only marks that a bind pass
            // is due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Stays true after construction until the first executeBindings clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id yet stores nothing, so setting any variable has no effect on
        // the views.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass; hasPendingBindings turns false
            // afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil; the cast expects the binding
        // registered for item_system_message to be this class.
        return (ItemSystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_system_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_system_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing with the tag found.
        if (!"layout/item_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemMessageBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the constructor's casts, e.g. slot 5 is cast to TextView
        // for the action label and slot 1 to GlideImageView.
        sViewsWithIds.put(R.id.iv_system_message_avatar, 1);
        sViewsWithIds.put(R.id.layout_system_message_content, 2);
        sViewsWithIds.put(R.id.tv_system_message_title, 3);
        sViewsWithIds.put(R.id.tv_system_message_content, 4);
        sViewsWithIds.put(R.id.tv_system_message_action, 5);
        sViewsWithIds.put(R.id.tv_system_message_time, 6);
    }
}
