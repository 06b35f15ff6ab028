/*
 * Binds the edit-profile layout to an EditPersonInfoPresenter and an observable UserInfoBean. The
 * constructor maps 24 views, slots 14 to 23 by resource id and the rest by binding tag, and marks
 * everything dirty. setEditPresenter and setUserBean each raise their own bit. The bean is also
 * registered as observed field 0, so its change notifications reach onChangeUserBean and raise
 * bits without a new set call. executeBindings snapshots and clears the bits, reads bean values
 * only for the bits that are set, wires the presenter to ten views and pushes name, signature,
 * images, age and city into them.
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
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.ui.mine.fragment.EditPersonInfoFragment;

public class FragmentEditPersonInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar_edit_person, 14);
        sViewsWithIds.put(R.id.tv_edit_person_title, 15);
        sViewsWithIds.put(R.id.layout_edit_person_albums, 16);
        sViewsWithIds.put(R.id.iv_edit_person_avatar_arrow, 17);
        sViewsWithIds.put(R.id.et_edit_person_name_title, 18);
        sViewsWithIds.put(R.id.tv_edit_person_sex, 19);
        sViewsWithIds.put(R.id.tv_edit_person_age_arrow, 20);
        sViewsWithIds.put(R.id.tv_edit_person_location_arrow, 21);
        sViewsWithIds.put(R.id.tv_edit_person_interest_arrow, 22);
        sViewsWithIds.put(R.id.tv_edit_person_interest, 23);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnEditPersonBack;
    @NonNull
    public final android.widget.EditText etEditPersonName;
    @NonNull
    public final android.widget.TextView etEditPersonNameTitle;
    @NonNull
    public final android.widget.EditText etEditPersonSignature;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivEditPersonAvatar;
    @NonNull
    public final android.widget.ImageView ivEditPersonAvatarArrow;
    @NonNull
    public final android.widget.ImageView ivEditPersonBackground;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivEditPersonCover;
    @NonNull
    public final com.ralrora.yay.view.person.EditPersonImagesLayout layoutEditPersonAlbums;
    @NonNull
    public final android.widget.RelativeLayout layoutEditPersonAvatar;
    @NonNull
    public final android.widget.RelativeLayout layoutEditPersonInterest;
    @NonNull
    public final android.widget.RelativeLayout layoutEditPersonLocation;
    @NonNull
    public final android.widget.RelativeLayout layoutEditPersonSex;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBarEditPerson;
    @NonNull
    public final android.widget.TextView tvEditPersonAge;
    @NonNull
    public final android.widget.ImageView tvEditPersonAgeArrow;
    @NonNull
    public final android.widget.TextView tvEditPersonInterest;
    @NonNull
    public final android.widget.ImageView tvEditPersonInterestArrow;
    @NonNull
    public final android.widget.TextView tvEditPersonLocation;
    @NonNull
    public final android.widget.ImageView tvEditPersonLocationArrow;
    @NonNull
    public final android.widget.TextView tvEditPersonSave;
    @NonNull
    public final android.widget.TextView tvEditPersonSex;
    @NonNull
    public final android.widget.TextView tvEditPersonTitle;
    // variables
    @Nullable
    private EditPersonInfoFragment.EditPersonInfoPresenter mEditPresenter;
    @Nullable
    private UserInfoBean mUserBean;

    public FragmentEditPersonInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable local field, the user bean,
        // registered as slot 0 in setUserBean.
        super(bindingComponent, root, 1);
        // Slots 0 to 13 come from binding tags and are exactly the views whose tags are cleared
        // below; slots 14 to 23 come from sViewsWithIds and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnEditPersonBack = (android.widget.ImageButton) bindings[2];
        this.btnEditPersonBack.setTag(null);
        this.etEditPersonName = (android.widget.EditText) bindings[7];
        this.etEditPersonName.setTag(null);
        this.etEditPersonNameTitle = (android.widget.TextView) bindings[18];
        this.etEditPersonSignature = (android.widget.EditText) bindings[13];
        this.etEditPersonSignature.setTag(null);
        this.ivEditPersonAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[6];
        this.ivEditPersonAvatar.setTag(null);
        this.ivEditPersonAvatarArrow = (android.widget.ImageView) bindings[17];
        this.ivEditPersonBackground = (android.widget.ImageView) bindings[4];
        this.ivEditPersonBackground.setTag(null);
        this.ivEditPersonCover = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.ivEditPersonCover.setTag(null);
        this.layoutEditPersonAlbums = (com.ralrora.yay.view.person.EditPersonImagesLayout) bindings[16];
        this.layoutEditPersonAvatar = (android.widget.RelativeLayout) bindings[5];
        this.layoutEditPersonAvatar.setTag(null);
        this.layoutEditPersonInterest = (android.widget.RelativeLayout) bindings[12];
        this.layoutEditPersonInterest.setTag(null);
        this.layoutEditPersonLocation = (android.widget.RelativeLayout) bindings[10];
        this.layoutEditPersonLocation.setTag(null);
        this.layoutEditPersonSex = (android.widget.RelativeLayout) bindings[8];
        this.layoutEditPersonSex.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarEditPerson = (android.support.v7.widget.Toolbar) bindings[14];
        this.tvEditPersonAge = (android.widget.TextView) bindings[9];
        this.tvEditPersonAge.setTag(null);
        this.tvEditPersonAgeArrow = (android.widget.ImageView) bindings[20];
        this.tvEditPersonInterest = (android.widget.TextView) bindings[23];
        this.tvEditPersonInterestArrow = (android.widget.ImageView) bindings[22];
        this.tvEditPersonLocation = (android.widget.TextView) bindings[11];
        this.tvEditPersonLocation.setTag(null);
        this.tvEditPersonLocationArrow = (android.widget.ImageView) bindings[21];
        this.tvEditPersonSave = (android.widget.TextView) bindings[3];
        this.tvEditPersonSave.setTag(null);
        this.tvEditPersonSex = (android.widget.TextView) bindings[19];
        this.tvEditPersonTitle = (android.widget.TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and each of the masks 0xd, 0xa and 0x9 in executeBindings
                // includes it, so the first pass runs every block.
                mDirtyFlags = 0x8L;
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
        // 25 selects the presenter and 80 the bean; any other id changes nothing and returns
        // false.
        if (25 == variableId) {
            setEditPresenter((EditPersonInfoFragment.EditPersonInfoPresenter) variable);
        }
        else if (80 == variableId) {
            setUserBean((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPresenter(@Nullable EditPersonInfoFragment.EditPersonInfoPresenter EditPresenter) {
        this.mEditPresenter = EditPresenter;
        synchronized(this) {
            // 0x2 only feeds the 0xa block, so a new presenter rewires listeners without
            // re-reading the bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public EditPersonInfoFragment.EditPersonInfoPresenter getEditPresenter() {
        return mEditPresenter;
    }
    public void setUserBean(@Nullable UserInfoBean UserBean) {
        // Moves observation from the previous bean to this one under local field 0 before the
        // field is stored; with null the old listener is simply dropped.
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            // 0x1 is inside both 0x9 and 0xd, so a new bean refreshes all text, the cover and the
            // avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public UserInfoBean getUserBean() {
        return mUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBean(UserInfoBean UserBean, int fieldId) {
        // fieldId 0 is the whole-object notification and dirties all bean output through 0x1;
        // fieldId 7 raises 0x4, which only the 0xd checks test; any other property id returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when the bean is null, so a null bean binds null name and
        // signature, age "0" and city "".
        java.lang.String userBeanCityName = null;
        java.lang.String userBeanBackground = null;
        java.lang.String stringValueOfUserBeanCityName = null;
        java.lang.String stringValueOfUserBeanAge = null;
        java.lang.String userBeanAvatar = null;
        com.ralrora.yay.ui.mine.fragment.EditPersonInfoFragment.EditPersonInfoPresenter editPresenter = mEditPresenter;
        int userBeanAge = 0;
        java.lang.String userBeanSignature = null;
        com.ralrora.yay.bean.UserInfoBean userBean = mUserBean;
        java.lang.String userBeanUserName = null;

        // 0xd is the bean, property-7 and all bits. The avatar is read for any of them, but the
        // other fields only under 0x9. For example, dirtyFlags 0x4 passes 0xd but fails 0x9, so
        // only getAvatar is called.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (userBean != null) {
                    // read userBean.cityName
                    userBeanCityName = userBean.getCityName();
                    // read userBean.background
                    userBeanBackground = userBean.getBackground();
                    // read userBean.age
                    userBeanAge = userBean.getAge();
                    // read userBean.signature
                    userBeanSignature = userBean.getSignature();
                    // read userBean.userName
                    userBeanUserName = userBean.getUserName();
                }

                // read String.valueOf(userBean.cityName)
                stringValueOfUserBeanCityName = userBeanCityName == null ? "" : java.lang.String.valueOf(userBeanCityName);
                // read String.valueOf(userBean.age)
                stringValueOfUserBeanAge = java.lang.String.valueOf(userBeanAge);
            }
            if (userBean != null) {
                // read userBean.avatar
                userBeanAvatar = userBean.getAvatar();
            }
        }
        // 0xa is the presenter or all bit; with a null presenter all ten listeners are cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnEditPersonBack.setOnClickListener(editPresenter);
            this.etEditPersonName.setOnClickListener(editPresenter);
            this.etEditPersonSignature.setOnClickListener(editPresenter);
            this.ivEditPersonAvatar.setOnClickListener(editPresenter);
            this.ivEditPersonBackground.setOnClickListener(editPresenter);
            this.layoutEditPersonAvatar.setOnClickListener(editPresenter);
            this.layoutEditPersonInterest.setOnClickListener(editPresenter);
            this.layoutEditPersonLocation.setOnClickListener(editPresenter);
            this.layoutEditPersonSex.setOnClickListener(editPresenter);
            this.tvEditPersonSave.setOnClickListener(editPresenter);
        }
        // Tests the same mask as the inner read block, so the null locals left when only 0x2 or
        // 0x4 is set are never written to these views.
        if ((dirtyFlags & 0x9L) != 0) {
            com.ralrora.yay.component.BaseBindingAdapter.bindTextWithSelection(this.etEditPersonName, userBeanUserName);
            com.ralrora.yay.component.BaseBindingAdapter.bindTextWithSelection(this.etEditPersonSignature, userBeanSignature);
            // The cover loads from the background URL, with the default thumb drawable from this
            // view's resources passed alongside.
            com.ralrora.yay.component.BaseBindingAdapter.loadImage(this.ivEditPersonCover, userBeanBackground, getDrawableFromResource(this.ivEditPersonCover, R.drawable.icon_default_skill_thumb));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditPersonAge, stringValueOfUserBeanAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditPersonLocation, stringValueOfUserBeanCityName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under 0xd, so a property-7 notification reloads only the avatar, using the
            // value read just above.
            com.ralrora.yay.component.BaseBindingAdapter.loadCircleImage(this.ivEditPersonAvatar, userBeanAvatar, getDrawableFromResource(this.ivEditPersonAvatar, R.drawable.icon_default_skill_thumb));
        }
    }

    @NonNull
    public static FragmentEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentEditPersonInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_person_info,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.fragment_edit_person_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEditPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditPersonInfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including null, makes bind throw a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_edit_person_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditPersonInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
