/*
 * Shows the follow and fan management screen by loading a FocusFansManagerFragment as root
 * fragment into the focus-fans container. It reads no intent data.
 */
package com.ralrora.yay.ui.message.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.message.fragment.FocusFansManagerFragment;

/**
 * 关注粉丝管理
 */
public class FocusFansManagerActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_focus_fans_manage;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_focus_fans, FocusFansManagerFragment.newInstance());
    }
}
