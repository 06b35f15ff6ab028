/*
 * Loads PackageCourtFragment, with no arguments, into the normal-skill-detail layout and slides
 * fragment transitions horizontally.
 */
package com.ralrora.yay.ui.mainpage.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mainpage.fragment.PackageCourtFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @Description: 超级球场
 */
public class PackageCourtActivity extends BaseActivity {

    private String skillId;
    private String skillName;

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_skill_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The fragment takes no extras, so initData has nothing to read.
        loadRootFragment(R.id.layout_normal_skill_detail, PackageCourtFragment.newInstance());
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Horizontal slide animation for fragments started within this activity.
        return new DefaultHorizontalAnimator();
    }
}
