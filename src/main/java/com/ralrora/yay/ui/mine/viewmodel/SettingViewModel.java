/*
 * Acts as the click listener for the settings screen. Most rows open another fragment through
 * baseFragment.start. The identity row first asks the server for the user's verification state and
 * opens either the verification form or the result page. Logout asks for confirmation, then logs
 * out of the Hyphenate chat client and, only after that succeeds, clears the local session and
 * sends the user to LoginActivity. The fragment is the only state held, and it is used for
 * navigation, dialogs and toasts.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.IdentityVerifyResultBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetPersonAuthUseCase;
import com.ralrora.yay.ui.login.activity.LoginActivity;
import com.ralrora.yay.ui.mine.fragment.AboutUsFragment;
import com.ralrora.yay.ui.mine.fragment.BlackListFragment;
import com.ralrora.yay.ui.mine.fragment.CustomerServiceFragment;
import com.ralrora.yay.ui.mine.fragment.FeedbackFragment;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyFragment;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyResultFragment;
import com.ralrora.yay.utils.AppStackHelper;
import com.ralrora.yay.utils.ShareDataUtils;

public class SettingViewModel implements View.OnClickListener
{

    private BaseFragment baseFragment;

    public SettingViewModel(BaseFragment baseFragment)
    {
        this.baseFragment = baseFragment;
    }


    @Override
    public void onClick(View view)
    {
        // A view id matching none of the cases is ignored.
        switch (view.getId())
        {
            // 工单反馈
            case R.id.layout_setting_feedback:
                baseFragment.start(FeedbackFragment.newInstance());
                break;
            // 关于喵芽
            case R.id.layout_setting_about_us:
                baseFragment.start(AboutUsFragment.newInstance());
                break;
            // 身份认证
            case R.id.layout_setting_identity_verify:
                // The destination is chosen only after the auth request returns, not on the click
                // itself.
                getPersonAuthResult();
                break;
            // 客服
            case R.id.layout_setting_customer_service:
                baseFragment.start(CustomerServiceFragment.newInstance());
                break;
            // 退出
            case R.id.tv_setting_logout:
                logout();
                break;
            // 黑名单
            case R.id.layout_setting_black_list:
                baseFragment.start(BlackListFragment.newInstance());
                break;
        }
    }

    /**
     * 注销
     */
    private void logout()
    {
        // The confirmation dialog uses the fragment's context; choosing cancel only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(baseFragment.getContext());
        builder.setMessage("确认退出?");
        builder.setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss()).setPositiveButton("确认", (dialog1, which) ->
        {
            dialog1.dismiss();
            // The loading dialog is shown before the asynchronous logout and is closed in both the
            // success and the error callback.
            baseFragment.showLoadingDialog();
            // 异步方法，主线程调用
            EMClient.getInstance().logout(true, new EMCallBack()
            {
                @Override
                public void onSuccess()
                {
                    // Local teardown runs in this order: clear the in-memory user and the login
                    // flag, blank the database name, close the database, blank the stored database
                    // name, then close the loading dialog and open the login screen.
                    YAYApplication.setUserInfoBean(null);
                    ShareDataUtils.getInstance().putIslogin(false);
                    YAYDbManager.setDataBaseName("");
                    YAYDbManager.closeDataBase();
                    ShareDataUtils.getInstance().putDataBaseName("");
                    // Every tracked activity is popped before LoginActivity is started, so the
                    // login screen is not among those cleared.
                    AppStackHelper.popAllActivities();
                    baseFragment.closeLoadDialog();
                    baseFragment.readyGo(LoginActivity.class);
                }

                // A failed chat logout clears nothing locally; it closes the loading dialog and shows the message.
                @Override
                public void onError(int i, String s)
                {
                    // Dialog and toast calls are posted to the main looper, so they run on the
                    // main thread whatever thread the callback arrives on.
                    new Handler(Looper.getMainLooper()).post(() ->
                    {
                        baseFragment.closeLoadDialog();
                        baseFragment.showToast(s);
                    });
                }

                @Override
                public void onProgress(int i, String s)
                {

                }
            });
        }).show();
    }


    /**
     * 获取用户身份认证信息
     */
    public void getPersonAuthResult()
    {
        // With no stored user no request is made and no loading dialog appears.
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null)
        {
            GetRequestParams getRequestParams = new GetRequestParams();
            baseFragment.showLoadingDialog();
            GetPersonAuthUseCase useCase = new GetPersonAuthUseCase();
            useCase.execute(new BaseResponseObserver<IdentityVerifyResultBean>()
            {
                @Override
                public void onSuccess(IdentityVerifyResultBean value)
                {
                    // A non-null result copies its status into the stored user's isAuth and hands
                    // the updated bean to UserDaoManager.isUserExist before navigating.
                    if (value != null)
                    {
                        int status = value.getStatus();
                        userInfo.setIsAuth(status);
                        UserDaoManager.isUserExist(userInfo);
                    }
                    // A null result, or one whose toString is empty, opens the blank verification
                    // form; anything else opens the result page with the bean.
                    if (value == null || TextUtils.isEmpty(value.toString()))
                    {
                        baseFragment.start(IdentityVerifyFragment.newInstance());
                    } else
                    {
                        baseFragment.start(IdentityVerifyResultFragment.newInstance(value));
                    }
                    baseFragment.closeLoadDialog();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg)
                {
                    baseFragment.closeLoadDialog();
                    // An error with status 0 is treated like having no record and opens the
                    // verification form; any other status only toasts the message.
                    if (status == 0)
                    {
                        baseFragment.start(IdentityVerifyFragment.newInstance());
                    } else
                    {
                        baseFragment.showToast(errorMsg);
                    }
                }

                @Override
                public void onComplete()
                {
                }
            }, getRequestParams);
        }
    }

}
