/*
 * Binds a user profile header layout to a UserInfoBean. The constructor looks up seventeen views,
 * setUserBean stores the bean, and executeBindings later copies the bean's name, age, counts,
 * money values and two images into those views. mDirtyFlags is a bitmask guarded by
 * synchronized(this) that records what changed: 0x1 means a new bean or an all-fields notice, 0x2
 * means a change to the bean's field id 7, and 0x4 means invalidateAll. setUserBean,
 * onChangeUserBean and invalidateAll only set bits and request a rebind, while executeBindings
 * takes and clears the bits and picks which views to write. The static inflate and bind methods
 * build instances from the layout resource.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.UserInfoBean;

public class LayoutMineHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * A null sIncludes means the layout has no included layouts to resolve while mapping views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns. Slots 10 to 16 are located
        // by these ids, and the lower slots hold the layout's data-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_mine_setting, 10);
        sViewsWithIds.put(R.id.tv_user_grade, 11);
        sViewsWithIds.put(R.id.layout_user_fans_focus_info, 12);
        sViewsWithIds.put(R.id.layout_my_account, 13);
        sViewsWithIds.put(R.id.layout_account_balance, 14);
        sViewsWithIds.put(R.id.layout_total_income, 15);
        sViewsWithIds.put(R.id.layout_discount_coupon, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnMineSetting;
    @NonNull
    public final android.widget.TextView etUserNick;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivMineHeaderBackground;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivUserAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutAccountBalance;
    @NonNull
    public final android.widget.LinearLayout layoutDiscountCoupon;
    @NonNull
    public final android.support.v7.widget.CardView layoutMyAccount;
    @NonNull
    public final android.widget.LinearLayout layoutTotalIncome;
    @NonNull
    public final android.widget.LinearLayout layoutUserFansFocusInfo;
    /**
     * Slot 0 of the bindings array, which is the root view handed to the constructor.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mRootLayout;
    @NonNull
    public final android.widget.TextView tvAccountBalance;
    @NonNull
    public final android.widget.TextView tvDiscountCouponCount;
    @NonNull
    public final android.widget.TextView tvMineFansCount;
    @NonNull
    public final android.widget.TextView tvMineFocusCount;
    @NonNull
    public final android.widget.TextView tvTotalIncome;
    @NonNull
    public final android.widget.TextView tvUserAgeSex;
    /**
     * This view, btnMineSetting and the layout containers are found by id only, and
     * executeBindings never writes them, so their content and listeners are left to calling code.
     */
    @NonNull
    public final android.widget.TextView tvUserGrade;
    // variables
    @Nullable
    private UserInfoBean mUserBean;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * root must be the inflated layout's root view. The 1 passed to super is the number of
     * observed local fields, here only the bean in slot 0. mapBindings walks the view tree and
     * fills a 17-slot array indexed as described above.
     */
    public LayoutMineHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnMineSetting = (android.widget.ImageButton) bindings[10];
        this.etUserNick = (android.widget.TextView) bindings[2];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the tag is free again. Only the data-bound slots get this treatment.
        this.etUserNick.setTag(null);
        this.ivMineHeaderBackground = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.ivMineHeaderBackground.setTag(null);
        this.ivUserAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[3];
        this.ivUserAvatar.setTag(null);
        this.layoutAccountBalance = (android.widget.LinearLayout) bindings[14];
        this.layoutDiscountCoupon = (android.widget.LinearLayout) bindings[16];
        this.layoutMyAccount = (android.support.v7.widget.CardView) bindings[13];
        this.layoutTotalIncome = (android.widget.LinearLayout) bindings[15];
        this.layoutUserFansFocusInfo = (android.widget.LinearLayout) bindings[12];
        this.mRootLayout = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAccountBalance = (android.widget.TextView) bindings[7];
        this.tvAccountBalance.setTag(null);
        this.tvDiscountCouponCount = (android.widget.TextView) bindings[9];
        this.tvDiscountCouponCount.setTag(null);
        this.tvMineFansCount = (android.widget.TextView) bindings[5];
        this.tvMineFansCount.setTag(null);
        this.tvMineFocusCount = (android.widget.TextView) bindings[6];
        this.tvMineFocusCount.setTag(null);
        this.tvTotalIncome = (android.widget.TextView) bindings[8];
        this.tvTotalIncome.setTag(null);
        this.tvUserAgeSex = (android.widget.TextView) bindings[4];
        this.tvUserAgeSex.setTag(null);
        this.tvUserGrade = (android.widget.TextView) bindings[11];
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x4, which passes both the 0x5 and 0x7 masks in executeBindings, so
     * every bound view is refreshed on the next pass. Called from the constructor, it also
     * overwrites the -1L start value before any binding runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x2 on its own, even though that bit only leads to
     * the avatar being reloaded.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 80 is accepted, the same id that setUserBean announces. Any other id
     * returns false and changes nothing. A non-null value that is not a UserInfoBean fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (80 == variableId) {
                setUserBean((UserInfoBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in local field 0 from the previous bean to this
     * one, or drops it for null, so later notices from this bean reach onFieldChange. Bit 0x1 then
     * makes the next pass reread every field.
     */
    public void setUserBean(@Nullable UserInfoBean UserBean) {
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public UserInfoBean getUserBean() {
        return mUserBean;
    }

    /**
     * Reached through the listener registered in setUserBean. Local field 0 is the only observed
     * slot, so other ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((UserInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which refreshes every view. Field id 7 sets only 0x2, which refreshes just
     * the avatar. Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeUserBean(UserInfoBean UserBean, int fieldId) {
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanBalance = null;
        java.lang.String stringValueOfUserBeanIncome = null;
        java.lang.String stringValueOfUserBeanAttNum = null;
        java.lang.String stringValueOfUserBeanAge = null;
        int userBeanFansNum = 0;
        com.ralrora.yay.bean.UserInfoBean userBean = mUserBean;
        java.lang.String stringValueOfUserBeanFansNum = null;
        java.lang.String stringValueOfUserBeanCouponNum = null;
        java.lang.String userBeanAvatar = null;
        int userBeanAttNum = 0;
        java.lang.String userBeanBackground = null;
        java.lang.String userBeanIncome = null;
        java.lang.String userBeanUserName = null;
        int userBeanCouponNum = 0;
        int userBeanAge = 0;


        // 0x7 matches any bit. The inner 0x5 check leaves out the 0x2-only case, so a field-7
        // change skips reading all the text values.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null bean every getter is skipped. The int counts stay 0 and display
                    // as "0", income becomes "", and name, balance and background stay null. For
                    // example, setUserBean(null) shows "0" fans.
                    if (userBean != null) {
                        // read userBean.userName
                        userBeanUserName = userBean.getUserName();
                        // read userBean.age
                        userBeanAge = userBean.getAge();
                        // read userBean.attNum
                        userBeanAttNum = userBean.getAttNum();
                        // read userBean.income
                        userBeanIncome = userBean.getIncome();
                        // read userBean.balance
                        userBeanBalance = userBean.getBalance();
                        // read userBean.background
                        userBeanBackground = userBean.getBackground();
                        // read userBean.couponNum
                        userBeanCouponNum = userBean.getCouponNum();
                        // read userBean.fansNum
                        userBeanFansNum = userBean.getFansNum();
                    }


                    // read String.valueOf(userBean.fansNum)
                    stringValueOfUserBeanFansNum = java.lang.String.valueOf(userBeanFansNum);
                    // read String.valueOf(userBean.couponNum)
                    stringValueOfUserBeanCouponNum = java.lang.String.valueOf(userBeanCouponNum);
                    // read String.valueOf(userBean.attNum)
                    stringValueOfUserBeanAttNum = java.lang.String.valueOf(userBeanAttNum);
                    // read String.valueOf(userBean.income)
                    stringValueOfUserBeanIncome = userBeanIncome == null ? "" : java.lang.String.valueOf(userBeanIncome);
                    // read String.valueOf(userBean.age)
                    stringValueOfUserBeanAge = java.lang.String.valueOf(userBeanAge);
                }

                // The avatar is read outside the 0x5 check, so it is fetched for any dirty bit,
                // including 0x2 alone.
                if (userBean != null) {
                    // read userBean.avatar
                    userBeanAvatar = userBean.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a new bean, an all-fields notice or invalidateAll. Balance is passed as the
            // bean's String unchanged, while the count and age ints go through String.valueOf.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserNick, userBeanUserName);
            // The background goes through BaseBindingAdapter.loadImage with the icon_bg_mine
            // drawable as its third argument.
            com.ralrora.yay.component.BaseBindingAdapter.loadImage(this.ivMineHeaderBackground, userBeanBackground, getDrawableFromResource(this.ivMineHeaderBackground, R.drawable.icon_bg_mine));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountBalance, userBeanBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountCouponCount, stringValueOfUserBeanCouponNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineFansCount, stringValueOfUserBeanFansNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineFocusCount, stringValueOfUserBeanAttNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncome, stringValueOfUserBeanIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAgeSex, stringValueOfUserBeanAge);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a field-7 notice leaves dirtyFlags at 0x2. Since 0x2 & 0x5 is 0 the text
            // views stay as they are, but 0x2 & 0x7 is 2, so only this loadCircleImage call runs,
            // with icon_default_skill_thumb as its third argument.
            com.ralrora.yay.component.BaseBindingAdapter.loadCircleImage(this.ivUserAvatar, userBeanAvatar, getDrawableFromResource(this.ivUserAvatar, R.drawable.icon_default_skill_thumb));
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates layout_mine_header under root, attaching it only when
        // attachToRoot is true, and returns the matching binding.
        return (LayoutMineHeaderBinding)android.databinding.DataBindingUtil.<LayoutMineHeaderBinding>inflate(inflater, R.layout.layout_mine_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then runs the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.layout_mine_header, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutMineHeaderBinding bind(@NonNull android.view.View view)  {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMineHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)  {
        // The layout's root carries this tag. Any other view, including one with a null tag,
        // throws instead of being wrongly cast into this binding.
        if (!"layout/layout_mine_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMineHeaderBinding(bindingComponent, view);
    }
}
