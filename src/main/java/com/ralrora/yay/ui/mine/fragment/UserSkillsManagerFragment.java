/*
 * Shows a two-tab pager of skill pages under a tab strip, with a back button that closes the host
 * activity. initData creates both child fragments, the data-binding presenter and the pager
 * adapter. initViews then connects the tab layout to the pager and adjusts its indicator. The
 * adapter returns the two fragment instances created in initData, so those fields must be set
 * before the pager asks for any page.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentUserSkillsManagerBinding;
import com.ralrora.yay.utils.ViewUtils;

public class UserSkillsManagerFragment extends BaseFragment {
    private FragmentUserSkillsManagerBinding binding;
    private ProvisionSkillFragment provisionSkillFragment;
    private UnProvisionSkillsFragment unProvisionSkillsFragment;
    private SkillManagerPagerAdapter skillManagerPagerAdapter;
    private SkillManagerPresenter skillManagerPresenter;

    public static UserSkillsManagerFragment newInstance() {
        Bundle args = new Bundle();
        UserSkillsManagerFragment fragment = new UserSkillsManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_user_skills_manager;
    }

    @Override
    protected void initData() {
        binding = (FragmentUserSkillsManagerBinding) mBinding;
        provisionSkillFragment = ProvisionSkillFragment.newInstance();
        unProvisionSkillsFragment = UnProvisionSkillsFragment.newInstance();
        // The second page's own toolbar is hidden while it is shown inside this pager.
        unProvisionSkillsFragment.setLayoutToolbarVisible(false);
        skillManagerPresenter = new SkillManagerPresenter();
        binding.setSkillManPresenter(skillManagerPresenter);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        skillManagerPagerAdapter = new SkillManagerPagerAdapter(getChildFragmentManager());
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // Calling setupWithViewPager before setAdapter still fills the tabs, because TabLayout
        // listens for an adapter being set on the pager.
        binding.tlSkillManager.setupWithViewPager(binding.vpSkillsManager);
        binding.vpSkillsManager.setAdapter(skillManagerPagerAdapter);
        // Posted so the indicator is adjusted after the tab strip has been laid out.
        binding.tlSkillManager.post(() -> ViewUtils.setIndicator(binding.tlSkillManager, 20, 20));
    }

    @Override
    protected void onReloadData() {

    }

    class SkillManagerPagerAdapter extends FragmentPagerAdapter {
        /**
         * The page count and the titles both come from this array. A new page needs a title here
         * and a case in getItem. An index past the end of the array throws in getPageTitle.
         */
        private String[] mTitles = {"已开通", "未开通"};

        public SkillManagerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return provisionSkillFragment;
                case 1:
                    return unProvisionSkillsFragment;
                default:
                    return provisionSkillFragment;
            }
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    public class SkillManagerPresenter {
        /**
         * Bound from the layout through setSkillManPresenter. Only the left toolbar button is
         * handled, and clicks from other views are ignored.
         */
        public View.OnClickListener skillManagerListener = v -> {
            switch (v.getId()){
                case R.id.btn_skill_manager_left:
                    getActivity().finish();
                    break;
            }
        };
    }
}
