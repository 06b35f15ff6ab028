/*
 * Binds a user bean and a skill bean onto a screenshot layout whose root is a ScrollView.
 * setUserBean and setSkillBean each store their bean and mark a dirty bit, and executeBindings
 * writes the user's name and age and the skill's level and product name into four TextViews. The
 * setters, the change callbacks and executeBindings share mDirtyFlags under the instance lock: 0x1
 * marks the skill bean, 0x2 the user bean and 0x4 an invalidateAll, so each bean refreshes only
 * its own views. The cover, price, old price, rank, tag and comment views are looked up and
 * exposed but never written here. The static inflate and bind methods check the root tag before
 * building an instance.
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
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;

public class LayoutNormalSkillScreenShotBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are reached only by id and take slots 5 to 11. Slots 0 to 4 hold the root
        // and the four bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_normal_skill_detail_shot_cover, 5);
        sViewsWithIds.put(R.id.layout_normal_skill_detail_shot_user, 6);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_price, 7);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_price_before, 8);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_game_rank, 9);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_tag, 10);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_comment, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivNormalSkillDetailShotCover;
    @NonNull
    public final android.widget.ScrollView layoutNormalSkillDetailShotRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutNormalSkillDetailShotUser;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotAgeSex;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotComment;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotGameRank;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotGrade;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotName;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotPrice;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotPriceBefore;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotSkillName;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailShotTag;
    // variables
    @Nullable
    private NormalOrderDetailUserInfoBean mUserBean;
    @Nullable
    private NormalOrderDetailBasicInfoBean mSkillBean;

    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutNormalSkillScreenShotBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the skill bean and 1 for the user bean.
        super(bindingComponent, root, 2);
        // The 12 slots cover the root, the four bound views and the seven id-mapped views. The
        // casts below depend on this layout's structure.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivNormalSkillDetailShotCover = (android.widget.ImageView) bindings[5];
        // Only the root and the views at 1 to 4 have their tag cleared; the id-mapped views keep
        // theirs.
        this.layoutNormalSkillDetailShotRoot = (android.widget.ScrollView) bindings[0];
        this.layoutNormalSkillDetailShotRoot.setTag(null);
        this.layoutNormalSkillDetailShotUser = (android.widget.RelativeLayout) bindings[6];
        this.tvNormalSkillDetailShotAgeSex = (android.widget.TextView) bindings[2];
        this.tvNormalSkillDetailShotAgeSex.setTag(null);
        this.tvNormalSkillDetailShotComment = (android.widget.TextView) bindings[11];
        this.tvNormalSkillDetailShotGameRank = (android.widget.TextView) bindings[9];
        this.tvNormalSkillDetailShotGrade = (android.widget.TextView) bindings[4];
        this.tvNormalSkillDetailShotGrade.setTag(null);
        this.tvNormalSkillDetailShotName = (android.widget.TextView) bindings[1];
        this.tvNormalSkillDetailShotName.setTag(null);
        this.tvNormalSkillDetailShotPrice = (android.widget.TextView) bindings[7];
        this.tvNormalSkillDetailShotPriceBefore = (android.widget.TextView) bindings[8];
        this.tvNormalSkillDetailShotSkillName = (android.widget.TextView) bindings[3];
        this.tvNormalSkillDetailShotSkillName.setTag(null);
        this.tvNormalSkillDetailShotTag = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full invalidation refreshes the
                // user views and the skill views together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 selects the skill bean and 80 the user bean. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (69 == variableId) {
            setSkillBean((NormalOrderDetailBasicInfoBean) variable);
        }
        else if (80 == variableId) {
            setUserBean((NormalOrderDetailUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkillBean(@Nullable NormalOrderDetailBasicInfoBean SkillBean) {
        // Slot 0 listens to the skill bean, so its notifications arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, SkillBean);
        this.mSkillBean = SkillBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public NormalOrderDetailBasicInfoBean getSkillBean() {
        return mSkillBean;
    }
    public void setUserBean(@Nullable NormalOrderDetailUserInfoBean UserBean) {
        // Slot 1 holds the user bean. The bit 0x2 set here is the same one onChangeUserBean sets.
        updateRegistration(1, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public NormalOrderDetailUserInfoBean getUserBean() {
        return mUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which bean sent the notification, so each change marks only its
        // own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSkillBean((NormalOrderDetailBasicInfoBean) object, fieldId);
            case 1 :
                return onChangeUserBean((NormalOrderDetailUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillBean(NormalOrderDetailBasicInfoBean SkillBean, int fieldId) {
        // Only field id 0 is handled. Any other property notification from the skill bean returns
        // false and does not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBean(NormalOrderDetailUserInfoBean UserBean, int fieldId) {
        // The same rule holds for the user bean: only field id 0 marks bit 0x2, and other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass mark new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String skillBeanProductName = null;
        java.lang.String stringValueOfUserBeanAge = null;
        java.lang.String userBeanUserName = null;
        int userBeanAge = 0;
        java.lang.String skillBeanLevel = null;
        NormalOrderDetailBasicInfoBean skillBean = mSkillBean;
        NormalOrderDetailUserInfoBean userBean = mUserBean;

        // 0x5 means the skill bean changed or everything was invalidated. A user-only change skips
        // this block and keeps the skill text as it is.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null skill bean leaves level and product name null, which empties both
                // TextViews.
                if (skillBean != null) {
                    // read SkillBean.productName
                    skillBeanProductName = skillBean.getProductName();
                    // read SkillBean.level
                    skillBeanLevel = skillBean.getLevel();
                }
        }
        // 0x6 means the user bean changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {


                if (userBean != null) {
                    // read UserBean.userName
                    java.lang.String userBeanUserName1 = userBean.getUserName();
                    // read UserBean.age
                    int userBeanAge1 = userBean.getAge();

                    userBeanUserName = userBeanUserName1;
                    userBeanAge = userBeanAge1;
                }
                // read String.valueOf(UserBean.age)
                stringValueOfUserBeanAge = java.lang.String.valueOf(userBeanAge);
        }
        // Views are written only after every value is read, each group under the same mask that
        // computed it.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotAgeSex, stringValueOfUserBeanAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotName, userBeanUserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotGrade, skillBeanLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotSkillName, skillBeanProductName);
        }
    }

    @NonNull
    public static LayoutNormalSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNormalSkillScreenShotBinding>inflate(inflater, R.layout.layout_normal_skill_screen_shot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNormalSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_normal_skill_screen_shot, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutNormalSkillScreenShotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillScreenShotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag isn't variant 0 of this layout, throwing before the
        // constructor would cast its views.
        if (!"layout/layout_normal_skill_screen_shot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNormalSkillScreenShotBinding(bindingComponent, view);
    }
}
