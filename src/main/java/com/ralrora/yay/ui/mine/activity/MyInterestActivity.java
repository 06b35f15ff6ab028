/*
 * Hosts the interest screen and passes the launching intent's extras on to
 * MyInterestFragment.newInstance unchanged. The extras may be null if none were supplied, so the
 * fragment receives whatever the caller sent.
 */
package com.ralrora.yay.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.MyInterestFragment;

public class MyInterestActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_my_interest;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        loadRootFragment(R.id.layout_my_interest_container, MyInterestFragment.newInstance(extras));
    }
}
