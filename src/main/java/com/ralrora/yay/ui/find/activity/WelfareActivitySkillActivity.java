/*
 * Hosts the welfare activity skill screen by inflating its layout and placing a
 * WelfareActivitySkillFragment in its container; initData does nothing.
 */
package com.ralrora.yay.ui.find.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.find.fragment.WelfareActivitySkillFragment;

public class WelfareActivitySkillActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_welfare_activity_skill;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The launching intent's extras become the fragment's arguments, and the fragment expects
        // a parcelable under "param_object" in them.
        loadRootFragment(R.id.layout_welfare_activity_skill, WelfareActivitySkillFragment.newInstance(getIntent().getExtras()));
    }
}
