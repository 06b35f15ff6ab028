/*
 * Binds one gift item layout to a PersonMainGiftBean. The constructor finds four views, setGift
 * stores the bean and marks it dirty, and executeBindings later copies the image, title and
 * price-with-unit into those views. Pending work is kept as bits in mDirtyFlags, guarded by
 * synchronizing on the binding, and each binding pass takes and clears those bits. The bean is
 * never registered for change notices, so edits inside a bean that is already set show only after
 * setGift or invalidateAll runs again. The static inflate and bind helpers are how callers get an
 * instance for the item layout.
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

import com.ralrora.yay.R;
import com.ralrora.yay.bean.PersonMainGiftBean;

public class ItemPersonMainGiftBinding extends ViewDataBinding {

    /**
     * Both tables stay null: the layout includes no other layouts, and no view is looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final com.sunfusheng.glideimageview.GlideImageView ivPersonMainGift;
    public final cn.bingoogolapple.badgeview.BGABadgeRelativeLayout layoutPersonMainGift;
    public final android.widget.TextView tvPersonMainGiftName;
    public final android.widget.TextView tvPersonMainGiftPrice;
    @Nullable
    private PersonMainGiftBean mGift;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the gift changed and 0x2 means a full rebind was asked for; -1 sets every bit,
     * so nothing counts as clean before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonMainGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means this binding registers no observable object.
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views into an array: slot 0 is the root badge layout, 1 the image,
        // 2 the name and 3 the price.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPersonMainGift = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // Each marker tag is cleared once its view is found, so the binding markers do not stay on
        // the views.
        this.ivPersonMainGift.setTag(null);
        this.layoutPersonMainGift = (cn.bingoogolapple.badgeview.BGABadgeRelativeLayout) bindings[0];
        this.layoutPersonMainGift.setTag(null);
        this.tvPersonMainGiftName = (android.widget.TextView) bindings[2];
        this.tvPersonMainGiftName.setTag(null);
        this.tvPersonMainGiftPrice = (android.widget.TextView) bindings[3];
        this.tvPersonMainGiftPrice.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // Schedules the first pass, so the views get filled even if setGift is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because executeBindings treats bit 0x2
            // like a gift change and re-reads everything.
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
        // 32 is the generated BR id of the "gift" variable
        if (32 == variableId) {
            setGift((PersonMainGiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGift(@Nullable PersonMainGiftBean Gift) {
        this.mGift = Gift;
        synchronized (this) {
            // Several setGift calls before the pass runs collapse into one pass, which reads only
            // the latest gift.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public PersonMainGiftBean getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // leaves fresh bits for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceStringGiftUnit = null;
        int priceInt = 0;
        com.ralrora.yay.bean.PersonMainGiftBean Gift = mGift;
        java.lang.String GiftUnit = null;
        java.lang.String priceString = null;
        java.lang.String GiftTitle = null;
        java.lang.String GiftImg = null;

        // Mask 0x3 covers both a new gift and a full rebind. For example, price 30 and unit "/h"
        // give the price text "30/h".
        if ((dirtyFlags & 0x3L) != 0) {


                if (Gift != null) {
                    // read Gift.price
                    priceInt = Gift.getPrice();
                    // read Gift.unit
                    GiftUnit = Gift.getUnit();
                    // read Gift.title
                    GiftTitle = Gift.getTitle();
                    // read Gift.img
                    GiftImg = Gift.getImg();
                }


                // read String.valueOf(Gift.price)
                priceString = String.valueOf(priceInt);


                // read String.valueOf(Gift.price) + Gift.unit
                priceStringGiftUnit = priceString + GiftUnit;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrora.yay.component.BaseBindingAdapter.loadImage(this.ivPersonMainGift, GiftImg, getDrawableFromResource(this.ivPersonMainGift, R.drawable.icon_sample_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainGiftName, GiftTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainGiftPrice, priceStringGiftUnit);
        }
    }
    @NonNull
    public static ItemPersonMainGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMainGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonMainGiftBinding)DataBindingUtil.<ItemPersonMainGiftBinding>inflate(inflater, R.layout.item_person_main_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonMainGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMainGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and binds it.
        return bind(inflater.inflate(R.layout.item_person_main_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonMainGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMainGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this exact layout; any other view is rejected before the
        // constructor casts its children.
        if (!"layout/item_person_main_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonMainGiftBinding(bindingComponent, view);
    }
}
