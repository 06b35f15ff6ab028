/*
 * Hosts settings by loading SettingFragment into the layout_setting container; there is no other
 * setup.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.SettingFragment;

public class SettingActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_setting, SettingFragment.newInstance());
    }
}
