/*
 * Backs a skill detail screen hosted by a BaseFragment. getNormalSkillDetail loads the skill and
 * stores it in bean and orderDetailUserInfoBean, fills the adapter, and then asks for the comment
 * list. onClick sends the screen's buttons to the QR snapshot, share, video, chat, booking and
 * back actions, and several of these show a login dialog when no user is logged in. The share
 * dialog calls onBlackOperate, which posts an add or remove blacklist request and on success
 * updates isBlack and the member bean. The QR action draws a detached snapshot layout into a
 * bitmap and shares it through ShareAction.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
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
import com.ralrora.yay.adapter.NormalSkillDetailAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.LayoutNormalSkillScreenShotBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddBlackUseCase;
import com.ralrora.yay.network.usecase.DeleteBlackUseCase;
import com.ralrora.yay.network.usecase.GetSkillCommentListUseCase;
import com.ralrora.yay.network.usecase.NormalSkillDetailUseCase;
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
 * Is registered as the share dialog's blacklist listener and as the click handler for the detail
 * buttons, which it tells apart by view id.
 */
public class NormalSkillDetailViewModel implements YayListeners.OnBlackOperateListener,View.OnClickListener{
    /**
     * Switches loading, success, empty and error states for the whole page. commentLoadService
     * covers only the comment area.
     */
    private LoadService loadService;
    private BaseFragment baseFragment;
    private LoadService commentLoadService;
    public NormalSkillDetailAdapter normalSkillDetailAdapter;
    /**
     * Stays null until the first detail request succeeds, so each click branch that reads it
     * checks for null first.
     */
    public NormalOrderSkillDetailBean bean;
    private UserInfoBean userInfo;

    /**
     * Set from bean.getMember() when the detail loads. It gives the chat partner's name and avatar
     * and the user id used as the "object" of blacklist requests.
     */
    private NormalOrderDetailUserInfoBean orderDetailUserInfoBean;

    /**
     * Called without a null check when the detail loads, so it has to be set before
     * getNormalSkillDetail succeeds.
     */
    private YayListeners.OnLoadDataFinishListener OnLoadDataFinishListener;

    /**
     * Holds 0 or 1 for the shown member's blacklist state. It takes the server value on load and
     * is overwritten after each successful add or remove.
     */
    public ObservableInt isBlack = new ObservableInt(0);


    /**
     * onResult, onError and onCancel each close the loading dialog opened in generateImage and
     * then show a toast. onStart does nothing.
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
     * The adapter is built here from the fragment, so setIsFocus and the load callbacks can reach
     * it right after construction.
     */
    public NormalSkillDetailViewModel(BaseFragment baseFragment, LoadService loadService, LoadService commentLoadService) {
        this.loadService = loadService;
        this.baseFragment = baseFragment;
        this.commentLoadService = commentLoadService;
        normalSkillDetailAdapter = new NormalSkillDetailAdapter(baseFragment);
        // User info is read here and read again before each blacklist action from the share
        // dialog. If no user is stored, addBlackList and removeBlackList do nothing.
        userInfo = UserDaoManager.getUserInfo();
    }

    public void setOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener OnLoadDataFinishListener) {
        this.OnLoadDataFinishListener = OnLoadDataFinishListener;
    }

    /**
     * The argument is the current state shown in the share dialog: 0 means not blacklisted yet, so
     * it adds, and any other value removes. The user is read again so that a login made after
     * construction is used.
     */
    @Override
    public void onBlackOperate(int isBlack) {
        userInfo = UserDaoManager.getUserInfo();
        if (isBlack == 0) {
            addBlackList();
        } else {
            removeBlackList();
        }
    }



    /**
     * Forwards the focus flag to the adapter.
     */
    public void setIsFocus(int isFocus) {
        normalSkillDetailAdapter.setIsFocus(isFocus);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_normal_skill_detail_qr://二维码
                if (bean != null)
                    generateImage();
                break;
            case R.id.iv_normal_skill_detail_share://分享
                // Sharing needs a login, so the login dialog opens on the fragment's manager and
                // the share dialog is not built.
                if (YAYApplication.getUserInfoBean() == null){
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(),"");
                    return;
                }
                // Before the detail has loaded there is nothing to pass to the share dialog.
                if (bean == null) return;
                SkillDetailShareFragment skillDetailShareFragment = SkillDetailShareFragment.newInstance(bean);
                skillDetailShareFragment.show(baseFragment.getChildFragmentManager(),"");
                // Registering this view model lets the dialog's blacklist choice come back through
                // onBlackOperate.
                skillDetailShareFragment.setBlackOperateListener(this);
                break;
            case R.id.iv_normal_skill_detail_video_play://播放视频
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The video address from the loaded skill is handed to VideoPlayActivity under
                    // the key "textkey".
                    bundle.putString("textkey",bean.getSkill().getVideo());
                    baseFragment.readyGo(VideoPlayActivity.class, bundle);
                }
                break;
            case R.id.layout_normal_skill_detail_chat: //聊天
                if (bean != null) {
                    goChat();
                }
                break;
            case R.id.layout_normal_skill_detail_pay_order://立即预订
                // The login check runs before the bean check, so a user who is not logged in gets
                // the login dialog even while the page is still loading.
                if (YAYApplication.getUserInfoBean() == null){
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(),"");
                    return;
                }
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The whole detail bean travels as a Parcelable under "param_object".
                    bundle.putParcelable("param_object", bean);
                    baseFragment.readyGo(ExplicitOrderActivity.class, bundle);
                }
                break;
            case R.id.btn_normal_skill_detail_back:
                // Finishes the host activity rather than only popping the fragment.
                baseFragment.getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a login and loaded member info, otherwise it stops without navigating. The chat
     * partner id comes from the skill's memberId, while the name and avatar come from the member
     * bean.
     */
    private void goChat() {
        if (YAYApplication.getUserInfoBean() == null){
            LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(),"");
            return;
        }
        //把数据添加到本地db中
        if (orderDetailUserInfoBean != null) {
            Bundle bundle = new Bundle();
            String userName = orderDetailUserInfoBean.getUserName();
            String userId = bean.getSkill().getMemberId();
            String imgUrl = orderDetailUserInfoBean.getAvatar();
            // Stores the partner's id, avatar and name through HxDaoManager before ChatActivity
            // starts.
            HxDaoManager.addHxUserToDB(userId, imgUrl, userName);
            bundle.putParcelable("param_object",bean);
            bundle.putString("extra_user_user_id", userId);
            bundle.putString("extra_user_name", userName);
            bundle.putString("extra_user_avatar", imgUrl);

            baseFragment.readyGo(ChatActivity.class, bundle);

        }
    }


    /**
     * Needs a login. It inflates the snapshot layout without a parent, binds the skill and member
     * beans, and shows a loading dialog. If the member has no original avatar, it closes the
     * dialog and nothing is shared.
     */
    private void generateImage() {
        if (YAYApplication.getUserInfoBean() == null){
            LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(),"");
            return;
        }
        final LayoutNormalSkillScreenShotBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(baseFragment.getContext()), R.layout.layout_normal_skill_screen_shot, null, false);
        final NormalOrderDetailBasicInfoBean skill = this.bean.getSkill();
        final NormalOrderDetailUserInfoBean member = this.bean.getMember();
        inflate.setSkillBean(skill);
        inflate.setUserBean(member);
        baseFragment.showLoadingDialog();
        String cover = member.getOriginalAvatar();
        if (!TextUtils.isEmpty(cover)) {
            // The inflated view is not attached to any window, so the avatar loads as a Bitmap
            // into a SimpleTarget callback. shareSkillShot runs only after the cover image is set.
            Glide.with(baseFragment.getContext()).asBitmap().load(cover).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        inflate.ivNormalSkillDetailShotCover.setImageBitmap(resource);
                        shareSkillShot(inflate, skill, member);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed avatar load only closes the loading dialog, and no snapshot is
                    // shared.
                    baseFragment.closeLoadDialog();
                }
            });
        } else {
            baseFragment.closeLoadDialog();
        }


    }

    /**
     * 分享约玩快照
     */
    private void shareSkillShot(LayoutNormalSkillScreenShotBinding inflate,NormalOrderDetailBasicInfoBean skill, NormalOrderDetailUserInfoBean member) {
        // Each optional row starts with a 23dp allowance that is later taken off the 667dp canvas
        // height. The allowance drops to 0 when that row is shown. Example: with a description
        // shown but no tags or rank, the height is the px value of 667dp minus two 23dp
        // allowances, about 621dp.
        int gameRankHeight = SystemUtil.dip2px(baseFragment.getContext(), 23);
        int tagHeight = SystemUtil.dip2px(baseFragment.getContext(), 23);
        int descHeight = SystemUtil.dip2px(baseFragment.getContext(), 23);
        // An IsShowOriPrice of 0 hides the original price. Any other value shows it struck
        // through, with anti-aliasing set on the same paint flags.
        if (skill.getIsShowOriPrice() == 0) {
            inflate.tvNormalSkillDetailShotPriceBefore.setVisibility(View.GONE);
        } else {
            inflate.tvNormalSkillDetailShotPriceBefore.setVisibility(View.VISIBLE);
            inflate.tvNormalSkillDetailShotPriceBefore.setText(skill.getOriginalPrice());
            inflate.tvNormalSkillDetailShotPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
        inflate.tvNormalSkillDetailShotPrice.setText(skill.getPrice() + skill.getUnit());
        //游戏排位
        if (skill.getProductType().equals("online_game")) {
            if (!TextUtils.isEmpty(skill.getGameLevel())) {
                inflate.tvNormalSkillDetailShotGameRank.setText("最高排位: " + skill.getGameLevel());
                inflate.tvNormalSkillDetailShotGameRank.setVisibility(View.VISIBLE);
                gameRankHeight = 0;
            } else {
                inflate.tvNormalSkillDetailShotGameRank.setVisibility(View.GONE);
            }
        } else {
            inflate.tvNormalSkillDetailShotGameRank.setVisibility(View.GONE);
        }

        //描述文字
        String desc = skill.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            descHeight = 0;
            inflate.tvNormalSkillDetailShotComment.setText(desc);
            inflate.tvNormalSkillDetailShotComment.setVisibility(View.VISIBLE);
        } else {
            inflate.tvNormalSkillDetailShotComment.setVisibility(View.GONE);
        }

        //设置技能等级
        String level = skill.getLevel();
        if (!TextUtils.isEmpty(level)) {
            // Only the three level strings matched here get a grade background. Any other
            // non-empty level keeps the background from the layout.
            if (level.equals("初级")) {
                inflate.tvNormalSkillDetailShotGrade.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                inflate.tvNormalSkillDetailShotGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                inflate.tvNormalSkillDetailShotGrade.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }

        //设置标签文字
        List<String> tags = skill.getTags();
        if (!CollectionsUtil.isEmpty(tags)) {
            inflate.tvNormalSkillDetailShotTag.setVisibility(View.VISIBLE);
            // skipNulls drops null entries, so a tag list of [a, null, b] becomes "a b".
            String join = Joiner.on(" ").skipNulls().join(tags);
            inflate.tvNormalSkillDetailShotTag.setText("标签   " + join);
            tagHeight = 0;
        } else {
            inflate.tvNormalSkillDetailShotTag.setVisibility(View.GONE);
        }

        //显示性别年龄
        int sex = member.getSex();
        // Only sex values 0 and 1 set a gender icon and background. setBounds is needed because
        // setCompoundDrawables draws with the drawable's existing bounds.
        if (sex == 0) {
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            inflate.tvNormalSkillDetailShotAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            inflate.tvNormalSkillDetailShotAgeSex.setCompoundDrawables(drawable, null, null, null);

        } else if (sex == 1) {
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            inflate.tvNormalSkillDetailShotAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            inflate.tvNormalSkillDetailShotAgeSex.setCompoundDrawables(drawable, null, null, null);

        }

        // Flushes the skill and user bindings into the views at once. The detached view never
        // reaches a frame where pending bindings would otherwise run.
        inflate.executePendingBindings();
        int height = SystemUtil.dip2px(baseFragment.getContext(), 667)- gameRankHeight - descHeight - tagHeight;
        int width = SystemUtil.dip2px(baseFragment.getContext(), 375);
        ScrollView layoutNormalSkillDetailShotRoot = inflate.layoutNormalSkillDetailShotRoot;
        // A detached view has no size, so it must be measured and laid out before its drawing
        // cache can hold anything.
        layoutView(layoutNormalSkillDetailShotRoot,width,height);
        // The captured bitmap of the laid-out root becomes the shared image. The loading dialog is
        // closed later by shareListener.
        Bitmap cacheBitmapFromView = getCacheBitmapFromView(layoutNormalSkillDetailShotRoot);
        UMImage image = new UMImage(baseFragment.getActivity(),cacheBitmapFromView);//bitmap文件
        // Shares only to the WEIXIN_CIRCLE platform, and the outcome reaches shareListener.
        new ShareAction(baseFragment.getActivity()).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform).setCallback(shareListener).share();
    }

    /**
     * Copies the drawing cache with createBitmap so the copy stays usable after the cache is
     * disabled. It returns null when no cache could be built.
     */
    private Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        final Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            return bitmap;
        } else {
            return null;
        }

    }

    /**
     * The EXACTLY measure specs force the root to the given width and height, so the snapshot size
     * is set by the caller and not by the content.
     */
    private void layoutView(View v, int width, int height) {

        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width,
                height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY);
        /** 当然，测量出来的宽和高，是参考值，不一定就是View最终的宽和高 */
        v.measure(measuredWidth, measuredHeight);

        /**
         * 既然上面的Measure方法 不一定能测量出View的宽和高 那就要重新layout一次啦 再指定一遍
         * 参数是左上角 和右下角的坐标
         */
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    /**
     * 移除黑名单
     */
    public void removeBlackList() {
        // Does nothing when no stored user exists. The target id comes from
        // orderDetailUserInfoBean, so the detail must already be loaded.
        if (userInfo != null) {
            DeleteBlackUseCase deleteBlackUseCase = new DeleteBlackUseCase();
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            baseFragment.showLoadingDialog();
            postRequestParams.put("object", orderDetailUserInfoBean.getUserId());
            // On success, both isBlack and the member bean go back to 0, so a share dialog built
            // later from bean shows the new state. The dialog is closed in onSuccess and onError
            // because onComplete is empty.
            deleteBlackUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("移除黑名单成功");
                    isBlack.set(0);
                    bean.getMember().setIsBlack(0);

                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }

    }

    /**
     * 添加黑名单
     */
    public void addBlackList() {
        // Mirrors removeBlackList with AddBlackUseCase. It has the same preconditions on userInfo
        // and the loaded member.
        if (userInfo != null) {
            AddBlackUseCase addBlackUseCase = new AddBlackUseCase();
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            baseFragment.showLoadingDialog();
            postRequestParams.put("object", orderDetailUserInfoBean.getUserId());
            // On success, isBlack and the member bean's flag become 1. On error, the server
            // message is shown and neither value changes.
            addBlackUseCase.execute(new BaseResponseObserver() {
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

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }

    }

    /**
     * 获取评论数据
     */
    public void getSkillComment(String skillData) {
        // Shows a loading state only in the comment area, keyed by the skill id passed in.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("skill_id", skillData);
        commentLoadService.showCallback(LoadingCallback.class);
        GetSkillCommentListUseCase getSkillCommentListUseCase = new GetSkillCommentListUseCase();
        getSkillCommentListUseCase.execute(new BaseResponseObserver<List<SkillDetailCommentBean>>() {
            @Override
            public void onSuccess(List<SkillDetailCommentBean> value) {

                // An empty or null list leaves the adapter's comments as they are, but the comment
                // area still switches to success.
                if (!CollectionsUtil.isEmpty(value)){
                    normalSkillDetailAdapter.setList(value);
                }
                commentLoadService.showSuccess();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On failure, the comment area shows the error state, while the rest of the page
                // keeps its state.
                commentLoadService.showCallback(ErrorCallback.class);
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }


    /**
     * Each call builds a new request. Results arrive through the observer, and the page states are
     * switched there.
     */
    public void getNormalSkillDetail(String skillId) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("skill_id",skillId);
        NormalSkillDetailUseCase normalSkillDetailUseCase = new NormalSkillDetailUseCase();
        normalSkillDetailUseCase.execute(new BaseResponseObserver<NormalOrderSkillDetailBean>() {
            @Override
            public void onSuccess(NormalOrderSkillDetailBean value) {
                // A null body is treated as no data and leads to the empty state below.
                if (value != null){
                    bean = value;
                    orderDetailUserInfoBean = bean.getMember();
                    // Copies the server blacklist flag so that the share dialog and any bindings
                    // start from the loaded state.
                    isBlack.set(orderDetailUserInfoBean.getIsBlack());
                    OnLoadDataFinishListener.onLoadFinish(value.getSkill());
                    // The monopoly list goes to the adapter only when it has entries. Otherwise
                    // the adapter keeps any list it already had.
                    if (!CollectionsUtil.isEmpty(value.getMonopoly())) {
                        normalSkillDetailAdapter.setCourtDetailOtherBeanList(value.getMonopoly());
                    }
                    normalSkillDetailAdapter.setSkillScore(value.getSkill().getScore());
                    normalSkillDetailAdapter.setSkillDetailUserInfo(value.getMember());
                    normalSkillDetailAdapter.setNormalOrderDetailBasicInfoBean(value.getSkill());
                    // One notify call refreshes the adapter after score, user info and basic info
                    // are all set.
                    normalSkillDetailAdapter.notifyDataSetChanged();
                    loadService.showSuccess();
                    //获取技能评论列表
                    getSkillComment(value.getSkill().get_id());

                }else {
                    // The empty state is posted through PostUtil with a delay, unlike showSuccess
                    // above, which applies at once.
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Shows the server message, then posts the page error state through the same
                // delayed helper.
                baseFragment.showToast(errorMsg);
                PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        },getRequestParams);
    }


}
