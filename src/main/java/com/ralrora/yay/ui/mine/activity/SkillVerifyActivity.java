/*
 * Shows the skill verification layout only; it binds no data and attaches no fragment or
 * listeners.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;

public class SkillVerifyActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_skill_verify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }
}
