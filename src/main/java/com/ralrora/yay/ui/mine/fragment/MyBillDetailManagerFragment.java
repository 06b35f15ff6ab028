/*
 * Shows one account's bill details as two swipeable tabs, "充值" and "消费". Each tab is a
 * MyBillDetailListFragment built with the same account key and the direction "in" or "out". The
 * account key from the arguments also picks the toolbar title: "balance" gives the balance title
 * and any other value the income title. The pager adapter serves the two child fragments held in
 * fields, so they must be created before the adapter is attached.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentBillDetailManagerBinding;
import com.ralrora.yay.utils.ViewUtils;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 文件描述：余额/收入tablayout
 */
public class MyBillDetailManagerFragment extends BaseFragment {


    public static MyBillDetailManagerFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        MyBillDetailManagerFragment fragment = new MyBillDetailManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentBillDetailManagerBinding binding;
    private InOutPagerAdapter inOutPagerAdapter;
    private MyBillDetailListFragment inDetailFragment;
    private MyBillDetailListFragment outDetailFragment;
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.fragment_bill_detail_manager;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("TYPE");
        binding = (FragmentBillDetailManagerBinding) mBinding;
        inOutPagerAdapter = new InOutPagerAdapter(getChildFragmentManager());
    }

    @Override
    protected void initViews() {
        String title = "收入明细";
        if (type.equals("balance")) {
            title = "余额明细";
        }
        mToolbarHelper.init(title, R.drawable.icon_left, v -> popOut());
        inDetailFragment = MyBillDetailListFragment.newInstance(type, "in");
        outDetailFragment = MyBillDetailListFragment.newInstance(type, "out");
        // The indicator width is set in a posted runnable, so it runs after this method returns
        // and after the tabs have been created from the adapter.
        binding.tlBillDetailManager.post(() -> ViewUtils.setIndicator(binding.tlBillDetailManager, 40, 40));
        // Linking before setAdapter still fills the tabs, because the TabLayout follows the
        // pager's adapter and takes each tab's text from getPageTitle.
        binding.tlBillDetailManager.setupWithViewPager(binding.vpBillDetailManager);
        binding.vpBillDetailManager.setAdapter(inOutPagerAdapter);
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


    /**
     * Position 0 maps to the "in" list and 1 to the "out" list. getCount is the length of the
     * titles array, 2, so pager positions stay within that array.
     */
    public class InOutPagerAdapter extends FragmentPagerAdapter {

        public InOutPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private String[] mTitles = new String[]{
                "充值",
                "消费"};


        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return inDetailFragment;
                case 1:
                    return outDetailFragment;
                default:
                    return outDetailFragment;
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


}
