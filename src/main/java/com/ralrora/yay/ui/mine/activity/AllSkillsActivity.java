/*
 * Hosts the skills screen by loading one of two fragments into its container. The choice depends
 * on the stored user info read from UserDaoManager. If no user info is found, nothing is loaded
 * and the container stays empty. Fragment transitions use the default horizontal animator.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.ActivityAllSkillsPageBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.mine.fragment.UnProvisionSkillsFragment;
import com.ralrora.yay.ui.mine.fragment.UserSkillsManagerFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 此类用途：所有技能项目
 */

public class AllSkillsActivity extends BaseActivity {
    private ActivityAllSkillsPageBinding activityAllSkillsPageBinding;

    @Override
    protected int getContentView() {
        return R.layout.activity_all_skills_page;
    }

    @Override
    protected void initData() {
        activityAllSkillsPageBinding = (ActivityAllSkillsPageBinding) mBinding;
    }

    @Override
    protected void initViews() {
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            // A be_server value of exactly 1 selects the skills manager fragment; any other value,
            // such as 0, shows the unprovisioned skills fragment instead.
            loadRootFragment(R.id.layout_all_services_container, userInfo.getBe_server() == 1 ? UserSkillsManagerFragment.newInstance() : UnProvisionSkillsFragment.newInstance());
        }
    }

    @Override
    protected void reLoadData() {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


}
