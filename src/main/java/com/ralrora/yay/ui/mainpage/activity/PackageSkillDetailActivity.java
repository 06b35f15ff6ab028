/*
 * Reads the "id" and "TYPE" extras and loads PackageSkillDetailFragment with them, turning the bar
 * translucent before the load and transparent after it.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mainpage.fragment.PackageSkillDetailFragment;

/**
 * Description: 套餐技能详情页面
 */
public class PackageSkillDetailActivity extends BaseActivity {

    private String skillId;
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.activity_package_skill_detail;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both values stay null and are passed to the fragment as null.
        if (bundle != null) {
            skillId = bundle.getString("id");
            type = bundle.getString("TYPE");
        }
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent before the fragment is loaded.
        translucentBarManager.translucent(this);
        loadRootFragment(R.id.layout_package_skill_detail, PackageSkillDetailFragment.newInstance(skillId, type));
        setTransparentBar();
    }
}
