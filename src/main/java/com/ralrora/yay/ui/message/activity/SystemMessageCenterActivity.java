/*
 * Shows the system message screen by loading a SystemMessageCenterFragment as root fragment and
 * passing it the launching intent's extras unchanged.
 */
package com.ralrora.yay.ui.message.activity;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.message.fragment.SystemMessageCenterFragment;

/**
 * 系统消息Activity
 */
public class SystemMessageCenterActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_system_message_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The bundle is null when the intent carries no extras.
        Bundle intent = getIntent().getExtras();
        loadRootFragment(R.id.layout_system_message, SystemMessageCenterFragment.newInstance(intent));
    }
}
