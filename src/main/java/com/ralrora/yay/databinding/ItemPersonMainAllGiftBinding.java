/*
 * Binds one PersonMainGiftBean to the item_person_main_all_gift layout: the gift image, its title,
 * and a price label built from the price and the unit. setGift (or setVariable with id 32) stores
 * the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * flags under the object lock, and writes the views when bit 0x1 or 0x2 is set. The badge layout
 * is found by id alone and exposed for callers; nothing here writes to it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.PersonMainGiftBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemPersonMainAllGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the single id-only view, the badge layout, at slot 4 of the five-slot array; slots 0–3
     * are the root, image, name and price views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_person_main_all_gift, 4);
    }

    @NonNull
    public final GlideImageView ivPersonMainGift;
    @NonNull
    public final BGABadgeRelativeLayout layoutPersonMainAllGift;
    @NonNull
    public final TextView tvPersonMainGiftName;
    @NonNull
    public final TextView tvPersonMainGiftPrice;
    // views
    @NonNull
    private final RelativeLayout layoutPersonMainGiftRoot;
    // variables
    @Nullable
    private PersonMainGiftBean mGift;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPersonMainAllGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the tree into five slots in one pass; each cast below relies on the view type at
        // that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivPersonMainGift = (GlideImageView) bindings[1];
        this.ivPersonMainGift.setTag(null);
        this.layoutPersonMainAllGift = (BGABadgeRelativeLayout) bindings[4];
        this.layoutPersonMainGiftRoot = (RelativeLayout) bindings[0];
        this.layoutPersonMainGiftRoot.setTag(null);
        this.tvPersonMainGiftName = (TextView) bindings[2];
        this.tvPersonMainGiftName.setTag(null);
        this.tvPersonMainGiftPrice = (TextView) bindings[3];
        this.tvPersonMainGiftPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 (rebind all); because executeBindings tests 0x1 and 0x2 together, replacing a
     * pending 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Pending from the initial -1 until a pass resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 32 is handled; any other id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setGift((PersonMainGiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null gift is allowed and is rendered with the defaults set in executeBindings.
     */
    public void setGift(@Nullable PersonMainGiftBean Gift) {
        this.mGift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public PersonMainGiftBean getGift() {
        return mGift;
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps a gift set during this pass from
        // being lost; it triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PersonMainGiftBean gift = mGift;

        int GiftPrice = 0;
        String GiftPriceString = null;
        String GiftUnit = null;
        java.lang.String GiftImg = null;
        String GiftTitle = null;
        String giftPriceStringPlusGiftUnit = null;

        // Work is done only when bit 0x1 (new gift) or bit 0x2 (full invalidation) is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null gift the price stays 0 and the unit, title and image stay null.
            if (gift != null) {
                // read gift.price
                GiftPrice = gift.getPrice();
                // read gift.unit
                GiftUnit = gift.getUnit();
                // read gift.title
                GiftTitle = gift.getTitle();
                // read gift.img
                GiftImg = gift.getImg();
            }


            // read String.valueOf(gift.price)
            GiftPriceString = String.valueOf(GiftPrice);


            // read String.valueOf(gift.price) + gift.unit
            giftPriceStringPlusGiftUnit = GiftPriceString + GiftUnit;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL to BaseBindingAdapter.loadImage, with icon_sample_img as the
            // drawable argument.
            BaseBindingAdapter.loadImage(this.ivPersonMainGift, GiftImg, getDrawableFromResource(this.ivPersonMainGift, R.drawable.icon_sample_img));
            TextViewBindingAdapter.setText(this.tvPersonMainGiftName, GiftTitle);
            // The label is String.valueOf(price) followed by unit with no separator: price 30 and
            // unit "coins" give "30coins". Java concatenation writes a null unit as "null", so a
            // null gift shows "0null".
            TextViewBindingAdapter.setText(this.tvPersonMainGiftPrice, giftPriceStringPlusGiftUnit);
        }
    }

    @NonNull
    public static ItemPersonMainAllGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonMainAllGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonMainAllGiftBinding) DataBindingUtil.<ItemPersonMainAllGiftBinding>inflate(inflater, R.layout.item_person_main_all_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonMainAllGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind, so the tag check applies.
     */
    @NonNull
    public static ItemPersonMainAllGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_person_main_all_gift, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonMainAllGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout's root tag string is accepted; any other tag, including
     * null, throws RuntimeException.
     */
    @NonNull
    public static ItemPersonMainAllGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_person_main_all_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonMainAllGiftBinding(bindingComponent, view);
    }
}
