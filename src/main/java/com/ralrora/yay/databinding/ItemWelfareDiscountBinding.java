/*
 * Binds one discount list row: the WelfareDiscountBean in mDiscountBean supplies a cover image and
 * three text views of the item_welfare_discount layout. setDiscountBean and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the
 * lock, reads four getters from the bean and writes them to the views. The inflate overloads and
 * bind build instances, and bind rejects views whose tag does not name this layout. The price
 * views are only looked up and never written here.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.WelfareDiscountBean;

public class ItemWelfareDiscountBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5 to 7 of the bindings array to views that have an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_welfare_discount_img, 5);
        sViewsWithIds.put(R.id.tv_welfare_discount_price, 6);
        sViewsWithIds.put(R.id.tv_welfare_discount_price_before, 7);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivWelfareDiscountCover;
    @NonNull
    public final android.widget.LinearLayout layoutWelfareDiscount;
    @NonNull
    public final android.widget.FrameLayout layoutWelfareDiscountImg;
    /**
     * Private because it has no id; it shows the product name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvWelfareDiscountGrade;
    /**
     * This view and tvWelfareDiscountPriceBefore are only looked up; executeBindings never sets
     * their text.
     */
    @NonNull
    public final android.widget.TextView tvWelfareDiscountPrice;
    @NonNull
    public final android.widget.TextView tvWelfareDiscountPriceBefore;
    /**
     * Receives the member name, not the product name, in executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvWelfareDiscountProductName;
    // variables
    @Nullable
    private WelfareDiscountBean mDiscountBean;

    /**
     * Callers are expected to have checked the layout tag, as bind does.
     */
    public ItemWelfareDiscountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 4 are the views with bound expressions, and 5 to 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivWelfareDiscountCover = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // Tags are cleared only on the bound views; the id-only views in slots 5 to 7 keep theirs.
        this.ivWelfareDiscountCover.setTag(null);
        this.layoutWelfareDiscount = (android.widget.LinearLayout) bindings[0];
        this.layoutWelfareDiscount.setTag(null);
        this.layoutWelfareDiscountImg = (android.widget.FrameLayout) bindings[5];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvWelfareDiscountGrade = (android.widget.TextView) bindings[4];
        this.tvWelfareDiscountGrade.setTag(null);
        this.tvWelfareDiscountPrice = (android.widget.TextView) bindings[6];
        this.tvWelfareDiscountPriceBefore = (android.widget.TextView) bindings[7];
        this.tvWelfareDiscountProductName = (android.widget.TextView) bindings[3];
        this.tvWelfareDiscountProductName.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views are filled before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the next pass rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 24 is the only variable this binding takes; other ids return false.
            if (24 == variableId) {
                setDiscountBean((WelfareDiscountBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then passes null for the image and all three texts.
     */
    public void setDiscountBean(@Nullable WelfareDiscountBean DiscountBean) {
        this.mDiscountBean = DiscountBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 24 are told first, and the views are updated later when the scheduled
        // rebind runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public WelfareDiscountBean getDiscountBean() {
        return mDiscountBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed inside the bean, so edits to it need another setDiscountBean or
        // invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillName = null;
        java.lang.String skillNickName = null;
        java.lang.String skillLevel = null;
        // Snapshot of the bean, so one pass never mixes two beans.
        com.ralrora.yay.bean.WelfareDiscountBean discountBean = mDiscountBean;
        java.lang.String skillAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every local null, and those nulls are still written below.
                if (discountBean != null) {
                    // read discountBean.level
                    skillLevel = discountBean.getLevel();
                    // read discountBean.productName
                    skillNickName = discountBean.getProductName();
                    // read discountBean.memberAvatar
                    skillAvatar = discountBean.getMemberAvatar();
                    // read discountBean.memberName
                    skillName = discountBean.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The member avatar and the icon_default_skill_thumb drawable go to
            // BaseBindingAdapter.loadRadiusLowImage for the cover.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusLowImage(this.ivWelfareDiscountCover, skillAvatar, getDrawableFromResource(this.ivWelfareDiscountCover, R.drawable.icon_default_skill_thumb));
            // The product name goes to the unnamed view, level to the grade view, and member name
            // to tvWelfareDiscountProductName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skillNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareDiscountGrade, skillLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareDiscountProductName, skillName);
        }
    }

    @NonNull
    public static ItemWelfareDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates item_welfare_discount and returns its
        // binding.
        return (ItemWelfareDiscountBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unattached, then routed through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_welfare_discount, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that reports the tag found.
        if (!"layout/item_welfare_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfareDiscountBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountBean
        flag 1 (0x2L): null
    flag mapping end*/
}
