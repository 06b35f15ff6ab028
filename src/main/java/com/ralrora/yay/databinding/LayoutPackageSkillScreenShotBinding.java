/*
 * Binds the layout_package_skill_screen_shot view tree and pushes a package skill bean and a user
 * bean into four text views. Either setter, or a change reported by a registered bean, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and refreshes only the views whose bean is dirty. The constructor runs invalidateAll so the
 * first pass covers both beans, and the other views are only exposed as fields for callers to
 * fill.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;

public class LayoutPackageSkillScreenShotBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the views without a bound expression get an id entry; slot 0 is the root, and slots
        // 1 to 4 are the bound text views whose tags the constructor clears, found without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_normal_skill_detail_shot_cover, 5);
        sViewsWithIds.put(R.id.layout_normal_skill_detail_shot_user, 6);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_price, 7);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_price_before, 8);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_game_rank, 9);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_tag, 10);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_shot_comment, 11);
    }

    @NonNull
    public final ImageView ivNormalSkillDetailShotCover;
    @NonNull
    public final ScrollView layoutNormalSkillDetailShotRoot;
    @NonNull
    public final RelativeLayout layoutNormalSkillDetailShotUser;
    @NonNull
    public final TextView tvNormalSkillDetailShotAgeSex;
    @NonNull
    public final TextView tvNormalSkillDetailShotComment;
    @NonNull
    public final TextView tvNormalSkillDetailShotGameRank;
    @NonNull
    public final TextView tvNormalSkillDetailShotGrade;
    @NonNull
    public final TextView tvNormalSkillDetailShotName;
    @NonNull
    public final TextView tvNormalSkillDetailShotPrice;
    @NonNull
    public final TextView tvNormalSkillDetailShotPriceBefore;
    @NonNull
    public final TextView tvNormalSkillDetailShotSkillName;
    @NonNull
    public final TextView tvNormalSkillDetailShotTag;
    /**
     * Bits: 0x1 for the skill bean, 0x2 for the user bean, and 0x4 when the whole binding is
     * invalidated; -1 marks everything pending until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PackageDetailBasicInfoBean mSkillBean;
    @Nullable
    private NormalOrderDetailUserInfoBean mUserBean;

    public LayoutPackageSkillScreenShotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: local field 0 for the skill bean and 1 for the user
        // bean, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivNormalSkillDetailShotCover = (ImageView) bindings[5];
        this.layoutNormalSkillDetailShotRoot = (ScrollView) bindings[0];
        // Clears the tags that located the root and the four bound text views, so they stop
        // carrying layout markers once mapped.
        this.layoutNormalSkillDetailShotRoot.setTag(null);
        this.layoutNormalSkillDetailShotUser = (RelativeLayout) bindings[6];
        this.tvNormalSkillDetailShotAgeSex = (TextView) bindings[2];
        this.tvNormalSkillDetailShotAgeSex.setTag(null);
        this.tvNormalSkillDetailShotComment = (TextView) bindings[11];
        this.tvNormalSkillDetailShotGameRank = (TextView) bindings[9];
        this.tvNormalSkillDetailShotGrade = (TextView) bindings[4];
        this.tvNormalSkillDetailShotGrade.setTag(null);
        this.tvNormalSkillDetailShotName = (TextView) bindings[1];
        this.tvNormalSkillDetailShotName.setTag(null);
        this.tvNormalSkillDetailShotPrice = (TextView) bindings[7];
        this.tvNormalSkillDetailShotPriceBefore = (TextView) bindings[8];
        this.tvNormalSkillDetailShotSkillName = (TextView) bindings[3];
        this.tvNormalSkillDetailShotSkillName.setTag(null);
        this.tvNormalSkillDetailShotTag = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutPackageSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_package_skill_screen_shot, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPackageSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPackageSkillScreenShotBinding) DataBindingUtil.inflate(inflater, R.layout.layout_package_skill_screen_shot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPackageSkillScreenShotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillScreenShotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_package_skill_screen_shot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPackageSkillScreenShotBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // These two ids route to the setters and are the same ids each setter reports through
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException,
        // and any other id returns false.
        if (69 == variableId) {
            setSkillBean((PackageDetailBasicInfoBean) variable);
        } else if (80 == variableId) {
            setUserBean((NormalOrderDetailUserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public PackageDetailBasicInfoBean getSkillBean() {
        return mSkillBean;
    }

    public void setSkillBean(@Nullable PackageDetailBasicInfoBean SkillBean) {
        // Registering first ties local field 0 to the new bean in place of the previous one, so
        // later property changes on it come back through onFieldChange case 0.
        updateRegistration(0, SkillBean);
        this.mSkillBean = SkillBean;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses for its snapshot, so it is
            // either taken by the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Nullable
    public NormalOrderDetailUserInfoBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(@Nullable NormalOrderDetailUserInfoBean UserBean) {
        // Same sequence as setSkillBean, using local field 1 and dirty bit 0x2.
        updateRegistration(1, UserBean);
        this.mUserBean = UserBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids follow the updateRegistration calls, so each cast matches the
                // bean type registered in that slot.
                return onChangeSkillBean((PackageDetailBasicInfoBean) object, fieldId);
            case 1:
                return onChangeUserBean((NormalOrderDetailUserInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSkillBean(PackageDetailBasicInfoBean SkillBean, int fieldId) {
        // Only fieldId 0 marks the bean dirty; a notification for any other property id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserBean(NormalOrderDetailUserInfoBean UserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock: a setter racing this pass sets its bit afterwards and gets
            // its own rebind.
            mDirtyFlags = 0;
        }
        // The beans are read once into locals so both masks below see the same objects even if a
        // setter swaps one during the pass.
        java.lang.String skillBeanLevel = null;
        java.lang.String skillBeanProductName = null;
        com.ralrora.yay.bean.PackageDetailBasicInfoBean skillBean = mSkillBean;
        int userBeanAge = 0;
        java.lang.String userBeanUserName = null;
        java.lang.String userBeanAgeInt = null;
        com.ralrora.yay.bean.NormalOrderDetailUserInfoBean userBean = mUserBean;

        // 0x5 matches the skill bit or the invalidate-all bit. For example, after only setUserBean
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the skill views are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (skillBean != null) {
                    // read skillBean.productName
                    skillBeanProductName = skillBean.getProductName();
                    // read skillBean.level
                    skillBeanLevel = skillBean.getLevel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null user bean leaves the name null and the age at 0.
                if (userBean != null) {
                    // read userBean.userName
                    userBeanUserName = userBean.getUserName();
                    // read userBean.age
                    userBeanAge = userBean.getAge();
                }


                // read String.valueOf(userBean.age)
                userBeanAgeInt = java.lang.String.valueOf(userBeanAge);
        }
        // 0x6 covers the user bit or invalidate-all: with flags 0x2 or 0x4 both user views are
        // rewritten, but with 0x1 alone they are not.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotAgeSex, userBeanAgeInt);
            TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotName, userBeanUserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null skill bean writes a null level and product name into these views.
            TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotGrade, skillBeanLevel);
            TextViewBindingAdapter.setText(this.tvNormalSkillDetailShotSkillName, skillBeanProductName);
        }
    }
}
