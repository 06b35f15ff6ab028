/*
 * Hosts the welfare prefecture screen by inflating its layout and placing a
 * WelfarePrefectureFragment in its container; initData does nothing.
 */
package com.ralrora.yay.ui.find.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.find.fragment.WelfarePrefectureFragment;

public class WelfarePrefectureActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_welfare_prefecture;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The intent's extras become the fragment's arguments, and the fragment reads its "TYPE"
        // and "textkey" strings from them.
        loadRootFragment(R.id.layout_welfare_prefecture, WelfarePrefectureFragment.newInstance(getIntent().getExtras()));

    }
}
