/*
 * Shows the user's following and fans lists as two pages of FocusFansFragment in a ViewPager
 * linked to a TabLayout, with page 0 for following ("关注") and page 1 for fans ("粉丝"). initData
 * registers with EventBus and creates the pager adapter, and initViews then creates the two child
 * fragments, hands the adapter to the ViewPager and rewrites the tab titles with counts from the
 * locally stored user info. The code needs initData to run before initViews, because initViews
 * passes the adapter created there to the ViewPager. The inner adapter reads the outer fragment's
 * fields, so it returns the same two child instances every time.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentFocusFansManagerBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.FocusFansCountEvent;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注粉丝主页
 */
public class FocusFansManagerFragment extends BaseFragment {
    /**
     * Type keys passed to FocusFansFragment.newInstance to pick each list, and compared against
     * FocusFansCountEvent.getType in the event handler.
     */
    public static final String FANS = "fans";
    public static final String ATT = "att";

    private FragmentFocusFansManagerBinding binding;
    /**
     * Creates the fragment with an empty argument Bundle, since it takes no parameters.
     */
    public static FocusFansManagerFragment newInstance() {
        Bundle args = new Bundle();
        FocusFansManagerFragment fragment = new FocusFansManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_focus_fans_manager;
    }

    @Override
    protected void initData() {
        // Paired with the unregister call in onDestroy, so this fragment receives events for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        binding = (FragmentFocusFansManagerBinding)mBinding;
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // its activity.
        focusFansPagerAdapter =  new FocusFansPagerAdapter(getChildFragmentManager());
    }

    /**
     * Kept as fields so getItem returns these same instances instead of creating new fragments for
     * each position.
     */
    private FocusFansFragment fansFragment;
    private FocusFansFragment focusFragment;
    private FocusFansPagerAdapter focusFansPagerAdapter;

    @Override
    protected void initViews() {
        fansFragment = FocusFansFragment.newInstance(FANS);
        focusFragment = FocusFansFragment.newInstance(ATT);
        // The TabLayout is linked first and picks up the adapter set on the next line, building
        // one tab per page from getPageTitle.
        binding.tlFocusFansManager.setupWithViewPager(binding.vpFansFocusManager);
        binding.vpFansFocusManager.setAdapter(focusFansPagerAdapter);

        binding.btnLeft.setOnClickListener(view -> popOut());

        // With no stored user info the tabs keep the plain titles from mTitles; otherwise a
        // fansNum of 12 makes tab 1 read "粉丝 (12)", and getTabAt(0) and getTabAt(1) match
        // getItem's following and fans pages.
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (null != userInfoBean) {
            binding.tlFocusFansManager.getTabAt(1).setText(MessageFormat.format("粉丝 ({0})", userInfoBean.getFansNum()));
            binding.tlFocusFansManager.getTabAt(0).setText(MessageFormat.format("关注 ({0})", userInfoBean.getAttNum()));
        }
    }

    /**
     * Two-page adapter whose count and titles come from mTitles and whose pages are the outer
     * fragment's child fragments.
     */
    public class FocusFansPagerAdapter extends FragmentPagerAdapter {

        private String[] mTitles = {"关注", "粉丝"};

        public FocusFansPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // default falls through to case 0, so any position other than 1 yields the following
            // list.
            switch (position) {
                case 0:
                default:
                    return focusFragment;
                case 1:
                    return fansFragment;
            }
        }

        @Override
        public int getCount() {
            // Two titles give two pages, which keeps positions 0 and 1 the only ones requested.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    /**
     * Delivered on the main thread by EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusFansEvent(FocusFansCountEvent focusFansCountEvent) {
        if (focusFansCountEvent != null) {
            if (FANS.equals(focusFansCountEvent.getType())) {

            } else if (ATT.equals(focusFansCountEvent.getType())) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
