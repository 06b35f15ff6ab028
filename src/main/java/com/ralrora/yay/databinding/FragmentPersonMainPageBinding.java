/*
 * Binds the person main page layout to a user profile bean and a view model. Profile fields go
 * into text views and a round avatar, the view model's isBlack value shows or hides a bottom bar,
 * and the view model becomes the click listener for two buttons. Setters and observable callbacks
 * only set bits in a shared dirty mask under the object's lock and then ask for a rebind.
 * executeBindings later takes and clears that mask and updates only the views whose bits are set.
 * Instances come from the static inflate and bind factories, which lead into the constructor; it
 * maps the view tree to fields and then invalidates everything.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.ui.mainpage.viewmodel.PersonMainPageSkillViewModel;
import com.sunfusheng.glideimageview.GlideImageView;

/**
 * Dirty bits used by the methods below: 0x1 the view model's isBlack value changed, 0x2 the user
 * bean was set or reported change 0, 0x4 the view model was set, 0x8 the user bean reported change
 * 7, and 0x10 everything was invalidated. Each view group rebinds when its mask hits: avatar 0x1a,
 * texts 0x12, bottom bar 0x15, click listeners 0x14.
 */
public class FragmentPersonMainPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is found only by its layout id a slot from 11 to 31 in the array built
     * by mapBindings; slots 0 to 10 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.convenientBanner, 14);
        sViewsWithIds.put(R.id.tv_person_main_page_user_focus, 15);
        sViewsWithIds.put(R.id.tool_bar_court_detail, 16);
        sViewsWithIds.put(R.id.layout_toolbar_right, 17);
        sViewsWithIds.put(R.id.layout_person_main_page_court_info, 18);
        sViewsWithIds.put(R.id.layout_person_main_page_first_court, 19);
        sViewsWithIds.put(R.id.iv_person_main_page_first_court, 20);
        sViewsWithIds.put(R.id.tv_person_main_page_first_court, 21);
        sViewsWithIds.put(R.id.layout_person_main_page_second_court, 22);
        sViewsWithIds.put(R.id.iv_person_main_page_second_court, 23);
        sViewsWithIds.put(R.id.tv_person_main_page_second_court, 24);
        sViewsWithIds.put(R.id.layout_person_main_page_third_court, 25);
        sViewsWithIds.put(R.id.iv_person_main_page_third_court, 26);
        sViewsWithIds.put(R.id.tv_person_main_page_third_court, 27);
        sViewsWithIds.put(R.id.tl_person_main_page_other_info, 28);
        sViewsWithIds.put(R.id.vp_person_main_page_other_info, 29);
        sViewsWithIds.put(R.id.layout_person_main_page_chat, 30);
        sViewsWithIds.put(R.id.layout_person_main_page_pay_order, 31);
    }

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageButton btnNormalSkillDetailBack;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ConvenientBanner convenientBanner;
    @NonNull
    public final GlideImageView ivPersonMainPageFirstCourt;
    @NonNull
    public final GlideImageView ivPersonMainPageSecondCourt;
    @NonNull
    public final ImageView ivPersonMainPageShare;
    @NonNull
    public final GlideImageView ivPersonMainPageThirdCourt;
    @NonNull
    public final GlideImageView ivPersonMainPageUserAvatar;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutPersonMainPageChat;
    @NonNull
    public final LinearLayout layoutPersonMainPageCourtInfo;
    @NonNull
    public final LinearLayout layoutPersonMainPageDetailBottom;
    @NonNull
    public final LinearLayout layoutPersonMainPageFirstCourt;
    @NonNull
    public final LinearLayout layoutPersonMainPagePayOrder;
    @NonNull
    public final LinearLayout layoutPersonMainPageSecondCourt;
    @NonNull
    public final LinearLayout layoutPersonMainPageThirdCourt;
    @NonNull
    public final LinearLayout layoutToolbarRight;
    /**
     * Slot 0 of the mapped array, the root of the layout; unlike the other views it is not exposed
     * publicly.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TabLayout tlPersonMainPageOtherInfo;
    @NonNull
    public final Toolbar toolBarCourtDetail;
    @NonNull
    public final TextView tvPersonMainPageFirstCourt;
    @NonNull
    public final TextView tvPersonMainPageName;
    @NonNull
    public final TextView tvPersonMainPageSecondCourt;
    @NonNull
    public final TextView tvPersonMainPageThirdCourt;
    @NonNull
    public final TextView tvPersonMainPageUserAgeSex;
    @NonNull
    public final TextView tvPersonMainPageUserFans;
    @NonNull
    public final ImageButton tvPersonMainPageUserFocus;
    @NonNull
    public final TextView tvPersonMainPageUserLevel;
    @NonNull
    public final TextView tvPersonMainPageUserLocation;
    @NonNull
    public final TextView tvPersonMainPageUserOnlineTime;
    @NonNull
    public final ViewPager vpPersonMainPageOtherInfo;
    // variables
    @Nullable
    private UserMainPageBean mUserInfo;
    /**
     * Kept so that executeBindings can read its isBlack field and pass it to the buttons as their
     * click listener.
     */
    @Nullable
    private PersonMainPageSkillViewModel mPersonViewModel;

    public FragmentPersonMainPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observer slots 0 and 1, which onFieldChange uses to tell the view model's
        // isBlack apart from the user bean.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 32 slots: bound views land at their tag index and
        // id-only views at the index taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[11];
        this.btnNormalSkillDetailBack = (ImageButton) bindings[7];
        // Clearing the tag after mapping is done for every bound view in slots 0 to 10, so their
        // tags are free for other use.
        this.btnNormalSkillDetailBack.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[12];
        this.convenientBanner = (ConvenientBanner) bindings[14];
        this.ivPersonMainPageFirstCourt = (GlideImageView) bindings[20];
        this.ivPersonMainPageSecondCourt = (GlideImageView) bindings[23];
        this.ivPersonMainPageShare = (ImageView) bindings[9];
        this.ivPersonMainPageShare.setTag(null);
        this.ivPersonMainPageThirdCourt = (GlideImageView) bindings[26];
        this.ivPersonMainPageUserAvatar = (GlideImageView) bindings[1];
        this.ivPersonMainPageUserAvatar.setTag(null);
        this.layoutContent = (LinearLayout) bindings[13];
        this.layoutPersonMainPageChat = (LinearLayout) bindings[30];
        this.layoutPersonMainPageCourtInfo = (LinearLayout) bindings[18];
        this.layoutPersonMainPageDetailBottom = (LinearLayout) bindings[10];
        this.layoutPersonMainPageDetailBottom.setTag(null);
        this.layoutPersonMainPageFirstCourt = (LinearLayout) bindings[19];
        this.layoutPersonMainPagePayOrder = (LinearLayout) bindings[31];
        this.layoutPersonMainPageSecondCourt = (LinearLayout) bindings[22];
        this.layoutPersonMainPageThirdCourt = (LinearLayout) bindings[25];
        this.layoutToolbarRight = (LinearLayout) bindings[17];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tlPersonMainPageOtherInfo = (TabLayout) bindings[28];
        this.toolBarCourtDetail = (Toolbar) bindings[16];
        this.tvPersonMainPageFirstCourt = (TextView) bindings[21];
        this.tvPersonMainPageName = (TextView) bindings[8];
        this.tvPersonMainPageName.setTag(null);
        this.tvPersonMainPageSecondCourt = (TextView) bindings[24];
        this.tvPersonMainPageThirdCourt = (TextView) bindings[27];
        this.tvPersonMainPageUserAgeSex = (TextView) bindings[2];
        this.tvPersonMainPageUserAgeSex.setTag(null);
        this.tvPersonMainPageUserFans = (TextView) bindings[4];
        this.tvPersonMainPageUserFans.setTag(null);
        this.tvPersonMainPageUserFocus = (ImageButton) bindings[15];
        this.tvPersonMainPageUserLevel = (TextView) bindings[3];
        this.tvPersonMainPageUserLevel.setTag(null);
        this.tvPersonMainPageUserLocation = (TextView) bindings[5];
        this.tvPersonMainPageUserLocation.setTag(null);
        this.tvPersonMainPageUserOnlineTime = (TextView) bindings[6];
        this.tvPersonMainPageUserOnlineTime.setTag(null);
        this.vpPersonMainPageOtherInfo = (ViewPager) bindings[29];
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Sets 0x10, which every mask contains, so the first pass fills all bound views even with
        // no variables set. With both variables null, the name, level, location and online texts
        // become null. Age shows "0" and the fans view shows its fixed prefix followed by 0. The
        // avatar gets the default drawable and the bottom bar is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x10 already covers every mask and any
            // other pending bit would add nothing.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, the only method that clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setUserInfo((UserMainPageBean) variable);
        } else if (52 == variableId) {
            setPersonViewModel((PersonMainPageSkillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserMainPageBean userInfo) {
        // Moves observer slot 1 from the previous bean to this one, so later change notifications
        // from this bean reach onChangeUserInfo; passing null just drops the old registration.
        updateRegistration(1, userInfo);
        this.mUserInfo = userInfo;
        synchronized (this) {
            // 0x2 lies in both the text mask 0x12 and the avatar mask 0x1a, so a new bean
            // refreshes every profile view.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id that setVariable uses, so observers of this binding
        // see the new bean.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public UserMainPageBean getUserInfo() {
        return mUserInfo;
    }

    public void setPersonViewModel(@Nullable PersonMainPageSkillViewModel personViewModel) {
        // Nothing is registered here. The new model's isBlack observable is registered only in the
        // next executeBindings pass, when 0x4 is dirty.
        this.mPersonViewModel = personViewModel;
        synchronized (this) {
            // 0x4 triggers the bottom bar (0x15) and the click listeners (0x14) but none of the
            // user texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public PersonMainPageSkillViewModel getPersonViewModel() {
        return mPersonViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonViewModelIsBlack((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.ralrora.yay.bean.UserMainPageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonViewModelIsBlack(android.databinding.ObservableInt PersonViewModelIsBlack, int fieldId) {
        // Only id 0 counts; it is the id an ObservableInt reports when its value is set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(UserMainPageBean userInfo, int fieldId) {
        // Id 0 means the whole bean changed, so every profile text and the avatar are marked dirty
        // through 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String javaLangStringUserInfoFansNum = null;
        int userInfoAge = 0;
        java.lang.String stringValueOfUserInfoAge = null;
        int userInfoFansNum = 0;
        java.lang.String userInfoUserName = null;
        android.databinding.ObservableInt personViewModelIsBlack = null;
        int personViewModelIsBlackGet = 0;
        java.lang.String userInfoOnline = null;
        com.ralrora.yay.bean.UserMainPageBean userInfo = mUserInfo;
        java.lang.String userInfoCityName = null;
        boolean personViewModelIsBlackInt0 = false;
        com.ralrora.yay.ui.mainpage.viewmodel.PersonMainPageSkillViewModel personViewModel = mPersonViewModel;
        java.lang.String userInfoVipLevel = null;
        int personViewModelIsBlackInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1aL) != 0) {

            // Inside the wider 0x1a check, the text fields are read only for 0x2 or 0x10, so a
            // change with id 7 skips them.
            if ((dirtyFlags & 0x12L) != 0) {

                // A null bean leaves the defaults: age 0 becomes "0", the fans text becomes the
                // prefix followed by 0, and the other strings stay null. With fansNum 12 the fans
                // text is the prefix followed by 12.
                if (userInfo != null) {
                    // read userInfo.age
                    userInfoAge = userInfo.getAge();
                    // read userInfo.fansNum
                    userInfoFansNum = userInfo.getFansNum();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.online
                    userInfoOnline = userInfo.getOnline();
                    // read userInfo.cityName
                    userInfoCityName = userInfo.getCityName();
                    // read userInfo.vipLevel
                    userInfoVipLevel = userInfo.getVipLevel();
                }


                // read String.valueOf(userInfo.age)
                stringValueOfUserInfoAge = java.lang.String.valueOf(userInfoAge);
                // read ("粉丝 ") + (userInfo.fansNum)
                javaLangStringUserInfoFansNum = ("粉丝 ") + (userInfoFansNum);
            }
        }
        // The avatar URL is read for 0x2, 0x8 or 0x10, so a change with id 7 refreshes it without
        // re-reading the text fields.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        // For 0x1, 0x4 or 0x10 the isBlack observable is fetched again, registered again and read
        // again.
        if ((dirtyFlags & 0x15L) != 0) {


                if (personViewModel != null) {
                    // read personViewModel.isBlack
                    personViewModelIsBlack = personViewModel.isBlack;
                }
                // Registering slot 0 with the current isBlack, even when it is null, moves the
                // observer off any earlier model's field. Only the current model's changes then
                // reach onChangePersonViewModelIsBlack.
                updateRegistration(0, personViewModelIsBlack);


                // A null model or a null isBlack leaves the value at 0, which counts as not
                // blocked and keeps the bottom bar visible.
                if (personViewModelIsBlack != null) {
                    // read personViewModel.isBlack.get()
                    personViewModelIsBlackGet = personViewModelIsBlack.get();
                }


                // read personViewModel.isBlack.get() == 0
                personViewModelIsBlackInt0 = (personViewModelIsBlackGet) == (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(personViewModelIsBlackInt0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read personViewModel.isBlack.get() == 0 ? View.VISIBLE : View.GONE
                personViewModelIsBlackInt0ViewVISIBLEViewGONE = ((personViewModelIsBlackInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the URL, which may be null, and the default skill thumbnail drawable to the
            // project's loadCircleImage adapter.
            com.ralrora.yay.component.BaseBindingAdapter.loadCircleImage(this.ivPersonMainPageUserAvatar, userInfoAvatar, getDrawableFromResource(this.ivPersonMainPageUserAvatar, R.drawable.icon_default_skill_thumb));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // An isBlack value of 0 gives VISIBLE. Any other value, for example 1, gives GONE,
            // which removes the bar from the layout.
            this.layoutPersonMainPageDetailBottom.setVisibility(personViewModelIsBlackInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainPageName, userInfoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainPageUserAgeSex, stringValueOfUserInfoAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainPageUserFans, javaLangStringUserInfoFansNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainPageUserLevel, userInfoVipLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainPageUserLocation, userInfoCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainPageUserOnlineTime, userInfoOnline);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The view model itself handles clicks on the back and share buttons; a null model
            // removes both listeners.
            this.btnNormalSkillDetailBack.setOnClickListener(personViewModel);
            this.ivPersonMainPageShare.setOnClickListener(personViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentPersonMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through its registered
        // mapper.
        return (FragmentPersonMainPageBinding)DataBindingUtil.<FragmentPersonMainPageBinding>inflate(inflater, R.layout.fragment_person_main_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_person_main_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonMainPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonMainPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view carries this tag only when it comes from this layout; any other view is
        // rejected with a RuntimeException that names the tag it found.
        if (!"layout/fragment_person_main_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The binding component may be null here and is passed on unchanged to the constructor.
        return new FragmentPersonMainPageBinding(bindingComponent, view);
    }
}
