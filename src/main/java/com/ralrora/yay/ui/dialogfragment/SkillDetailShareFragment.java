/*
 * Shows a bottom sheet for sharing a user's or skill's page and toggling that user's blacklist
 * state. One of three parcelable beans arrives under the same argument key. initData detects which
 * bean it is by runtime type and copies the share URL, avatar, blacklist flag and user name into
 * fields. The nested view model handles row clicks: it shows the progress dialog, loads the avatar
 * as a bitmap through Glide, and only then builds the web share payload and acts on the clicked
 * view's id. Share results come back through one listener that closes the progress dialog and
 * toasts the outcome, while blacklist clicks go to a listener the host sets.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.databinding.DialogShareSkillDetailBinding;
import com.ralrora.yay.listener.YayListeners;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.text.MessageFormat;

public class SkillDetailShareFragment extends BaseBottomSheetDialogFragment {

    private DialogShareSkillDetailBinding binding;

    private String shareUrl;
    private ProgressDialog dialog;
    private String userAvatar;
    private NormalOrderSkillDetailBean normalOrderSkillDetailBean;
    /**
     * 0 means not blacklisted and offers "添加黑名单" (add to blacklist); any other value is treated as
     * blacklisted and offers "移出黑名单" (remove). The click handler flips it between 0 and 1.
     */
    private int isBlack;
    /**
     * Called without a null check when the blacklist row is clicked, so the host has to call
     * setBlackOperateListener before that row is used.
     */
    private YayListeners.OnBlackOperateListener blackOperateListener;
    private String userName;
    private UserMainPageBean pageUserInfo;
    private PackageCourtDetailBean packageCourtDetailBean;

    /**
     * All three overloads store their bean under the same key "param_object"; initData tells them
     * apart only by runtime type.
     */
    public static SkillDetailShareFragment newInstance(UserMainPageBean pageUserInfo){
        Bundle args = new Bundle();

        args.putParcelable("param_object",pageUserInfo);

        SkillDetailShareFragment fragment =new SkillDetailShareFragment();
        fragment.setArguments(args);

        return fragment;

    }
    public static SkillDetailShareFragment newInstance(PackageCourtDetailBean packageCourtDetailBean){
        Bundle args = new Bundle();
        args.putParcelable("param_object",packageCourtDetailBean);

        SkillDetailShareFragment fragment =new SkillDetailShareFragment();
        fragment.setArguments(args);

        return fragment;

    }

    public static SkillDetailShareFragment newInstance(NormalOrderSkillDetailBean normalOrderSkillDetailBean){
        Bundle args = new Bundle();
        args.putParcelable("param_object",normalOrderSkillDetailBean);

        SkillDetailShareFragment fragment =new SkillDetailShareFragment();
        fragment.setArguments(args);

        return fragment;

    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_share_skill_detail;
    }

    @Override
    protected void initData() {


        // If the argument is none of the three bean types, every field keeps its default: null
        // strings and isBlack 0.
        Object tag = getArguments().getParcelable("param_object");
        // Skill and package beans carry the share URL on their nested skill and the user data on
        // their nested member, whereas the main-page bean holds all four values itself.
        if (tag instanceof NormalOrderSkillDetailBean){
            normalOrderSkillDetailBean = getArguments().getParcelable("param_object");
            shareUrl = normalOrderSkillDetailBean.getSkill().getShareUrl();
            userAvatar = normalOrderSkillDetailBean.getMember().getAvatar();
            isBlack = normalOrderSkillDetailBean.getMember().getIsBlack();
            userName = normalOrderSkillDetailBean.getMember().getUserName();
        }else if (tag  instanceof  UserMainPageBean){
            pageUserInfo = getArguments().getParcelable("param_object");
            shareUrl = pageUserInfo.getShareUrl();
            userAvatar = pageUserInfo.getAvatar();
            isBlack = pageUserInfo.getIsBlack();
            userName = pageUserInfo.getUserName();
        }else if (tag instanceof PackageCourtDetailBean){
            packageCourtDetailBean = getArguments().getParcelable("param_object");
            shareUrl = packageCourtDetailBean.getSkill().getShareUrl();
            userAvatar = packageCourtDetailBean.getMember().getAvatar();
            isBlack = packageCourtDetailBean.getMember().getIsBlack();
            userName = packageCourtDetailBean.getMember().getUserName();
        }



        // mBinding is cast to the binding class that data binding generates for the layout
        // returned by getContentView, so changing that layout means changing this type.
        binding = (DialogShareSkillDetailBinding) mBinding;
        // The view model's onClick is the handler that picks the action by the clicked view's id.
        binding.setModel(new SkillDetailShareViewModel());



    }


    @Override
    protected void initView() {
        // The label starts from the flag read in initData; the blacklist branch of onClick later
        // rewrites flag and label together so they stay in step.
        if (isBlack == 0){
            binding.tvSkillDetailBlackAccount.setText("添加黑名单");
        }else {
            binding.tvSkillDetailBlackAccount.setText("移出黑名单");
        }

        // Cancel bypasses the view model, so it closes the sheet without waiting on any avatar
        // load.
        binding.tvSkillDetailShareCancel.setOnClickListener(view -> dismiss());
    }



    public class SkillDetailShareViewModel  implements View.OnClickListener {

        /**
         * Shared by the three share actions. Result, error and cancel each close the progress
         * dialog opened in onClick and show a toast; the error toast appends the throwable's
         * message.
         */
        private UMShareListener shareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
            @Override
            public void onResult(SHARE_MEDIA platform) {

                SocializeUtils.safeCloseDialog(dialog);
                ///分享成功时调用
                Toast.makeText(getContext(), "成功了", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

                SocializeUtils.safeCloseDialog(dialog);
                ///分享失败时调用
                Toast.makeText(getContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

                SocializeUtils.safeCloseDialog(dialog);
                ///分享取消时调用

                Toast.makeText(getContext(), "取消了", Toast.LENGTH_LONG).show();

            }
        };

        @Override

        public void onClick(View view) {

            // The progress dialog is shown before the avatar request starts and is closed in
            // shareListener's callbacks.
            SocializeUtils.safeShowDialog(dialog);

            // 先加载头像作为缩略图，加载完成后再处理点击



            Glide.with(getContext())
                    .asBitmap()
                    .load(userAvatar)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The dispatch runs once the avatar load ends. If it failed, the
                            // share goes out without a thumbnail.
                                UMWeb web = new UMWeb(shareUrl);
                                // MessageFormat puts userName at {0}: for userName "Amy" the title
                                // is "这是你的宝宝Amy的个人资料，还不快过来看", and a null name is printed as
                                // "null".
                                String mTitle = MessageFormat.format("这是你的宝宝{0}的个人资料，还不快过来看",userName);
                                String mDes = "男神女神约起来, 陪聊天, 陪游戏";
                                web.setTitle(mTitle);//标题

                                // This null check is what lets the failure path reuse this method,
                                // since onLoadFailed passes null for the bitmap.
                                if (resource != null) web.setThumb(new UMImage(getActivity(), resource));  //缩略图
                                web.setDescription(mDes);//描述
                                    // view is the clicked row captured from onClick, so the action
                                    // is the one tapped before the avatar load began. This holds
                                    // even for the blacklist row, which does not use the web
                                    // payload.
                                    switch (view.getId()){
                                        case R.id.tv_skill_detail_report_account:
                                            break;
                                        case R.id.tv_skill_detail_black_account:
                                            // The listener receives the state before the toggle: 0
                                            // asks to add, 1 asks to remove. The flag and label
                                            // flip at once, without waiting for any result from
                                            // the listener.
                                            if (isBlack == 0){
                                                blackOperateListener.onBlackOperate(0);
                                                isBlack =1;
                                                binding.tvSkillDetailBlackAccount.setText("移出黑名单");
                                            }else {
                                                blackOperateListener.onBlackOperate(1);
                                                isBlack =0;
                                                binding.tvSkillDetailBlackAccount.setText("添加黑名单");
                                            }
                                            break;
                                        // WeChat, WeChat Moments and Sina Weibo differ only in the
                                        // platform passed to ShareAction; each share reports back
                                        // through shareListener.
                                        case R.id.tv_skill_detail_weixin_share:
                                            //分享到微信
                                            new ShareAction(getActivity()).withMedia(web)
                                                    .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                                                    .setCallback(shareListener).share();

                                            break;
                                        case R.id.tv_skill_detail_weixin_social_share:
                                            //分享到朋友圈
                                            new ShareAction(getActivity()).withMedia(web)
                                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
                                                    .setCallback(shareListener).share();

                                            break;
                                        case R.id.tv_skill_detail_qq_share:
                                            break;
                                        case R.id.tv_skill_detail_weibo_share:
                                            //分享到微博
                                            new ShareAction(getActivity()).withMedia(web)
                                                    .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                                    .setCallback(shareListener).share();
                                            break;
                                    }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Reuses the ready path so a failed avatar load still performs the
                            // clicked action.
                            onResourceReady(null, null);
                        }
                    });


        }
    }
    
    public void setBlackOperateListener(YayListeners.OnBlackOperateListener blackOperateListener) {
        this.blackOperateListener = blackOperateListener;
    }
}
