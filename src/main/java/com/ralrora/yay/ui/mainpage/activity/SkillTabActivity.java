/*
 * Shows a skill screen by reading the "id" and "textkey" extras in initData and passing them to
 * SkillTabFragment, which initViews loads as the root fragment. Fragment transitions use the
 * horizontal animator.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mainpage.fragment.SkillTabFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SkillTabActivity extends BaseActivity {
    private String skillId;
    private String skillName;

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_skill_detail;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both fields stay null and are passed to the fragment as null.
        if (bundle != null) {
            skillId = bundle.getString("id");
            skillName = bundle.getString("textkey");
        }
    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_normal_skill_detail, SkillTabFragment.newInstance(skillId, skillName));
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
