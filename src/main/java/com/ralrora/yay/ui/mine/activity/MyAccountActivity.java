/*
 * Hosts the account page by loading MyAccountPageFragment as the root of the
 * layout_my_account_container container; initData does nothing.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.MyAccountPageFragment;

/**
 * 我的账户
 */

public class MyAccountActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_my_account_container, MyAccountPageFragment.newInstance());
    }
}
