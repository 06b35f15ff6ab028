/*
 * Backs another user's main page. getUserInfo loads that user's page data into pageUserInfo and
 * reports it to an optional listener; the follow, unfollow, block and unblock calls then act on
 * that user's id. Each of these actions shows a loading dialog and sends one request. On success
 * it updates the icon or isBlack, the local follow and block state, and posts a
 * NormalSkillDetailEvent carrying both states. Block actions arrive from the share dialog opened
 * in onClick, which registers this object as its OnBlackOperateListener. The action methods read
 * pageUserInfo, so they depend on getUserInfo having succeeded first.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.event.NormalSkillDetailEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddBlackUseCase;
import com.ralrora.yay.network.usecase.AddFocusUseCase;
import com.ralrora.yay.network.usecase.CancelFocusUseCase;
import com.ralrora.yay.network.usecase.DeleteBlackUseCase;
import com.ralrora.yay.network.usecase.GetUserPageUseCase;
import com.ralrora.yay.network.usecase.InviteServerSkillUseCase;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment;
import com.ralrora.yay.utils.PostUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户主页页面视图模型
 */
@SuppressWarnings("all")
public class PersonMainPageSkillViewModel implements YayListeners.OnBlackOperateListener, View.OnClickListener {

    /**
     * Optional; when null, the loaded page data is stored but no one is notified.
     */
    private YayListeners.OnLoadDataFinishListener onLoadDataFinishListener;
    /**
     * Block state for data binding: it starts at 0 and is changed only by a successful block (to
     * 1) or unblock (to 0).
     */
    public ObservableInt isBlack = new ObservableInt(0);
    private BaseFragment baseFragment;
    private LoadService loadService;
    /**
     * Null until getUserInfo succeeds with a non-null bean; after that, the target id, the block
     * flag and the share dialog's data all come from here.
     */
    private UserMainPageBean pageUserInfo;
    /**
     * Follow state: copied from the loaded page, then set to 1 or 0 by a successful follow or
     * unfollow.
     */
    private int isAtt;

    public PersonMainPageSkillViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
    }

    /**
     * 设置监听
     *
     * @param onLoadDataFinishListener
     */
    public void setOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener onLoadDataFinishListener) {
        this.onLoadDataFinishListener = onLoadDataFinishListener;
    }

    /**
     * 判断是否关注该用户
     * @return
     */
    public int getIsAtt() {
        return isAtt;
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    public void getUserInfo(String userId) {
        // A null or empty id sends no request and leaves the load state unchanged.
        if (!TextUtils.isEmpty(userId)) {
            GetRequestParams params = new GetRequestParams();
            params.put("other_id", userId);
            // The page owner's id goes in "other_id", with "type" fixed to "other".
            params.put("type", "other");
            GetUserPageUseCase getUserPageUseCase = new GetUserPageUseCase();
            getUserPageUseCase.execute(new BaseResponseObserver<UserMainPageBean>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(UserMainPageBean userMainPageBean) {
                    // A null bean on success changes nothing, so pageUserInfo and isAtt keep their
                    // earlier values.
                    if (userMainPageBean != null) {
                        pageUserInfo = userMainPageBean;
                        if (onLoadDataFinishListener != null) {
                            onLoadDataFinishListener.onLoadFinish(userMainPageBean);
                        }
                        isAtt = userMainPageBean.getIsAtt();
                    }
                }

                @Override
                public void onError(String code, int status, String errorMsg) {
                    baseFragment.showToast(errorMsg);
                    // On failure the LoadService is switched to ErrorCallback through PostUtil,
                    // after the error toast.
                    PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
                }
            }, params);
        }
    }

    /**
     * 添加关注
     *
     * @param imageView
     */
    public void addFocus(ImageView imageView) {
        // Needs pageUserInfo to be loaded. The icon passed in is changed only after the server
        // confirms, so a failed request leaves both the icon and isAtt untouched.
        PostRequestParams params = new PostRequestParams();
        params.put("object", pageUserInfo.getUserId());
        baseFragment.showLoadingDialog();
        AddFocusUseCase addFocusUseCase = new AddFocusUseCase();
        addFocusUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.closeLoadDialog();
                imageView.setImageResource(R.drawable.icon_person_main_page_user_focused);
                baseFragment.showToast("添加关注成功");
                isAtt = 1;
                // The event carries the current block flag from pageUserInfo together with the new
                // follow state, so the receiver gets both at once.
                postStateEvent();
            }

            @Override
            public void onError(String code, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, params);
    }

    /**
     * 邀请技能
     * @param serverId
     * @param productId
     */
    public void inviteServerSkill(String serverId, String productId) {
        // Does not use pageUserInfo: the server and product ids come from the caller, and success
        // only shows a toast.
        PostRequestParams params = new PostRequestParams();
        params.put("server_id",serverId);
        params.put("product_id",productId);
        baseFragment.showLoadingDialog();
        InviteServerSkillUseCase inviteServerSkillUseCase = new InviteServerSkillUseCase();
        inviteServerSkillUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.showToast("邀请成功");
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String code, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }
        },params);
    }

    /**
     * 取消关注
     *
     * @param imageView
     */
    public void cancelFocus(ImageView imageView) {
        PostRequestParams params = new PostRequestParams();
        // Mirrors addFocus with the unfollowed icon and isAtt set to 0; pageUserInfo must be
        // loaded.
        params.put("object", pageUserInfo.getUserId());
        baseFragment.showLoadingDialog();
        CancelFocusUseCase cancelFocusUseCase = new CancelFocusUseCase();
        cancelFocusUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.closeLoadDialog();
                imageView.setImageResource(R.drawable.icon_person_main_page_user_unfocused);
                baseFragment.showToast("取消关注成功");
                isAtt = 0;
                postStateEvent();
            }

            @Override
            public void onError(String code, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, params);
    }

    /**
     * 黑名单监听
     *
     * @param isBlack
     */
    @Override
    public void onBlackOperate(int isBlack) {
        // The argument is the current block state, so each call toggles it: 0 blocks the user, and
        // any other value unblocks.
        if (isBlack == 0) {
            addBlackList();
        } else {
            removeBlackList();
        }
    }

    /**
     * Tells the skill detail page the member's block and follow state after a change succeeds.
     */
    private void postStateEvent() {
        NormalSkillDetailEvent normalSkillDetailEvent = new NormalSkillDetailEvent();
        // The block flag is read from pageUserInfo, which is why both block methods update that
        // bean before posting.
        normalSkillDetailEvent.setIsBlack(pageUserInfo.getIsBlack());
        normalSkillDetailEvent.setIsFocus(isAtt);
        EventBus.getDefault().post(normalSkillDetailEvent);
    }

    /**
     * 在黑名单中移除
     */
    private void removeBlackList() {
        DeleteBlackUseCase deleteBlackUseCase = new DeleteBlackUseCase();
        PostRequestParams params = new PostRequestParams();
        baseFragment.showLoadingDialog();
        params.put("object", pageUserInfo.getUserId());
        deleteBlackUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast("移除黑名单成功");
                // Both the bound isBlack field and pageUserInfo are reset, so the view and the
                // posted event agree.
                isBlack.set(0);
                pageUserInfo.setIsBlack(0);
                postStateEvent();
            }

            @Override
            public void onError(String code, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, params);
    }

    /**
     * 添加黑名单
     */
    public void addBlackList() {
        AddBlackUseCase addBlackUseCase = new AddBlackUseCase();
        PostRequestParams params = new PostRequestParams();
        baseFragment.showLoadingDialog();
        params.put("object", pageUserInfo.getUserId());
        addBlackUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast("添加黑名单成功");
                // Sets the same pair as removeBlackList, but to 1.
                isBlack.set(1);
                pageUserInfo.setIsBlack(1);
                postStateEvent();
            }

            @Override
            public void onError(String code, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, params);
    }

    /**
     * 点击事件监听
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_normal_skill_detail_back:
                // The back button leaves this page through popOut.
                baseFragment.popOut();
                break;
            case R.id.iv_person_main_page_share:
                // Sharing requires a logged-in user; without one, a login dialog is shown and
                // nothing else happens.
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance();
                    loginDialogFragment.show(baseFragment.getFragmentManager(), "");
                    return;
                }
                // Until the page data has loaded, the share icon does nothing.
                if (pageUserInfo != null) {
                    SkillDetailShareFragment skillDetailShareFragment =
                            SkillDetailShareFragment.newInstance(pageUserInfo);
                    skillDetailShareFragment.show(baseFragment.getChildFragmentManager(), "");
                    // Registering this object routes the dialog's block action to onBlackOperate,
                    // which toggles the state using the value the dialog passes.
                    skillDetailShareFragment.setBlackOperateListener(this);
                }
                break;
        }
    }
}
