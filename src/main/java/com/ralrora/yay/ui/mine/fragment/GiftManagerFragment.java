/*
 * Tab page with two child fragments. The pager adapter builds the received-gift page at position 0
 * and the sent-gift page at any other position. setupWithViewPager takes the tab titles from that
 * same adapter.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentAllGiftBinding;

/**
 * My gifts: the gifts received and the gifts sent, one tab each.
 */
public class GiftManagerFragment extends BaseFragment {

    private FragmentAllGiftBinding binding;

    public static GiftManagerFragment newInstance() {
        return new GiftManagerFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_all_gift;
    }

    @Override
    protected void initData() {
        binding = (FragmentAllGiftBinding) mBinding;
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("我的礼物", R.drawable.icon_left, v -> popOut());
        // The child fragment manager is used because the pages belong to this fragment, not to the
        // activity.
        binding.vpAllGift.setAdapter(new GiftPagerAdapter(getChildFragmentManager()));
        binding.tlAllGift.setupWithViewPager(binding.vpAllGift);
    }

    private static class GiftPagerAdapter extends FragmentPagerAdapter {

        private final String[] mTitles = new String[]{"收到的礼物", "送出的礼物"};

        GiftPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page count comes from mTitles, so adding a tab needs both a new title and a new
            // branch here.
            return position == 0 ? ReceiveGiftFragment.newInstance() : SendGiftFragment.newInstance();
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
