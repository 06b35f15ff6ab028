/*
 * Binds one row of the item_my_gift layout: a MyGiftBean supplies the avatar, user name and total
 * fee shown in a GlideImageView and two TextViews. setGift, or setVariable with id 32, stores the
 * bean, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. On the
 * next executeBindings pass the three strings are read from the bean and written to their views
 * together. The rank TextView and the top ImageView are only located by id and exposed as public
 * fields, so their content is left to callers.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.MyGiftBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemMyGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers the two views found by id rather than by binding tag, at slots 4 and 5 after
        // the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_gift_rank, 4);
        sViewsWithIds.put(R.id.iv_my_gift_top, 5);
    }

    /**
     * A TextView, cast from slot 4 of the bindings array.
     */
    @NonNull
    public final TextView ivMyGiftRank;
    @NonNull
    public final ImageView ivMyGiftTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GlideImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private MyGiftBean mGift;
    private long mDirtyFlags = -1L;

    public ItemMyGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 the root LinearLayout, 1 the avatar GlideImageView, 2 and 3 the name and
        // fee TextViews, 4 and 5 the id-registered views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slots 4 and 5 keep their tags; only the tag-located views 0 to 3 are cleared below.
        this.ivMyGiftRank = (TextView) bindings[4];
        this.ivMyGiftTop = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 still satisfies the 0x3 mask in executeBindings, so all three views
            // refresh on the next pass.
            mDirtyFlags = 0x2L;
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
        // Any id other than 32 returns false and leaves the current bean in place.
        if (32 == variableId) {
            setGift((MyGiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGift(@Nullable MyGiftBean Gift) {
        this.mGift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 32 hear of the change before the view update is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public MyGiftBean getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftAvatar = null;
        String giftUserName = null;
        String giftTotalFee = null;
        // Captured once so every getter below reads the same bean for the whole pass.
        MyGiftBean gift = mGift;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three strings stay null, so the loader gets a null avatar and
            // both TextViews are given null text.
            if (gift != null) {
                giftAvatar = gift.getAvatar();
                giftUserName = gift.getUserName();
                giftTotalFee = gift.getTotalFee();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable is resolved from the avatar view's resources on each pass and
            // passed to loadCircleImage with the avatar string.
            BaseBindingAdapter.loadCircleImage(this.mboundView1, giftAvatar, getDrawableFromResource(this.mboundView1, R.drawable.icon_default_skill_thumb));
            // Name and fee share the single gift bit with the avatar, so flags 0x1 or 0x2 refresh
            // all three views in one pass.
            TextViewBindingAdapter.setText(this.mboundView2, giftUserName);
            TextViewBindingAdapter.setText(this.mboundView3, giftTotalFee);
        }
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyGiftBinding>inflate(inflater, R.layout.item_my_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_gift, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout throws before a binding is built around the wrong
        // views.
        if (!"layout/item_my_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGiftBinding(bindingComponent, view);
    }
}
