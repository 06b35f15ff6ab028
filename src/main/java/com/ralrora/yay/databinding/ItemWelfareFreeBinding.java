/*
 * Binds one free-offer list row: the WelfareFreeBean in mFreeBean fills a cover image and four
 * text views of the item_welfare_free layout. setFreeBean and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the bits under the
 * lock, reads five getters once and writes the results to the views. Static inflate and bind
 * create instances, and bind throws for a view without this layout's tag. Only the price is
 * transformed on the way, through String.valueOf.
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
import com.ralrora.yay.bean.WelfareFreeBean;

public class ItemWelfareFreeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6 and 7 of the bindings array to views that have an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_welfare_free_img, 6);
        sViewsWithIds.put(R.id.tv_welfare_free_price_before, 7);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivWelfareFreeCover;
    @NonNull
    public final android.widget.LinearLayout layoutWelfareFree;
    @NonNull
    public final android.widget.FrameLayout layoutWelfareFreeImg;
    /**
     * Private because it has no id; it receives the product name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvWelfareFreeGrade;
    /**
     * Shows the price after it passes through String.valueOf.
     */
    @NonNull
    public final android.widget.TextView tvWelfareFreePrice;
    /**
     * Only looked up; no text is bound to it.
     */
    @NonNull
    public final android.widget.TextView tvWelfareFreePriceBefore;
    /**
     * Receives the member name in executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvWelfareFreeProductName;
    // variables
    @Nullable
    private WelfareFreeBean mFreeBean;

    /**
     * The root is expected to carry the item_welfare_free tag, which bind verifies first.
     */
    public ItemWelfareFreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 are the views with bound expressions, and 6 and 7 are the id-only
        // views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivWelfareFreeCover = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // Tags are cleared on the bound views only; slots 6 and 7 keep theirs.
        this.ivWelfareFreeCover.setTag(null);
        this.layoutWelfareFree = (android.widget.LinearLayout) bindings[0];
        this.layoutWelfareFree.setTag(null);
        this.layoutWelfareFreeImg = (android.widget.FrameLayout) bindings[6];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvWelfareFreeGrade = (android.widget.TextView) bindings[4];
        this.tvWelfareFreeGrade.setTag(null);
        this.tvWelfareFreePrice = (android.widget.TextView) bindings[5];
        this.tvWelfareFreePrice.setTag(null);
        this.tvWelfareFreePriceBefore = (android.widget.TextView) bindings[7];
        this.tvWelfareFreeProductName = (android.widget.TextView) bindings[3];
        this.tvWelfareFreeProductName.setTag(null);
        setRootTag(root);
        // Queues an initial full bind, so an instance with no bean still writes its defaults once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2, which the 0x3 mask covers, forces every bound view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, including the bits left after construction until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 28 is handled; other ids return false so the caller can tell.
            if (28 == variableId) {
                setFreeBean((WelfareFreeBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows "null" as the price and null for the other texts.
     */
    public void setFreeBean(@Nullable WelfareFreeBean FreeBean) {
        this.mFreeBean = FreeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 28 listeners now, while the view update waits for the scheduled rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public WelfareFreeBean getFreeBean() {
        return mFreeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean need another setFreeBean or
        // invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a concurrent setter's bit is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freeBeanPriceJavaLangStringValueOfFreeBeanPrice = null;
        java.lang.String freeBeanProductName = null;
        java.lang.String freeBeanLevel = null;
        java.lang.String freeBeanMemberName = null;
        // Bean read once, so every view in this pass comes from the same object.
        com.ralrora.yay.bean.WelfareFreeBean freeBean = mFreeBean;
        java.lang.String freeBeanPrice = null;
        java.lang.String freeBeanMemberAvatar = null;

        // Runs for a new bean (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null; String.valueOf then turns the null
                // price into "null", while a price of "30" stays "30".
                if (freeBean != null) {
                    // read freeBean.productName
                    freeBeanProductName = freeBean.getProductName();
                    // read freeBean.memberAvatar
                    freeBeanMemberAvatar = freeBean.getMemberAvatar();
                    // read freeBean.price
                    freeBeanPrice = freeBean.getPrice();
                    // read freeBean.memberName
                    freeBeanMemberName = freeBean.getMemberName();
                    // read freeBean.level
                    freeBeanLevel = freeBean.getLevel();
                }


                // read String.valueOf(freeBean.price)
                freeBeanPriceJavaLangStringValueOfFreeBeanPrice = java.lang.String.valueOf(freeBeanPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The member avatar and the icon_default_skill_thumb drawable are handed to
            // BaseBindingAdapter.loadRadiusLowImage for the cover.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusLowImage(this.ivWelfareFreeCover, freeBeanMemberAvatar, getDrawableFromResource(this.ivWelfareFreeCover, R.drawable.icon_default_skill_thumb));
            // Product name to the unnamed view, level to grade, price text to the price view,
            // member name to tvWelfareFreeProductName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, freeBeanProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareFreeGrade, freeBeanLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareFreePrice, freeBeanPriceJavaLangStringValueOfFreeBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareFreeProductName, freeBeanMemberName);
        }
    }

    @NonNull
    public static ItemWelfareFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_welfare_free and returns the binding made for it, which is
        // then cast.
        return (ItemWelfareFreeBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_free, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_welfare_free, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareFreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout fails the check, and the exception reports
        // the tag it carried.
        if (!"layout/item_welfare_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfareFreeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
