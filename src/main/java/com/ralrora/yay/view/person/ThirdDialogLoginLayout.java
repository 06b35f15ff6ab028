/*
 * Drives third-party sign-in from a login dialog. Tapping the WeChat or Weibo icon asks the Umeng
 * SDK for the platform profile, which is mapped to request params and posted to the server login
 * use case. On success the user is marked logged in, stored in the per-user database and set
 * globally. Without a mobile phone the flow hands off to phone binding; otherwise it logs into
 * Hyphenate chat and then fetches the navigation tabs, which posts a refresh event and dismisses
 * the dialog. bindData(DialogFragment) must run before any tap, and the shared progress dialog is
 * closed where each branch of the flow ends.
 */
package com.ralrora.yay.view.person;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.view.BasePercentRelativeLayout;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.LayoutThirdLoginBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.network.usecase.ThirdLoginUseCase;
import com.ralrora.yay.ui.login.fragment.BindMobilePhoneFragment;
import com.ralrora.yay.utils.ShareDataUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 第三方点击事件
 * <p>
 * 1.获取用户信息
 * 2.yay服务器第三方登录
 * 3.用户信息写入本地表中,标记用户登陆
 * 4.绑定手机号码
 * 5.环信登录
 * 6.通知刷新界面
 */

public class ThirdDialogLoginLayout extends BasePercentRelativeLayout implements View.OnClickListener {

    private static final String TAG = "ThirdLoginLayout" ;
    private LayoutThirdLoginBinding layoutThirdLoginBinding;
    /**
     * Created in bindData and shared by the Umeng, server, chat and tab callbacks, so it must
     * exist before either icon is tapped.
     */
    private ProgressDialog dialog;
    /**
     * The hosting dialog; it is dismissed only from getMainNavigationTabs, after the tab request
     * succeeds or fails.
     */
    private DialogFragment dialogFragment;

    public ThirdDialogLoginLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentView() {
        return R.layout.layout_third_login;
    }

    @Override
    public void bindData(BaseActivity baseActivity) {
    }


    /**
     * This overload is the one that does the setup, because the overridden bindData(BaseActivity)
     * is empty. It sets baseActivity, the progress dialog and the click listeners, and casts
     * mBinding on the assumption that the view was inflated from layout_third_login.
     */
    public void bindData(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        baseActivity = (BaseActivity) dialogFragment.getActivity();
        dialog = new ProgressDialog(baseActivity);
        layoutThirdLoginBinding = (LayoutThirdLoginBinding) mBinding;
        layoutThirdLoginBinding.ivWeixinLogin.setOnClickListener(this);
        layoutThirdLoginBinding.ivWeiboLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both icons report to the same authListener, which branches on the platform it gets back.
        switch (v.getId()) {
            case R.id.iv_weixin_login:
                UMShareAPI.get(baseActivity.getApplicationContext()).getPlatformInfo(baseActivity, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.iv_weibo_login:
                UMShareAPI.get(baseActivity.getApplicationContext()).getPlatformInfo(baseActivity, SHARE_MEDIA.SINA, authListener);
                break;
        }
    }

    /**
     * 友盟监听器
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The progress dialog opened here stays up until an error, a cancel, the switch to
            // phone binding, or the end of the tab request.
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Dispatch by the reported platform; it matches the two platforms requested in
            // onClick.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                wechatLogin(data);
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                weiboThirdLogin(data);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(baseActivity.getApplicationContext(), "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(baseActivity.getApplicationContext(), "取消了", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * 微博授权登录
     *
     * @param data
     */
    private void weiboThirdLogin(Map<String, String> data) {
        // Maps Weibo gender to the server's code: "男" gives 0, any other non-empty value gives 1
        // (e.g. "女" gives 1), and a missing or empty value gives 0.
        int userSex;
        String sex = data.get("gender");
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                userSex = 0;
            } else {
                userSex = 1;
            }
        } else {
            userSex = 0;
        }
        // The Weibo uid is sent as id, avatar_hd as the avatar, and login_type "microblog" names
        // the platform to the server.
        String avatar = data.get("avatar_hd");
        String name = data.get("name");
        String id = data.get("uid");
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("login_type", "microblog");
        postRequestParams.put("id", id);
        postRequestParams.put("user_name", name);
        postRequestParams.put("avatar", avatar);
        postRequestParams.put("sex", userSex);
        thirdLogin(postRequestParams);
    }

    /**
     * 微信授权登录
     *
     * @param data
     */
    public void wechatLogin(Map<String, String> data) {
        // Same sex mapping as the Weibo path, but it is read from the "sex" key: "男" gives 0, any
        // other non-empty value gives 1, and empty gives 0.
        int userSex;
        String sex = data.get("sex");
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                userSex = 0;
            } else {
                userSex = 1;
            }
        } else {
            userSex = 0;
        }
        String avatar = data.get("profile_image_url");
        String name = data.get("name");
        // The WeChat unionid is sent as id while openid goes separately as open_id; name is reused
        // for both user_name and wechat_name.
        String id = data.get("unionid");

        String open_id = data.get("openid");
        String wechat_name = data.get("name");
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("login_type", "wechat");
        postRequestParams.put("id", id);
        postRequestParams.put("user_name", name);
        postRequestParams.put("avatar", avatar);
        postRequestParams.put("open_id", open_id);
        postRequestParams.put("wechat_name", wechat_name);
        postRequestParams.put("sex", userSex);
        thirdLogin(postRequestParams);
    }


    /**
     * 第三方登录
     *
     * @param postRequestParams
     */
    public void thirdLogin(PostRequestParams postRequestParams) {
        // A new use case is built per call, and its result arrives on the observer below.
        ThirdLoginUseCase thirdLoginUseCase = new ThirdLoginUseCase();
        thirdLoginUseCase.execute(new BaseResponseObserver<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean value) {
                UserInfoBean userInfoBean = value;
                // The login flag is set first. YAYDbManager is then initialised with the user id,
                // and the same id is saved as the database name, before UserDaoManager writes the
                // user.
                ShareDataUtils.getInstance().putIslogin(true);
                String userId = userInfoBean.getUserId();
                YAYDbManager.init(userId);
                //保存登录的用户的dbname
                ShareDataUtils.getInstance().putDataBaseName(userId);
                //保存用户数据
                UserDaoManager.insertUserInfo(userInfoBean);
                //设置全局用户信息
                YAYApplication.setUserInfoBean(userInfoBean);
                String mobilephone = value.getMobilephone();
                // With a missing or empty phone the flow stops at BindMobilePhoneFragment: the
                // progress dialog closes, no chat login or tab fetch runs here, and the login
                // dialog stays open.
                if (TextUtils.isEmpty(mobilephone)) {
                    //绑定手机号码
                    SocializeUtils.safeCloseDialog(dialog);
                    baseActivity.start(BindMobilePhoneFragment.newInstance(value.getUserId()));
                } else {
                    // Stores the user's own chat profile (id, avatar, name) before the chat login.
                    HxDaoManager.addMyHxUserToDb(userId, userInfoBean.getAvatar(), userInfoBean.getUserName());
                    //调用环信,存入环信的登录情况
                    autoLogin(userId, userInfoBean.getEasePassword());
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A server failure closes the progress dialog and shows the server message; the
                // login flag was not set on this path.
                SocializeUtils.safeCloseDialog(dialog);
                baseActivity.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }


    /**
     * Delegates to EMClient's isLoggedInBefore; autoLogin uses it to skip a fresh chat login.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * username is the server user id and password the ease password, both taken from the
     * thirdLogin response.
     */
    private void autoLogin(String username, String password) {
        // An existing chat session only reloads groups and conversations, then fetches the tabs,
        // which closes the progress dialog and login dialog.
        if (isLoggedIn()) {
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            getMainNavigationTabs(username);
            return;
        }
        // With an empty id or password the flow ends with a toast and a closed progress dialog,
        // and the login dialog stays open.
        if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
            SocializeUtils.safeCloseDialog(dialog);
            baseActivity.showToast("账号异常,登录失败");
            return;
        }
        Log.d(TAG, "EMClient.getInstance().login");
        // On success the flow goes straight on to the tab fetch, while onError posts its UI work
        // to the main looper through a Handler.
        EMClient.getInstance().login(username, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d(TAG, "login: onSuccess");
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // The push alias is set only after a fresh chat login, not on the existing-session
                // path above.
                YAYApplication.setUmengPushAlias();
                getMainNavigationTabs(username);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
            }

            @Override
            public void onError(int code, final String message) {
                Log.d(TAG, "login: onError: " + code + ",   message:" + message);
                // The dialog and toast are shown on the main thread, and the login flag is reset
                // to false so the user counts as logged out again.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SocializeUtils.safeCloseDialog(dialog);
                        baseActivity.showToast("您的账号数据异常，请重新登录");
                        ShareDataUtils.getInstance().putIslogin(false);
                    }
                });
            }
        });
    }

    /**
     * 获取用户的活动分类标签
     */
    public void getMainNavigationTabs(String useId) {
        // No parameters are put into the tab request.
        GetRequestParams getRequestParams = new GetRequestParams();
        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();
        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {
            @Override
            public void onSuccess(List<NavigateTagBean> value) {
                // The tabs are stored only for a non-empty list; the dialogs are closed either way.
                if (!CollectionsUtil.isEmpty(value)) {
                    NavigatesDaoManager.insertNavigateInfoList(value);
                }
                //通知刷新界面
                EventBus.getDefault().post(new MessageUpdateEvent());
                SocializeUtils.safeCloseDialog(dialog);
                dialogFragment.dismiss();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A failed tab fetch still posts the refresh event and dismisses both dialogs
                // after showing the message, so login completes either way.
                baseActivity.showToast(errorMsg);
                EventBus.getDefault().post(new MessageUpdateEvent());
                SocializeUtils.safeCloseDialog(dialog);
                dialogFragment.dismiss();
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);

    }
}
