/*
 * Binds a NormalOrderDetailUserInfoBean onto a user-summary layout. The constructor maps the
 * inflated view tree into the public view fields, setNormalUser stores the bean and marks it
 * dirty, and executeBindings later copies the bean's values into those views. The setters, the
 * change callback and executeBindings share the long bit set mDirtyFlags under the instance lock:
 * 0x1 marks a new or wholly changed bean, 0x2 a change of field id 34, and 0x4 an invalidateAll.
 * Instances come from the static inflate and bind methods, which refuse a root view whose tag
 * doesn't name this layout.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.component.BaseBindingAdapter;

public class LayoutNormalSkillDetailUserBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are used, so mapBindings receives a null include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views reached only by resource id, not through a binding expression. The layout's
        // id maps to slot 8 of the bindings array, after slots 0 to 7, which the bound views use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_normal_skill_detail_user, 8);
    }
    // views
    @NonNull
    public final android.widget.CheckBox ivNormalSkillDetailFocus;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivNormalSkillDetailUserAvatar;
    @NonNull
    public final android.widget.RelativeLayout layoutNormalSkillDetailUser;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailAgeSex;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailEvaluateName;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailOnline;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailUserLocation;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailVip;
    // variables
    @Nullable
    private NormalOrderDetailUserInfoBean mNormalUser;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4 at once, so the
     * first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public LayoutNormalSkillDetailUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots. Slot 0 is the user bean, registered in
        // setNormalUser and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings fills a 9-entry array: the root at index 0, bound views at 1 to 7 and the
        // id-mapped layout at 8. The casts below rely on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivNormalSkillDetailFocus = (android.widget.CheckBox) bindings[7];
        // Each bound view has its lookup tag cleared once found; the id-only layout at index 8 is
        // left as is.
        this.ivNormalSkillDetailFocus.setTag(null);
        this.ivNormalSkillDetailUserAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.ivNormalSkillDetailUserAvatar.setTag(null);
        this.layoutNormalSkillDetailUser = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNormalSkillDetailAgeSex = (android.widget.TextView) bindings[3];
        this.tvNormalSkillDetailAgeSex.setTag(null);
        this.tvNormalSkillDetailEvaluateName = (android.widget.TextView) bindings[2];
        this.tvNormalSkillDetailEvaluateName.setTag(null);
        this.tvNormalSkillDetailOnline = (android.widget.TextView) bindings[6];
        this.tvNormalSkillDetailOnline.setTag(null);
        this.tvNormalSkillDetailUserLocation = (android.widget.TextView) bindings[5];
        this.tvNormalSkillDetailUserLocation.setTag(null);
        this.tvNormalSkillDetailVip = (android.widget.TextView) bindings[4];
        this.tvNormalSkillDetailVip.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show their null-bean defaults even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone makes every mask test in
                // executeBindings pass, since both 0x7 and 0x5 contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 42 is the only one accepted. Any other id returns false so the caller knows
        // it was not applied, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (42 == variableId) {
            setNormalUser((NormalOrderDetailUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNormalUser(@Nullable NormalOrderDetailUserInfoBean NormalUser) {
        // Registering under slot 0 moves the property listener from the previous bean to this one,
        // so later notifications from this bean reach onFieldChange.
        updateRegistration(0, NormalUser);
        this.mNormalUser = NormalUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that variable 42 changed, then queues a rebind
        // instead of updating the views at once.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public NormalOrderDetailUserInfoBean getNormalUser() {
        return mNormalUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNormalUser((NormalOrderDetailUserInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind. Any field id other than 0 or 34 is
     * ignored and leaves the views as they are.
     */
    private boolean onChangeNormalUser(NormalOrderDetailUserInfoBean NormalUser, int fieldId) {
        // 0: whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 34: isAtt changed
        else if (fieldId == 34) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String stringValueOfNormalUserVipLevel = null;
        java.lang.String normalUserOnline = null;
        java.lang.String normalUserCityName = null;
        boolean isAttInt0 = false;
        java.lang.String normalUserVipLevel = null;
        int normalUserIsAtt = 0;
        java.lang.String normalUserAvatar = null;
        java.lang.String stringValueOfNormalUserAge = null;
        int normalUserCityNameVisibility = 0;
        NormalOrderDetailUserInfoBean normalUser = mNormalUser;
        boolean normalUserIsAttChecked = false;
        int normalUserAge = 0;
        java.lang.String normalUserUserName = null;

        // 0x7 matches any of the three bits. The inner 0x5 test skips the text and image work when
        // only bit 0x2 is set, so a lone field-34 change touches only the checkbox.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {


                // With a null bean every getter is skipped. Name, online and city stay null, and
                // age stays 0, so the age view shows "0". The location view is hidden and the
                // checkbox is unchecked.
                if (normalUser != null) {
                    // read NormalUser.online
                    normalUserOnline = normalUser.getOnline();
                    // read NormalUser.cityName
                    normalUserCityName = normalUser.getCityName();
                    // read NormalUser.vipLevel
                    normalUserVipLevel = normalUser.getVipLevel();
                    // read NormalUser.avatar
                    normalUserAvatar = normalUser.getAvatar();
                    // read NormalUser.age
                    normalUserAge = normalUser.getAge();
                    // read NormalUser.userName
                    normalUserUserName = normalUser.getUserName();
                }

                boolean normalUserCityNameIsEmpty = android.text.TextUtils.isEmpty(normalUserCityName);
                // read String.valueOf(NormalUser.vipLevel)
                stringValueOfNormalUserVipLevel = normalUserVipLevel == null ? "" : java.lang.String.valueOf(normalUserVipLevel);
                // read String.valueOf(NormalUser.age)
                stringValueOfNormalUserAge = java.lang.String.valueOf(normalUserAge);


                if ((dirtyFlags & 0x5L) != 0) {
                    if(normalUserCityNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // TextUtils.isEmpty is true for both null and "", so a user with no city gets
                    // GONE and the row takes no space. Any other value, even whitespace, stays
                    // VISIBLE.
                    normalUserCityNameVisibility = ((normalUserCityNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                if (normalUser != null) {
                    // read NormalUser.isAtt
                    normalUserIsAtt = normalUser.getIsAtt();
                }
                // isAtt is read as a flag: 0 leaves the box unchecked, and any other value, for
                // example 1 or -1, checks it.
                isAttInt0 = (normalUserIsAtt) == (0);


                if ((dirtyFlags & 0x7L) != 0) {
                    if(isAttInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    normalUserIsAttChecked = !isAttInt0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three bits, so the checkbox follows both a bean replacement and a
            // field-34 notification.
            CompoundButtonBindingAdapter.setChecked(this.ivNormalSkillDetailFocus, normalUserIsAttChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar string and the drawable R.drawable.icon_default_skill_thumb are passed to
            // BaseBindingAdapter.loadCircleImage on every refresh under mask 0x5.
            BaseBindingAdapter.loadCircleImage(this.ivNormalSkillDetailUserAvatar, normalUserAvatar, getDrawableFromResource(ivNormalSkillDetailUserAvatar, R.drawable.icon_default_skill_thumb));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailAgeSex, stringValueOfNormalUserAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailEvaluateName, normalUserUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailOnline, normalUserOnline);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailUserLocation, normalUserCityName);
            this.tvNormalSkillDetailUserLocation.setVisibility(normalUserCityNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailVip, stringValueOfNormalUserVipLevel);
        }
    }

    @NonNull
    public static LayoutNormalSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both root-aware overloads go through DataBindingUtil.inflate, which adds the view to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNormalSkillDetailUserBinding>inflate(inflater, R.layout.layout_normal_skill_detail_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNormalSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then sent through bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_normal_skill_detail_user, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutNormalSkillDetailUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillDetailUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of this layout. Binding any other view throws
        // here, before the constructor would cast that view's children.
        if (!"layout/layout_normal_skill_detail_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNormalSkillDetailUserBinding(bindingComponent, view);
    }
}
