/*
 * Hosts the login screen by loading LoginFragment as the root fragment of its container. Every
 * activity result is also passed to the UMShareAPI instance, so third-party sign-in started from
 * the login page gets its callback.
 */
package com.ralrora.yay.ui.login.activity;

import android.content.Intent;

import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.login.fragment.LoginFragment;
import com.umeng.socialize.UMShareAPI;

/**
 * desc   : 登录
 */

public class LoginActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void reLoadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_login_container, LoginFragment.newInstance());
    }

    /**
     * 将结果交给友盟分享组件，以接收第三方登录的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first; the share SDK then receives the same request code, result
        // code and data unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(YAYApplication.getInstance()).onActivityResult(requestCode, resultCode, data);
    }
}
