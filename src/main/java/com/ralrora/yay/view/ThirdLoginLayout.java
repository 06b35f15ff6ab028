/*
 * Signs a user in through a third-party account, then into the chat service, then loads the app's
 * navigation tabs before opening the main screen. A tap asks the Umeng share API for the
 * platform's profile, and its callback maps the profile fields into request parameters posted to
 * the login use case. On success the user id becomes the database name and the user record is
 * stored. A user without a phone number is sent to bind one; otherwise the chat login and the tab
 * fetch run in turn. The one progress dialog shown on start is closed on each error or cancel path
 * and before each screen change.
 */
package com.ralrora.yay.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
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
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.network.usecase.ThirdLoginUseCase;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.login.fragment.BindMobilePhoneFragment;
import com.ralrora.yay.utils.ShareDataUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ThirdLoginLayout extends BasePercentRelativeLayout implements View.OnClickListener {
    private static final String TAG = "ThirdLoginLayout";
    private LayoutThirdLoginBinding layoutThirdLoginBinding;
    /**
     * Shared by every step of the login chain and created in bindData, so bindData must run before
     * any click.
     */
    private ProgressDialog dialog;
    @Override
    public int getContentView() {
        return R.layout.layout_third_login;
    }

    public ThirdLoginLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindData(BaseActivity baseActivity) {

        this.baseActivity = baseActivity;
        dialog = new ProgressDialog(baseActivity);
        layoutThirdLoginBinding = (LayoutThirdLoginBinding) mBinding;
        layoutThirdLoginBinding.ivWeixinLogin.setOnClickListener(this);
        layoutThirdLoginBinding.ivWeiboLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_weixin_login:
                // The API instance gets the application context and the authorization call gets
                // the activity; the two buttons share one listener and differ only in the platform
                // constant.
                UMShareAPI.get(baseActivity.getApplicationContext())
                        .getPlatformInfo(baseActivity, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.iv_weibo_login:
                UMShareAPI.get(baseActivity.getApplicationContext())
                        .getPlatformInfo(baseActivity, SHARE_MEDIA.SINA, authListener);
                break;
        }

    }

    /**
     * A field initializer, so the listener exists before bindData wires the buttons.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //授权开始的回调
            SocializeUtils.safeShowDialog(dialog);

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Dispatches by platform; each mapper builds its own parameter set, and both end in
            // thirdLogin.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                wechatLogin(data);
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                weiboThirdLogin(data);
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // An authorization error or cancel ends the flow here, so the dialog shown in onStart
            // is closed before the toast.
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
     * Gender mapping: "男" gives 0, any other non-empty value gives 1, and a missing or empty value
     * keeps the default 0. For example, "女" gives 1 and null gives 0.
     */
    private void weiboThirdLogin(Map<String, String> data) {
        int userSex = 0;
        String sex = data.get("gender"); // 男，女
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                userSex = 0;
            } else {
                userSex = 1;
            }
        }
        String avatar = data.get("avatar_hd");
        String name = data.get("name");
        String id = data.get("uid");
        PostRequestParams postRequestParams = new PostRequestParams();
        // The uid is sent as id; unlike the WEIXIN request, no open_id or wechat_name is added.
        postRequestParams.put("login_type", "microblog"); // microblog  --微博
        postRequestParams.put("id", id); // 微博返回的id
        postRequestParams.put("user_name", name);
        postRequestParams.put("avatar", avatar);
        postRequestParams.put("sex", userSex); // 默认男0女1  没有返回给默认为男
        thirdLogin(postRequestParams);
    }

    /**
     * Uses the same gender rule as weiboThirdLogin, but reads it from the key "sex" instead of
     * "gender".
     */
    public void wechatLogin(Map<String, String> data) {
        int userSex = 0;
        String sex = data.get("sex"); // 男，女
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                userSex = 0;
            } else {
                userSex = 1;
            }
        }
        String avatar = data.get("profile_image_url");
        String name = data.get("name");
        // The unionid becomes id and openid travels separately as open_id; name is sent twice, as
        // user_name and as wechat_name.
        String id = data.get("unionid"); // 返回用户的统一id，用户登录的时候用到的是这个id
        String openId = data.get("openid");
        String wechatName = data.get("name");
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("login_type", "wechat"); // wechat --微信
        postRequestParams.put("id", id);
        postRequestParams.put("user_name", name);
        postRequestParams.put("avatar", avatar);
        postRequestParams.put("open_id", openId);
        postRequestParams.put("wechat_name", wechatName);
        postRequestParams.put("sex", userSex); // 默认男0女1  没有返回给默认为男
        thirdLogin(postRequestParams);
    }

    /**
     * On success, order matters: the login flag is set and YAYDbManager is initialized with the
     * user id before the record is inserted and cached in the application.
     */
    public void thirdLogin(PostRequestParams postRequestParams) {
        ThirdLoginUseCase thirdLoginUseCase = new ThirdLoginUseCase();
        thirdLoginUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean value) {
                UserInfoBean userInfoBean = value;
                ShareDataUtils dataUtils = ShareDataUtils.getInstance();
                dataUtils.putIslogin(true);
                String userId = userInfoBean.getUserId();
                YAYDbManager.init(userId);
                ShareDataUtils.getInstance().putDataBaseName(userId);
                UserDaoManager.insertUserInfo(value);
                YAYApplication.setUserInfoBean(value);
                String mobilephone = value.getMobilephone();
                // The record is already stored and the flag set before this check, so the
                // bind-phone screen starts from a saved user. The chat login is skipped on this
                // path, and only the user id is passed on.
                if (TextUtils.isEmpty(mobilephone)) { // 绑定手机号　，需要先记錄其他用户信息
                    SocializeUtils.safeCloseDialog(dialog);
                    baseActivity.start(BindMobilePhoneFragment.newInstance(value.getUserId()));
                    return;
                }
                // The user's own chat avatar and name are saved locally before the chat login
                // starts.
                HxDaoManager.addMyHxUserToDb(userId, userInfoBean.getAvatar(), userInfoBean.getUserName());
                // The user id is passed as the chat account name, together with the ease password
                // from the server.
                autoLogin(userId, userInfoBean.getEasePassword());

            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A server-side login failure ends the flow with the server's message.
                SocializeUtils.safeCloseDialog(dialog);
                baseActivity.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }


    /**
     * True when the chat SDK already holds an earlier login, which makes autoLogin skip the login
     * call.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }


    /**
     * 自动登陆
     *
     * @param userName 用户名
     * @param password 密码
     */
    private void autoLogin(String userName, String password) {
        // Only when no chat session exists is a login attempted. The other branch reloads
        // groups and conversations and then fetches the tabs.
        if (!isLoggedIn()) {
            // An empty credential aborts before the chat server is contacted; StringUtils.isEmpty
            // treats null and "" alike.
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
                SocializeUtils.safeCloseDialog(dialog);
                baseActivity.showToast("账号异常,登录失败");
                return;
            }
            Log.d(TAG, "EMClient.getInstance().login");
            // userName here holds the user id passed in from thirdLogin.
            EMClient.getInstance().login(userName, password, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    Log.d(TAG, "login: onSuccess");
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    // Groups and conversations are loaded and the push alias is set before the
                    // tabs are fetched.
                    YAYApplication.setUmengPushAlias();
                    // The navigation tabs are fetched once chat login succeeds, and they are
                    // what lead on to the main screen.
                    getMainNavigationTabs(userName);
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.d(TAG, "login: onProgress");
                }

                @Override
                public void onError(final int code, final String message) {
                    Log.d(TAG, "login: onError: " + code + ",   message:" + message);
                    // The callback is not assumed to run on the main thread, so the dialog, the
                    // toast and the flag reset are posted to the main looper. Clearing the flag
                    // set in thirdLogin stops the failed session from counting as logged in.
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
        } else {
            // Already signed in to chat: there is no login call, only the reload of groups and
            // conversations before the tab fetch, and the push alias is not set on this path.
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            getMainNavigationTabs(userName);
        }
    }

    /**
     * userName is not used in the request, and no parameters are added to the GET.
     */
    public void getMainNavigationTabs(final String userName) {
        GetRequestParams getRequestParams = new GetRequestParams();
        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();
        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {
            @Override
            public void onSuccess(List<NavigateTagBean> value) {
                // success
                if (!CollectionsUtil.isEmpty(value)) {
                    NavigatesDaoManager.insertNavigateInfoList(value);
                    SocializeUtils.safeCloseDialog(dialog);
                    // finish() removes the login screen so that back does not return to it.
                    baseActivity.readyGo(MainActivity.class);
                    baseActivity.finish();
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A failed tab fetch ends the flow with the server message; the stored user and
                // the chat login stay in place.
                SocializeUtils.safeCloseDialog(dialog);
                baseActivity.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);
    }


}
