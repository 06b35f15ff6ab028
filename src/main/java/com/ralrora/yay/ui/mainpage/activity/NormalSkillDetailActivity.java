/*
 * Reads the skill id from the "textkey" extra and loads NormalSkillDetailFragment with it, using a
 * transparent bar and horizontal fragment animations.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mainpage.fragment.NormalSkillDetailFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Description:普通技能详情界面
 */
public class NormalSkillDetailActivity extends BaseActivity {
    private String skillId;

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_skill_detail;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras skillId stays null and the fragment receives null.
        if (bundle != null) {
            skillId = bundle.getString("textkey");
        }
    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_normal_skill_detail, NormalSkillDetailFragment.newInstance(skillId));
        // Called after the fragment is loaded, so the bar change applies while the fragment is on
        // screen.
        setTransparentBar();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Makes fragment transitions inside this activity slide horizontally.
        return new DefaultHorizontalAnimator();
    }
}
