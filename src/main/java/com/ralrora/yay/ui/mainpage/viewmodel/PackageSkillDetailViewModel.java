/*
 * Drives a package-skill detail screen. getCourtSkillDetail fetches the detail by skill id, keeps
 * it as bean and its member, seeds isBlack, notifies the load listener and fills the adapter, then
 * chains getSkillComment, which switches the LoadService to success. onClick routes button ids to
 * closing the screen, ordering, chatting, video playback, the share dialog and a generated share
 * image; most of these first require a logged-in user and a loaded bean. The share dialog reports
 * back through onBlackOperate, which sends an add or remove blacklist request and on success
 * updates both isBlack and the bean's member. generateImage loads the member avatar, and
 * shareSkillShot fills an off-screen layout, snapshots it into a bitmap and shares it, with
 * shareListener closing the loading dialog.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.base.Joiner;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.adapter.PackageSkillDetailAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.databinding.LayoutPackageSkillScreenShotBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddBlackUseCase;
import com.ralrora.yay.network.usecase.DeleteBlackUseCase;
import com.ralrora.yay.network.usecase.GetCourtDetailUseCase;
import com.ralrora.yay.network.usecase.GetSkillCommentListUseCase;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.VideoPlayActivity;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.utils.PostUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

/**
 * Implements both listener interfaces so one instance can be the click handler for the screen's
 * buttons and the blacklist callback handed to SkillDetailShareFragment.
 */
public class PackageSkillDetailViewModel implements YayListeners.OnBlackOperateListener, View.OnClickListener {


    /**
     * Created in the constructor and filled later: getCourtSkillDetail supplies the score, member,
     * skill and monopoly list, and getSkillComment supplies the comment list.
     */
    public PackageSkillDetailAdapter packageSkillDetailAdapter;
    /**
     * getCourtSkillDetail calls this with no null check, so setOnLoadDataFinishListener must run
     * before a detail request succeeds.
     */
    private YayListeners.OnLoadDataFinishListener OnLoadDataFinishListener;
    /**
     * Read at construction and again at the start of each blacklist call. The blacklist calls
     * check this copy, while onClick checks YAYApplication.getUserInfoBean() at click time.
     */
    private UserInfoBean userInfo;
    /**
     * Set only by getCourtSkillDetail. goChat checks it for null, while addBlackList and
     * removeBlackList read its user id directly, so they belong after a successful detail load.
     */
    private NormalOrderDetailUserInfoBean orderDetailUserInfoBean;
    /**
     * Null until the detail request succeeds; every onClick branch that uses it checks for null
     * first and otherwise does nothing.
     */
    private PackageCourtDetailBean bean;
    /**
     * Passed to ExplicitOrderActivity under the "TYPE" key. When it is null or empty, the
     * pay-order button does nothing even for a logged-in user.
     */
    private String type;
    private BaseFragment baseFragment;
    private LoadService loadService;
    /**
     * 0 means not blacklisted and 1 means blacklisted, as the blacklist calls set it. It stays 0
     * until getCourtSkillDetail copies the member's flag in, and being observable it lets bound
     * views follow each change.
     */
    public ObservableInt isBlack = new ObservableInt(0);
    public PackageSkillDetailViewModel(BaseFragment baseFragment, LoadService loadService, String type) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.type = type;
        packageSkillDetailAdapter = new PackageSkillDetailAdapter(baseFragment);
        userInfo = UserDaoManager.getUserInfo();
    }


    public void setOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener OnLoadDataFinishListener) {
        this.OnLoadDataFinishListener = OnLoadDataFinishListener;
    }


    /**
     * Callers must have a loaded bean; onClick checks this before calling. Sharing only continues
     * when the avatar bitmap loads, because shareSkillShot is called from the Glide callback.
     */
    private void generateImage() {
        final LayoutPackageSkillScreenShotBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(baseFragment.getContext()), R.layout.layout_package_skill_screen_shot, null, false);
        final PackageDetailBasicInfoBean skill = bean.getSkill();
        final NormalOrderDetailUserInfoBean member = bean.getMember();
        inflate.setSkillBean(skill);
        inflate.setUserBean(member);
        // Shown before the asynchronous avatar load and closed in shareListener once sharing ends,
        // or here when the avatar is missing or fails to load.
        baseFragment.showLoadingDialog();
        // When the original avatar URL is empty, no image is built and the loading dialog is
        // closed straight away.
        String cover = member.getOriginalAvatar();
        if (!TextUtils.isEmpty(cover)) {
            Glide.with(baseFragment.getContext())
                    .asBitmap()
                    .load(cover)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                inflate.ivNormalSkillDetailShotCover.setImageBitmap(resource);
                                shareSkillShot(inflate, skill, member);
                            } else {
                                baseFragment.closeLoadDialog();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            baseFragment.closeLoadDialog();
                        }
                    });
        } else {
            baseFragment.closeLoadDialog();
        }

    }

    /**
     * Each optional row (rank, description, tags) starts with a 23dp deduction that is cleared
     * when the row is shown. The snapshot height is therefore 667dp minus 23dp per hidden row.
     * Example: a description is present but there are no tags and no rank, giving 667 − 23 − 0 −
     * 23 = 621dp at a width of 375dp.
     */
    private void shareSkillShot(LayoutPackageSkillScreenShotBinding inflate, PackageDetailBasicInfoBean skill, NormalOrderDetailUserInfoBean member) {
        int rankHeight = SystemUtil.dip2px(baseFragment.getContext(), 23f);
        int tagHeight = SystemUtil.dip2px(baseFragment.getContext(), 23f);
        int descHeight = SystemUtil.dip2px(baseFragment.getContext(), 23f);
        // Only the value 0 hides the original price. Any other value shows it struck through, with
        // anti-aliasing kept on because setFlags replaces the paint's existing flags.
        if (skill.getIsShowOriPrice() == 0) {
            inflate.tvNormalSkillDetailShotPriceBefore.setVisibility(View.GONE);
        } else {
            inflate.tvNormalSkillDetailShotPriceBefore.setVisibility(View.VISIBLE);
            inflate.tvNormalSkillDetailShotPriceBefore.setText(skill.getOriginalPrice());
            inflate.tvNormalSkillDetailShotPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        inflate.tvNormalSkillDetailShotPrice.setText(skill.getPrice() + skill.getUnit());
        String productType = skill.getProductType();
        // Calls equals on the product type, so it must be non-null. Only "online_game" can show a
        // rank row.
        if (productType.equals("online_game")) {
            //当有游戏排位时展示排位信息，否则隐藏
            if (!TextUtils.isEmpty(skill.getGameLevel())) {
                inflate.tvNormalSkillDetailShotGameRank.setText("最高排位: " + skill.getGameLevel());
                inflate.tvNormalSkillDetailShotGameRank.setVisibility(View.VISIBLE);
                rankHeight = 0;
            } else {
                inflate.tvNormalSkillDetailShotGameRank.setVisibility(View.GONE);
            }
        } else {
            inflate.tvNormalSkillDetailShotGameRank.setVisibility(View.GONE);
        }

        String desc = skill.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            descHeight = 0;
            inflate.tvNormalSkillDetailShotComment.setText(desc);
            inflate.tvNormalSkillDetailShotComment.setVisibility(View.VISIBLE);
        } else {
            inflate.tvNormalSkillDetailShotComment.setVisibility(View.GONE);
        }

        // Only the three known level strings change the badge background. Any other non-empty
        // value keeps the background the inflated layout defines.
        String level = skill.getLevel();
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("初级")) {
                inflate.tvNormalSkillDetailShotGrade.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                inflate.tvNormalSkillDetailShotGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                inflate.tvNormalSkillDetailShotGrade.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }
        final List<String> tags = skill.getTags();
        if (!CollectionsUtil.isEmpty(tags)) {
            inflate.tvNormalSkillDetailShotTag.setVisibility(View.VISIBLE);
            // skipNulls drops null entries instead of failing or printing "null", so the list
            // ["a", null, "b"] becomes "a b".
            String displayTags = Joiner.on(" ").skipNulls().join(tags);
            inflate.tvNormalSkillDetailShotTag.setText("标签   " + displayTags);
            tagHeight = 0;
        } else {
            inflate.tvNormalSkillDetailShotTag.setVisibility(View.GONE);
        }
        // Sex 0 gets the male icon and background and 1 the female ones. Any other value leaves
        // the badge as the layout inflated it.
        int sex = member.getSex();
        if (sex == 0) {
            Drawable maleDrawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to the minimum size first, or the icon would not appear.
            maleDrawable.setBounds(0, 0, maleDrawable.getMinimumWidth(), maleDrawable.getMinimumHeight());
            inflate.tvNormalSkillDetailShotAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            inflate.tvNormalSkillDetailShotAgeSex.setCompoundDrawables(maleDrawable, null, null, null);
        } else if (sex == 1) {
            Drawable femaleDrawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            femaleDrawable.setBounds(0, 0, femaleDrawable.getMinimumWidth(), femaleDrawable.getMinimumHeight());
            inflate.tvNormalSkillDetailShotAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            inflate.tvNormalSkillDetailShotAgeSex.setCompoundDrawables(femaleDrawable, null, null, null);
        }
        // The binding was inflated with no parent and is never attached, so pending binding values
        // are applied now so that they are in place before the measure and snapshot below.
        inflate.executePendingBindings();
        int height = SystemUtil.dip2px(baseFragment.getContext(), 667f);
        int finalHeight = height - rankHeight - descHeight - tagHeight;
        int width = SystemUtil.dip2px(baseFragment.getContext(), 375f);
        // The detached view has never been through a layout pass, so it is measured and laid out
        // by hand at the computed size before its drawing cache can be built.
        layoutView(inflate.layoutNormalSkillDetailShotRoot, width, finalHeight);
        // This may be null when the drawing cache could not be built. The value is passed to
        // UMImage as it is.
        Bitmap cacheBitmapFromView = getCacheBitmapFromView(inflate.layoutNormalSkillDetailShotRoot);
        UMImage shareImage = new UMImage(baseFragment.getActivity(), cacheBitmapFromView);
        // Shares to the WeChat Moments platform, and shareListener closes the loading dialog that
        // generateImage opened.
        new ShareAction(baseFragment.getActivity()).withMedia(shareImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform).setCallback(shareListener).share();

    }

    /**
     * The cache bitmap is copied with createBitmap before the cache is disabled, because disabling
     * the cache releases its bitmap. When the cache is null it returns null and leaves caching
     * enabled.
     */
    private Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            final Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Lays the view out at the target rectangle, measures it with EXACTLY specs so the children
     * fit that size, then lays it out again using the measured size so the drawing matches.
     */
    private void layoutView(View v, int width, int height) {
        // validate view
        v.layout(0, 0, width, height);
        // measure view
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(measuredWidth, measuredHeight);
        // validate view
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Each outcome except onStart closes the loading dialog shown in generateImage and shows a
     * toast. onStart does nothing, so the dialog stays up while sharing runs.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(baseFragment.getContext(), "成功了", Toast.LENGTH_LONG).show();
            baseFragment.closeLoadDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            baseFragment.closeLoadDialog();
            Toast.makeText(baseFragment.getContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            baseFragment.closeLoadDialog();
            Toast.makeText(baseFragment.getContext(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Needs orderDetailUserInfoBean, which only getCourtSkillDetail sets. member_id is the current
     * user and object is the member being unblocked. This does nothing when no user is stored at
     * call time.
     */
    public void removeBlackList() {
        // Re-read from the database on every call, so a login or logout since construction is
        // picked up. member_id and object are both user ids.
        userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            DeleteBlackUseCase deleteBlackUseCase = new DeleteBlackUseCase();
            final PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            baseFragment.showLoadingDialog();
            // The loading dialog is shown before the request is sent and closed in both onSuccess
            // and onError, so every finished request dismisses it.
            postRequestParams.put("object", orderDetailUserInfoBean.getUserId());
            deleteBlackUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("移除黑名单成功");
                    // Both the observable and the bean's member are updated, so the next share
                    // dialog built from bean starts from the new blacklist state.
                    isBlack.set(0);
                    bean.getMember().setIsBlack(0);
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(errorMsg);
                }

            }, postRequestParams);
        }
    }

    /**
     * Mirrors removeBlackList with AddBlackUseCase, setting the state to 1 on success. It does
     * nothing when no user is stored at call time and needs orderDetailUserInfoBean from a prior
     * detail load.
     */
    public void addBlackList() {
        userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            AddBlackUseCase addBlackUseCase = new AddBlackUseCase();
            final PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            baseFragment.showLoadingDialog();
            postRequestParams.put("object", orderDetailUserInfoBean.getUserId());
            addBlackUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("添加黑名单成功");
                    isBlack.set(1);
                    bean.getMember().setIsBlack(1);
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(errorMsg);
                }

            }, postRequestParams);
        }

    }

    /**
     * The chat partner's id comes from the skill's member id, while the name and avatar come from
     * the member bean. The partner is saved through HxDaoManager before ChatActivity opens, and
     * the whole bean is passed along as well.
     */
    private void goChat() {
        if (orderDetailUserInfoBean != null) {
            Bundle bundle = new Bundle();
            String userName = orderDetailUserInfoBean.getUserName();
            String userId = bean.getSkill().getMemberId();
            String originalAvatar = orderDetailUserInfoBean.getAvatar();
            HxDaoManager.addHxUserToDB(userId, originalAvatar, userName);
            bundle.putParcelable("param_object", bean);
            bundle.putString("extra_user_user_id", userId);
            bundle.putString("extra_user_name", userName);
            bundle.putString("extra_user_avatar", originalAvatar);
            baseFragment.readyGo(ChatActivity.class, bundle);
        }

    }

    @Override
    public void onClick(View v) {
        // Login is checked through YAYApplication.getUserInfoBean() at click time. The back and
        // video branches need no login.
        switch (v.getId()) {
            case R.id.btn_package_skill_detail_back:
                baseFragment.getActivity().finish();
                break;
            case R.id.layout_package_court_detail_pay_order:
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(), "");
                } else {
                    if (bean != null && !TextUtils.isEmpty(type)) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("param_object", bean);
                        bundle.putString("TYPE", type);
                        baseFragment.readyGo(ExplicitOrderActivity.class, bundle);
                    }
                }

                break;
            case R.id.iv_package_skill_detail_qr:
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(), "");
                } else {
                    if (bean != null) {
                        generateImage();
                    }

                }

                break;
            case R.id.layout_package_court_detail_chat:
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(), "");
                } else {
                    if (bean != null) {
                        goChat();
                    }

                }

                break;
            // Only this branch skips the login check. The skill's video value is passed to
            // VideoPlayActivity under "textkey", even when it is empty.
            case R.id.iv_package_skill__detail_video_play:
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("textkey", bean.getSkill().getVideo());
                    baseFragment.readyGo(VideoPlayActivity.class, bundle);
                }
                break;

            case R.id.iv_package_skill_detail_share:
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(), "");
                } else {
                    if (bean != null) {
                        SkillDetailShareFragment shareFragment = SkillDetailShareFragment.newInstance(bean);
                        shareFragment.show(baseFragment.getChildFragmentManager(), "");
                        // The listener is attached after show() is called. The dialog later calls
                        // onBlackOperate with the blacklist state it was given.
                        shareFragment.setBlackOperateListener(this);
                    }

                }

                break;

            default:
                break;
        }
    }

    /**
     * The argument is the current state, not the wanted one: 0 (not blacklisted) triggers
     * addBlackList, and any other value triggers removeBlackList.
     */
    @Override
    public void onBlackOperate(int isBlack) {
        if (isBlack == 0) {
            addBlackList();
        } else {
            removeBlackList();
        }
    }

    /**
     * An empty or null list leaves the adapter's comments unchanged but still switches the
     * LoadService to success. A failure shows ErrorCallback and a toast instead.
     */
    public void getSkillComment(String skill_id) {

        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("skill_id", skill_id);
        GetSkillCommentListUseCase getSkillCommentListUseCase = new GetSkillCommentListUseCase();
        getSkillCommentListUseCase.execute(new BaseResponseObserver<List<SkillDetailCommentBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<SkillDetailCommentBean> value) {
                if (!CollectionsUtil.isEmpty(value)) {
                    packageSkillDetailAdapter.setList(value);
                }
                loadService.showSuccess();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                loadService.showCallback(ErrorCallback.class);
                baseFragment.showToast(errorMsg);
            }

        }, getRequestParams);
    }

    /**
     * On success this stores the bean and member, seeds isBlack, calls the load listener and fills
     * the adapter. It then requests the comments with the skill id from the response, not the one
     * passed in.
     */
    public void getCourtSkillDetail(String skill_id) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("skill_id", skill_id);
        GetCourtDetailUseCase useCase = new GetCourtDetailUseCase();
        useCase.execute(new BaseResponseObserver<PackageCourtDetailBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(PackageCourtDetailBean value) {
                // A null body changes nothing. The LoadService is neither switched to success nor
                // to error, and no comment request is sent.
                if (value != null) {
                    bean = value;
                    orderDetailUserInfoBean = bean.getMember();
                    isBlack.set(orderDetailUserInfoBean.getIsBlack());
                    OnLoadDataFinishListener.onLoadFinish(value.getSkill());
                    // The monopoly list is only passed on when it is non-empty, so an empty list
                    // leaves whatever the adapter already holds.
                    if (!CollectionsUtil.isEmpty(bean.getMonopoly())) {
                        packageSkillDetailAdapter.setCourtDetailOtherBeanList(value.getMonopoly());
                    }
                    packageSkillDetailAdapter.setSkillScore(value.getSkill().getScore());
                    packageSkillDetailAdapter.setSkillDetailUserInfo(value.getMember());
                    packageSkillDetailAdapter.setPackageDetailBasicInfoBean(value.getSkill());
                    packageSkillDetailAdapter.notifyDataSetChanged();
                    // Comments are requested only after the detail succeeds, so the LoadService's
                    // success state waits for both requests in turn.
                    getSkillComment(value.getSkill().getSkillId());
                }


            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                // Unlike getSkillComment, which shows ErrorCallback directly, this hands the
                // LoadService and ErrorCallback to PostUtil.postCallbackDelayed.
                PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
            }

        }, getRequestParams);
    }

}
