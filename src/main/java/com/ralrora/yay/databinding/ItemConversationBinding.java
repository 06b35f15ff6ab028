/*
 * Holds direct references to the five views of the item_conversation layout: an avatar image,
 * title, time and content text views, and the badge-capable root layout. The constructor runs
 * mapBindings over the inflated tree, casts each slot into a public field, records this binding on
 * the root and marks everything dirty. The binding carries no variables, so executeBindings only
 * clears the dirty flags and the views are reached only through the public fields. Instances come
 * from the inflate overloads or from bind, which first checks the root's layout tag.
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
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;
import com.ralrora.yay.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemConversationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array returned by mapBindings; slot 0
        // belongs to the root, so these ids use slots 1 to 4.
        sViewsWithIds.put(R.id.iv_conversation_avatar, 1);
        sViewsWithIds.put(R.id.tv_conversation_title, 2);
        sViewsWithIds.put(R.id.tv_conversation_time, 3);
        sViewsWithIds.put(R.id.tv_conversation_content, 4);
    }

    @NonNull
    public final GlideImageView ivConversationAvatar;
    @NonNull
    public final BGABadgeRelativeLayout layoutConversationRoot;
    @NonNull
    public final TextView tvConversationContent;
    @NonNull
    public final TextView tvConversationTime;
    @NonNull
    public final TextView tvConversationTitle;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1; any non-zero value
     * means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemConversationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover index 0 plus the four ids in sViewsWithIds; the casts below assume each
        // slot holds the view type named.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivConversationAvatar = (GlideImageView) bindings[1];
        this.layoutConversationRoot = (BGABadgeRelativeLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root.
        this.layoutConversationRoot.setTag(null);
        this.tvConversationContent = (TextView) bindings[4];
        this.tvConversationTime = (TextView) bindings[3];
        this.tvConversationTitle = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because no variables exist; requestRebind then schedules
            // executeBindings.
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
        // Nothing is stored and the id is not checked, because this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock; with no expressions to evaluate, clearing
        // is the whole pass, and afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_conversation, adds it to root when attachToRoot
        // is true, and returns the binding for the new tree.
        return DataBindingUtil.<ItemConversationBinding>inflate(inflater, R.layout.item_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_conversation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a view with any other tag, or none, fails here
        // with a RuntimeException that names the tag found.
        if (!"layout/item_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationBinding(bindingComponent, view);
    }
}
