/*
 * Hosts the four order tabs in a ViewPager paired with a TabLayout. initData builds one
 * ImmortalOrderListFragment for each status key (all, wait_receive, in_progress, finish) and adds
 * each to the pager adapter with its tab title. initViews then sets up the toolbar, links the tabs
 * to the pager and attaches the adapter.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentImmortalOrderListManageBinding;
import com.ralrora.yay.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ImmortalOrderListManageFragment extends BaseFragment{

    public static ImmortalOrderListManageFragment newInstance(){
        Bundle bundle = new Bundle();
        ImmortalOrderListManageFragment immortalOrderListManageFragment = new ImmortalOrderListManageFragment();
        immortalOrderListManageFragment.setArguments(bundle);
        return immortalOrderListManageFragment;
    }

    private FragmentImmortalOrderListManageBinding binding;
    private ImmortalOrderListManagerPageAdapter immortalOrderListManagerPageAdapter;

    private ImmortalOrderListFragment allOrderListFragment;
    private ImmortalOrderListFragment payOrderListFragment;
    private ImmortalOrderListFragment progressOrderListFragment;
    private ImmortalOrderListFragment finishOrderListFragment;

    @Override
    protected int getContentView() {
        return R.layout.fragment_immortal_order_list_manage;
    }

    @Override
    protected void initData() {
        binding = (FragmentImmortalOrderListManageBinding) mBinding;

        // Uses the child fragment manager, so the tab fragments are owned by this fragment and not
        // by the activity.
        immortalOrderListManagerPageAdapter = new ImmortalOrderListManagerPageAdapter(getChildFragmentManager());

        allOrderListFragment = ImmortalOrderListFragment.newInstance("all");

        payOrderListFragment = ImmortalOrderListFragment.newInstance("wait_receive");

        progressOrderListFragment = ImmortalOrderListFragment.newInstance("in_progress");

        finishOrderListFragment = ImmortalOrderListFragment.newInstance("finish");


        // The order of these calls sets the tab order. The titles mean all, awaiting acceptance,
        // in progress and completed.
        immortalOrderListManagerPageAdapter.addFragment(allOrderListFragment,"全部");
        immortalOrderListManagerPageAdapter.addFragment(payOrderListFragment,"待接单");
        immortalOrderListManagerPageAdapter.addFragment(progressOrderListFragment,"进行中");
        immortalOrderListManagerPageAdapter.addFragment(finishOrderListFragment,"已完成");
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this,binding.getRoot(), R.color.white);

        // Back finishes the whole host activity instead of popping this fragment.
        mToolbarHelper.init("大神订单", R.drawable.icon_left,view -> getActivity().finish());

        // Queued with post so the indicator is adjusted after the tab strip has gone through
        // layout.
        binding.tlImmortalOrderList.post(() -> {
            ViewUtils.setIndicator(binding.tlImmortalOrderList, 20, 20);
        });
        // Linking the tabs before setAdapter still works, because TabLayout watches the pager for
        // adapter changes and builds its tabs when the adapter arrives.
        binding.tlImmortalOrderList.setupWithViewPager(binding.vpImmortalOrderList);
        binding.vpImmortalOrderList.setAdapter(immortalOrderListManagerPageAdapter);
        // With four pages, a limit of 4 keeps every tab alive, so switching tabs does not recreate
        // them or drop their loaded lists.
        binding.vpImmortalOrderList.setOffscreenPageLimit(4);

    }


    /**
     * Two parallel lists where index i in each belongs to the same tab. addFragment keeps them
     * aligned by always appending to both. getCount reads the titles list, so positions 0 to
     * count-1 are valid in getItem and getPageTitle.
     */
    class ImmortalOrderListManagerPageAdapter extends FragmentPagerAdapter {
        private final List<BaseFragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public ImmortalOrderListManagerPageAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return mFragmentTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
