package com.ralrora.yay.ui.login.activity;

import com.hyphenate.chat.EMClient;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.utils.ShareDataUtils;

/**
 * The launcher: the guide on the first launch, the stored member's tables and MainActivity when
 * a member is signed in, the login screen otherwise.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        ShareDataUtils dataUtils = ShareDataUtils.getInstance();
        if (dataUtils.getIsFirstLauncher()) {
            readyGo(AppGuideActivity.class);
        } else if (dataUtils.getIslogin()) {
            YAYDbManager.init(dataUtils.getDataBaseName());
            YAYApplication.setUserInfoBean(UserDaoManager.getUserInfo());
            EMClient.getInstance().chatManager().loadAllConversations();
            readyGo(MainActivity.class);
        } else {
            readyGo(LoginActivity.class);
        }
        finish();
    }
}
