/*
 * Shows one user's profile page. The user id comes from the fragment arguments, and the view model
 * loads the profile once the enter animation ends. onLoadFinish then fills the header, follow
 * button, photo banner and court section from the result. A two-tab pager hosts a skill fragment
 * and a profile fragment, both created in initData; the profile fragment receives the loaded bean,
 * and the skill fragment's order detail list feeds the order screen. Follow, order and chat clicks
 * each need a logged-in user and open a login dialog otherwise. Package data arrives separately as
 * an EventBus event that fills three fixed court slots.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.base.library.utils.CollectionsUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.request.RequestOptions;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.PersonMainDetailBean;
import com.ralrora.yay.bean.PersonMainSkillCourtBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentPersonMainPageBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.event.PersonMainPackagesEvent;
import com.ralrora.yay.holder.NetImageHolderView;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.viewmodel.PersonMainPageSkillViewModel;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.utils.ViewUtils;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMainPageFragment extends BaseFragment implements YayListeners.OnLoadDataFinishListener<UserMainPageBean>, OnItemClickListener, View.OnClickListener {
    /**
     * Id of the profile owner, read from the "id" argument in initData and passed both to the
     * skill fragment and to the profile request.
     */
    private String userId;
    private LoadService contentLoadService;
    private FragmentPersonMainPageBinding binding;
    private PersonMainPageUserFragment personMainPageUserFragment;
    private PersonMainPageSkillFragment personMainPageSkillFragment;
    private SkillManagerPagerAdapter skillManagerPagerAdapter;
    private PersonMainPageSkillViewModel personMainPageSkillViewModel;
    /**
     * Banner image URLs from the last loaded profile; null until onLoadFinish runs, so onResume
     * and onPause do nothing with the banner before the first load.
     */
    private List<String> images;
    /**
     * Last non-null profile passed to onLoadFinish; the follow click, goChat, takeOrder and
     * inviteSkill all return early while it is still null.
     */
    private UserMainPageBean pageUserInfoBean;

    /**
     * Stores the user id under the same "id" key that initData reads back, so the fragment must be
     * built through this method or getArguments() is null there.
     */
    public static PersonMainPageFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("id", userId);
        PersonMainPageFragment fragment = new PersonMainPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_person_main_page;
    }

    @Override
    protected void initData() {
        // Registers for PersonMainPackagesEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        userId = getArguments().getString("id");
        binding = (FragmentPersonMainPageBinding) mBinding;
        // The view model receives the page's base load service so it can drive its loading states;
        // the listener set next routes its result to onLoadFinish.
        personMainPageSkillViewModel = new PersonMainPageSkillViewModel(this, mBaseLoadService);
        personMainPageSkillViewModel.setOnLoadDataFinishListener(this);
        binding.setPersonViewModel(personMainPageSkillViewModel);
        // Both child fragments are built here, before initViews attaches the adapter, because the
        // adapter's getItem returns these fields rather than creating new instances.
        personMainPageSkillFragment = PersonMainPageSkillFragment.newInstance(userId);
        //用户信息
        personMainPageUserFragment = PersonMainPageUserFragment.newInstance();
        skillManagerPagerAdapter = new SkillManagerPagerAdapter(getChildFragmentManager());
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // The tab layout takes its titles from the adapter's getPageTitle.
        binding.tlPersonMainPageOtherInfo.setupWithViewPager(binding.vpPersonMainPageOtherInfo);
        binding.vpPersonMainPageOtherInfo.setAdapter(skillManagerPagerAdapter);
        // The indicator width is adjusted in a posted runnable, which runs after the tab layout
        // has been laid out.
        binding.tlPersonMainPageOtherInfo.post(() -> {
            ViewUtils.setIndicator(binding.tlPersonMainPageOtherInfo, 50, 50);
        });
        //关注
        binding.tvPersonMainPageUserFocus.setOnClickListener(this);
        //下单
        binding.layoutPersonMainPagePayOrder.setOnClickListener(this);
        //聊天
        binding.layoutPersonMainPageChat.setOnClickListener(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The loading view shown here stays up until onLoadFinish calls showSuccess.
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The profile request is sent only after the enter animation ends; its result comes back
        // through onLoadFinish.
        personMainPageSkillViewModel.getUserInfo(userId);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onLoadFinish(UserMainPageBean userInfoBean) {
        // A null result leaves every view untouched but still falls through to showSuccess below,
        // so the loading state is cleared either way.
        if (userInfoBean != null) {
            pageUserInfoBean = userInfoBean;
            binding.setUserInfo(userInfoBean);
            binding.executePendingBindings();
            //性别,年龄
            int sex = userInfoBean.getSex();
            // Sex 0 and 1 pick the male or female icon and background; any other value leaves the
            // view as it was. setBounds is needed because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing without bounds.
            if (sex == 0) {//男
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_male);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvPersonMainPageUserAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
                binding.tvPersonMainPageUserAgeSex.setCompoundDrawables(drawable, null, null, null);
            } else if (sex == 1) {//女
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvPersonMainPageUserAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
                binding.tvPersonMainPageUserAgeSex.setCompoundDrawables(drawable, null, null, null);
            }
            //关注按钮
            UserInfoBean mine = YAYApplication.getUserInfoBean();
            // With no logged-in user the button shows the unfollowed icon; when the viewer owns
            // this profile it is hidden; otherwise any non-zero isAtt counts as followed, so isAtt
            // 2 also shows the followed icon.
            if (mine == null) {
                binding.tvPersonMainPageUserFocus.setImageResource(R.drawable.icon_person_main_page_user_unfocused);
            } else {
                int isAtt = userInfoBean.getIsAtt();
                if (YAYApplication.getUserInfoBean().getUserId().equals(userInfoBean.getUserId())) {
                    binding.tvPersonMainPageUserFocus.setVisibility(View.GONE);
                } else {
                    binding.tvPersonMainPageUserFocus.setVisibility(View.VISIBLE);
                    if (isAtt != 0) {
                        binding.tvPersonMainPageUserFocus.setImageResource(R.drawable.icon_person_main_page_user_focused);
                    } else {
                        binding.tvPersonMainPageUserFocus.setImageResource(R.drawable.icon_person_main_page_user_unfocused);
                    }
                }
            }
            // be_server 0 hides the court section and any other value shows it, though
            // onPersonMainPackagesUpdate hides it again when fewer than three packages arrive.
            int be_server = userInfoBean.getBe_server();
            personMainPageUserFragment.bindData(userInfoBean);
            if (be_server == 0) {
                binding.layoutPersonMainPageCourtInfo.setVisibility(View.GONE);
            } else {
                binding.layoutPersonMainPageCourtInfo.setVisibility(View.VISIBLE);
            }

            //banner
            images = userInfoBean.getImage();
            // Pages are set only for a non-empty list; the indicator array holds the unselected
            // drawable first and the selected one second, and taps go to onItemClick.
            if (!CollectionsUtil.isEmpty(images)) {
                binding.convenientBanner.setPages(new CBViewHolderCreator<NetImageHolderView>() {
                    @Override
                    public NetImageHolderView createHolder() {
                        return new NetImageHolderView();
                    }
                }, images)
                        //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自己换图
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                        //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setOnItemClickListener(this);
            }
            // Turning restarts with a 5000 ms interval after every non-null load.
            binding.convenientBanner.startTurning(5000);
        }
        mBaseLoadService.showSuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This and onPause keep the banner turning only while the fragment is resumed, using the
        // same 5000 ms interval as onLoadFinish.
        if (!CollectionsUtil.isEmpty(images)) {
            binding.convenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!CollectionsUtil.isEmpty(images)) {
            binding.convenientBanner.stopTurning();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Each branch first checks for a logged-in user and, if there is none, shows a login dialog
     * and returns. The ImageView cast matches how onLoadFinish sets the follow view's image.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person_main_page_user_focus://关注
                //是否登录
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(getFragmentManager(), "");
                    return;
                }
                // Follow clicks are ignored until the profile has loaded.
                if (pageUserInfoBean == null) break;
                // The follow state is read from the view model, and the matching request is chosen
                // from it. The view model posts the new state once the request succeeds.
                int isAtt = personMainPageSkillViewModel.getIsAtt();
                if (isAtt == 0) {//未关注
                    personMainPageSkillViewModel.addFocus((ImageView) v);
                } else {//已关注
                    personMainPageSkillViewModel.cancelFocus((ImageView) v);
                }
                break;
            case R.id.layout_person_main_page_pay_order://下单
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(getFragmentManager(), "");
                    return;
                }
                takeOrder();
                break;
            case R.id.layout_person_main_page_chat://聊天
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(getFragmentManager(), "");
                    return;
                }
                goChat();
                break;
        }
    }

    /**
     * 进入聊天页面
     */
    private void goChat() {
        // Before ChatActivity opens, the other user's id, avatar and name are saved through
        // HxDaoManager and also passed under three bundle keys.
        if (pageUserInfoBean == null) return;
        Bundle bundle = new Bundle();
        String userName = pageUserInfoBean.getUserName();
        String memberId = pageUserInfoBean.getUserId();
        String avatar = pageUserInfoBean.getAvatar();
        HxDaoManager.addHxUserToDB(memberId, avatar, userName);
        bundle.putString("extra_user_user_id", memberId);
        bundle.putString("extra_user_name", userName);
        bundle.putString("extra_user_avatar", avatar);
        readyGo(ChatActivity.class, bundle);
    }

    /**
     * Builds a PersonMainDetailBean from the loaded profile plus the skill fragment's order detail
     * list, then opens ExplicitOrderActivity with it as a parcelable under "param_object". A
     * blacklisted user (isBlack 1) gets a toast instead.
     */
    private void takeOrder() {
        if (pageUserInfoBean == null) return;
        if (pageUserInfoBean.getIsBlack() == 1) {
            showToast("黑名单用户不能下单");
            return;
        }
        PersonMainDetailBean personMainDetailBean = new PersonMainDetailBean();
        NormalOrderDetailUserInfoBean normalOrderDetailUserInfoBean = new NormalOrderDetailUserInfoBean();
        normalOrderDetailUserInfoBean.setIsBlack(pageUserInfoBean.getIsBlack());
        normalOrderDetailUserInfoBean.setAge(pageUserInfoBean.getAge());
        normalOrderDetailUserInfoBean.setAvatar(pageUserInfoBean.getAvatar());
        normalOrderDetailUserInfoBean.setCityName(pageUserInfoBean.getCityName());
        normalOrderDetailUserInfoBean.setOnline(pageUserInfoBean.getOnline());
        normalOrderDetailUserInfoBean.setSex(pageUserInfoBean.getSex());
        normalOrderDetailUserInfoBean.setUserId(pageUserInfoBean.getUserId());
        normalOrderDetailUserInfoBean.setUserName(pageUserInfoBean.getUserName());
        normalOrderDetailUserInfoBean.setVipLevel(pageUserInfoBean.getVipLevel());

        personMainDetailBean.setOrderDetailUserInfoBean(normalOrderDetailUserInfoBean);

        // When this list is null or empty, nothing opens and no message is shown.
        List<NormalOrderDetailBasicInfoBean> orderDetailBasicInfoBeanList = personMainPageSkillFragment.getOrderDetailBasicInfoBeanList();
        if (!CollectionsUtil.isEmpty(personMainPageSkillFragment.getOrderDetailBasicInfoBeanList())) {
            personMainDetailBean.setSkillList(orderDetailBasicInfoBeanList);

            Bundle orderBundle = new Bundle();
            orderBundle.putParcelable("param_object", personMainDetailBean);
            readyGo(ExplicitOrderActivity.class, orderBundle);
        }
    }

    /**
     * Runs on the main thread because it changes views. A list of fewer than three packages hides
     * the whole court section; with three or more, only the first three are shown, one per fixed
     * slot, and any extra entries are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonMainPackagesUpdate(PersonMainPackagesEvent personMainPackagesEvent) {
        List<PersonMainSkillCourtBean> monopoly = personMainPackagesEvent.getMonopoly();

        if (!CollectionsUtil.isEmpty(monopoly) && monopoly.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                PersonMainSkillCourtBean personMainSkillCourtBean = monopoly.get(i);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                String skillId = personMainSkillCourtBean.getSkillId();
                String productId = personMainSkillCourtBean.getProductId();
                String courtName = personMainSkillCourtBean.getProductName();
                stringBuilder.append(courtName);

                // 0 means no icon; both drawable helpers return it unchanged when the name matches
                // none of their characters.
                int imgDrawable = 0;
                switch (i) {
                    case 0://第一个套餐
                        //有没有开通技能
                        if (TextUtils.isEmpty(skillId)) {
                            stringBuilder.append("\n");
                            SpannableString extendStr = new SpannableString("邀请TA开通");
                            RelativeSizeSpan absoluteSizeSpan = new RelativeSizeSpan(1.2f);
                            stringBuilder.setSpan(absoluteSizeSpan, 0, courtName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(extendStr);
                            binding.tvPersonMainPageFirstCourt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2a8));

                            imgDrawable = getCourtOpenDrawable(courtName, imgDrawable);
                        } else {
                            imgDrawable = getImgUnOpenDrawable(courtName, imgDrawable);
                            binding.tvPersonMainPageFirstCourt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                        }
                        //设置套餐名称
                        binding.tvPersonMainPageFirstCourt.setText(stringBuilder);
                        //设置图标
                        binding.ivPersonMainPageFirstCourt.setOnClickListener(v -> {
                                    inviteSkill(skillId, productId);
                                }
                        );
                        binding.layoutPersonMainPageFirstCourt.setOnClickListener(v -> {
                            inviteSkill(skillId, productId);
                        });
                        binding.ivPersonMainPageFirstCourt.load(imgDrawable, new RequestOptions());
                        break;
                    // Same handling as the first slot, bound to the second slot's views.
                    case 1://第二个套餐
                        //有没有开通技能
                        if (TextUtils.isEmpty(skillId)) {
                            stringBuilder.append("\n");
                            SpannableString extendStr = new SpannableString("邀请TA开通");
                            RelativeSizeSpan absoluteSizeSpan = new RelativeSizeSpan(1.2f);
                            stringBuilder.setSpan(absoluteSizeSpan, 0, courtName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(extendStr);
                            binding.tvPersonMainPageSecondCourt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2a8));
                            imgDrawable = getCourtOpenDrawable(courtName, imgDrawable);
                        } else {
                            imgDrawable = getImgUnOpenDrawable(courtName, imgDrawable);
                            binding.tvPersonMainPageSecondCourt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                        }
                        //设置套餐名称
                        binding.tvPersonMainPageSecondCourt.setText(stringBuilder);
                        //设置图标
                        binding.ivPersonMainPageSecondCourt.setOnClickListener(v -> {
                            inviteSkill(skillId, productId);
                        });
                        binding.layoutPersonMainPageSecondCourt.setOnClickListener(v -> {
                            inviteSkill(skillId, productId);
                        });
                        binding.ivPersonMainPageSecondCourt.load(imgDrawable, new RequestOptions());
                        break;
                    // Same handling again for the third slot's views; here the icon is picked
                    // before the text color is set, which does not change the result.
                    case 2://第三个套餐
                        //有没有开通技能
                        if (TextUtils.isEmpty(skillId)) {
                            stringBuilder.append("\n");
                            SpannableString extendStr = new SpannableString("邀请TA开通");
                            RelativeSizeSpan absoluteSizeSpan = new RelativeSizeSpan(1.2f);
                            stringBuilder.setSpan(absoluteSizeSpan, 0, courtName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(extendStr);
                            imgDrawable = getCourtOpenDrawable(courtName, imgDrawable);
                            binding.tvPersonMainPageThirdCourt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2a8));
                        } else {
                            imgDrawable = getImgUnOpenDrawable(courtName, imgDrawable);
                            binding.tvPersonMainPageThirdCourt.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                        }
                        //设置套餐名称
                        binding.tvPersonMainPageThirdCourt.setText(stringBuilder);
                        //设置图标
                        binding.ivPersonMainPageThirdCourt.setOnClickListener(v -> {
                            inviteSkill(skillId, productId);
                        });
                        binding.layoutPersonMainPageThirdCourt.setOnClickListener(v -> {
                            inviteSkill(skillId, productId);
                        });
                        binding.ivPersonMainPageThirdCourt.load(imgDrawable, new RequestOptions());
                        break;
                }
            }
        } else {
            // Covers an empty list and lists of one or two packages.
            binding.layoutPersonMainPageCourtInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Returns one of the *_open drawables, testing the name for each character in the order shown,
     * so the first match wins. With no match, the value passed in is returned.
     */
    private int getImgUnOpenDrawable(String courtName, int imgDrawable) {
        if (courtName.contains("夜")) {//夜
            imgDrawable = R.drawable.icon_person_main_night_open;
        } else if (courtName.contains("白")) {//白
            imgDrawable = R.drawable.icon_person_main_day_open;
        } else if (courtName.contains("下")) {//下午
            imgDrawable = R.drawable.icon_person_main_noon_open;
        }
        return imgDrawable;
    }

    /**
     * Same matching order as getImgUnOpenDrawable but returns the *_unopen drawables; it is called
     * for packages whose skillId is empty.
     */
    private int getCourtOpenDrawable(String courtName, int imgDrawable) {
        if (courtName.contains("夜")) {//夜
            imgDrawable = R.drawable.icon_person_main_night_unopen;
        } else if (courtName.contains("白")) {//白
            imgDrawable = R.drawable.icon_person_main_day_unopen;
        } else if (courtName.contains("下")) {//下午
            imgDrawable = R.drawable.icon_person_main_noon_unopen;
        }
        return imgDrawable;
    }

    /**
     * For an unopened package, sends an invite through the view model for this profile's user and
     * the given product. For an opened one, pushes PackageSkillDetailFragment with the skill id
     * and "today".
     */
    private void inviteSkill(String skillId, String productId) {
        if (TextUtils.isEmpty(skillId)) {//未开通
            if (pageUserInfoBean == null) return;
            personMainPageSkillViewModel.inviteServerSkill(pageUserInfoBean.getUserId(), productId);
        } else {//已经开通
            start(PackageSkillDetailFragment.newInstance(skillId, "today"));
        }
    }

    /**
     * Two fixed tabs backed by the instances created in initData; any position other than 0 or 1
     * falls back to the skill fragment. getCount follows mTitles, so a new tab needs both a title
     * and a getItem case.
     */
    class SkillManagerPagerAdapter extends FragmentPagerAdapter {
        private String[] mTitles = new String[]{"TA的技能", "个人资料"};

        SkillManagerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return personMainPageSkillFragment;
                case 1:
                    return personMainPageUserFragment;
                default:
                    return personMainPageSkillFragment;
            }
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles directly; the pager only asks for positions below getCount, which is
            // the array's length.
            return mTitles[position];
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initData, so a destroyed fragment no longer receives
        // package events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
