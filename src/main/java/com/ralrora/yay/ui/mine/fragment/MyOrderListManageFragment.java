/*
 * Hosts the "my orders" screen as four tabs in a ViewPager linked to a TabLayout, with one
 * MyOrderListFragment for each status key. initData creates the child fragments and registers them
 * with the page adapter in tab order. initViews wires the toolbar, the tab indicator, the tabs and
 * the pager to that adapter.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentMyOrderListManageBinding;
import com.ralrora.yay.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListManageFragment extends BaseFragment {
    private FragmentMyOrderListManageBinding binding;
    private MyOrderListManagerPageAdapter myOrderListManagerPageAdapter;
    private MyOrderListFragment allOrderListFragment;
    private MyOrderListFragment payOrderListFragment;
    private MyOrderListFragment progressOrderListFragment;
    private MyOrderListFragment finishOrderListFragment;

    public static MyOrderListManageFragment newInstance() {
        Bundle args = new Bundle();
        MyOrderListManageFragment fragment = new MyOrderListManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_order_list_manage;
    }

    @Override
    protected void initData() {
        binding = (FragmentMyOrderListManageBinding) mBinding;
        myOrderListManagerPageAdapter = new MyOrderListManagerPageAdapter(getChildFragmentManager());
        // These keys are the ones MyOrderListEvent lists are matched against, so a key posted by
        // another page must match one of them exactly before that tab reloads.
        allOrderListFragment = MyOrderListFragment.newInstance("all");
        payOrderListFragment = MyOrderListFragment.newInstance("wait_pay");
        progressOrderListFragment = MyOrderListFragment.newInstance("in_progress");
        finishOrderListFragment = MyOrderListFragment.newInstance("finish");
        // The order of the calls fixes each tab's position and title; fragment and title are
        // appended together, so their indexes stay aligned.
        myOrderListManagerPageAdapter.addFragment(allOrderListFragment, "全部");
        myOrderListManagerPageAdapter.addFragment(payOrderListFragment, "待付款");
        myOrderListManagerPageAdapter.addFragment(progressOrderListFragment, "进行中");
        myOrderListManagerPageAdapter.addFragment(finishOrderListFragment, "已完成");
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // Back closes the whole hosting activity rather than popping a fragment.
        mToolbarHelper.init("我的订单", R.drawable.icon_left, view -> getActivity().finish());
        // Deferred with post so that the indicator is adjusted after the tab layout has been laid
        // out.
        binding.tlMyOrderList.post(() -> ViewUtils.setIndicator(binding.tlMyOrderList, 20, 20));
        binding.tlMyOrderList.setupWithViewPager(binding.vpMyOrderList);
        binding.vpMyOrderList.setAdapter(myOrderListManagerPageAdapter);
        // With four pages, a limit of 4 keeps every tab's fragment alive, so tabs that are not on
        // screen still receive MyOrderListEvent and refresh.
        binding.vpMyOrderList.setOffscreenPageLimit(4);
    }

    /**
     * Keeps fragments and titles in two parallel lists, filled only through addFragment; the page
     * count is taken from the title list.
     */
    class MyOrderListManagerPageAdapter extends FragmentPagerAdapter {
        private final List<BaseFragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public MyOrderListManagerPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(BaseFragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance that was created in initData; FragmentPagerAdapter asks for an
            // item only when the fragment manager holds no fragment for that position.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
