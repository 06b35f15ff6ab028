/*
 * Hosts AllServerRankFragment as the root fragment in its layout container and has no data or
 * state of its own.
 */
package com.ralrora.yay.ui.mainpage.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mainpage.fragment.AllServerRankFragment;

public class ServerRankActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_package_skill_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_package_skill_detail, AllServerRankFragment.newInstance());
    }
}
