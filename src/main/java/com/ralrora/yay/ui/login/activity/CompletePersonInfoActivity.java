/*
 * Hosts the profile-completion screen: the activity only supplies its layout and loads
 * CompletePersonInfoFragment as the root fragment of its container, leaving all data and view work
 * to that fragment.
 */
package com.ralrora.yay.ui.login.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.login.fragment.CompletePersonInfoFragment;

/**
 * desc   : 完善个人信息
 */

public class CompletePersonInfoActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_complete_person_info;
    }

    @Override
    protected void reLoadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_complete_person_container, CompletePersonInfoFragment.newInstance());
    }
}
