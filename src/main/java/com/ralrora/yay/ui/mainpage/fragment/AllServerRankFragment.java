/*
 * Builds a ranking screen with three tabs, each a ServerRankFragment created with its own type key
 * ("server", "member" or "charm"). The pages and their titles are collected in a
 * FragmentPagerAdapter during initData, and initViews binds the tab layout to the ViewPager that
 * uses that adapter. The toolbar's back button finishes the host activity instead of popping this
 * fragment.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentAllServerRankBinding;
import com.ralrora.yay.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AllServerRankFragment extends BaseFragment {
    private FragmentAllServerRankBinding binding;
    private AllServerRankManagerPageAdapter allServerRankManagerPageAdapter;
    private ServerRankFragment serverRankFragment;
    private ServerRankFragment richRankFragment;
    private ServerRankFragment charmRankFragment;

    public static AllServerRankFragment newInstance() {
        Bundle args = new Bundle();
        AllServerRankFragment fragment = new AllServerRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_all_server_rank;
    }

    @Override
    protected void initData() {
        binding = (FragmentAllServerRankBinding) mBinding;
        // The child fragment manager is used because the pages are nested inside this fragment.
        allServerRankManagerPageAdapter = new AllServerRankManagerPageAdapter(getChildFragmentManager());
        serverRankFragment = ServerRankFragment.newInstance("server");
        richRankFragment = ServerRankFragment.newInstance("member");
        charmRankFragment = ServerRankFragment.newInstance("charm");
        // The order of addFragment calls sets the tab order: page 0 uses "server", page 1 "member"
        // and page 2 "charm".
        allServerRankManagerPageAdapter.addFragment(serverRankFragment, "大神榜");
        allServerRankManagerPageAdapter.addFragment(richRankFragment, "富豪榜");
        allServerRankManagerPageAdapter.addFragment(charmRankFragment, "魅力榜");
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("排行榜", R.drawable.icon_left, view -> {
            getActivity().finish();
        });
        // The indicator is adjusted in a posted task so that it runs after the tab layout has been
        // laid out.
        binding.tlAllServerRank.post(() -> ViewUtils.setIndicator(binding.tlAllServerRank, 30, 30));
        // The tabs are bound before the adapter is set; the tab layout fills its tabs when the
        // ViewPager reports the new adapter.
        binding.tlAllServerRank.setupWithViewPager(binding.vpAllServerRank);
        binding.vpAllServerRank.setAdapter(allServerRankManagerPageAdapter);
    }

    /**
     * Holds pages and titles in two parallel lists; addFragment appends to both, so index i of
     * each list describes the same tab.
     */
    class AllServerRankManagerPageAdapter extends FragmentPagerAdapter {
        // 页面列表
        private final List<BaseFragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public AllServerRankManagerPageAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * Pages must be added before the adapter is set on the ViewPager, because the lists are
         * not re-announced after a later add.
         */
        public void addFragment(BaseFragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the title list, which has the same size as the page list
            // because both grow only in addFragment.
            return mFragmentTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

}
