/*
 * Home page with a tab strip and a pager built from the navigate tags in the local database. The
 * first two tags map to fixed recommend and package-court pages, and every tag from index 2 on
 * maps to a SkillTabFragment, so pages and titles share one index. A change event rebuilds the
 * whole pager from the store, and a select event jumps to a tab. Two buttons open the channel
 * manager dialog and the random order screen.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.databinding.FragmentMainPageBinding;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.event.MainPageNavigatesChangeEvent;
import com.ralrora.yay.event.MainPageNavigatesSelectEvent;
import com.ralrora.yay.ui.mainpage.activity.RandomOrderActivity;
import com.ralrora.yay.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabFragment extends BaseFragment {
    private FragmentMainPageBinding binding;
    private List<NavigateTagBean> navigateTagBeanList;
    private List<BaseFragment> mFragments;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ChannelPagerAdapter mTitlePagerAdapter;

    public static MainTabFragment newInstance() {
        Bundle args = new Bundle();
        MainTabFragment fragment = new MainTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_page;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binding = (FragmentMainPageBinding) mBinding;
        mFragments = new ArrayList<BaseFragment>();
        navigateTagBeanList = new ArrayList<NavigateTagBean>();
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        viewPager = binding.vpMainContent;
        tabLayout = binding.layoutTabContent;
        // Posted so the indicator is adjusted after the tab strip has been laid out.
        tabLayout.post(() -> ViewUtils.setIndicator(tabLayout, 30, 0));

        //navigate操作
        binding.btnChannelManager.setOnClickListener(v -> {
            ChannelManagerDialogFragment.newInstance().show(getFragmentManager(), "");
        });

        //跳转到RandomOrderActivity
        binding.btnPublishRandomOrder.setOnClickListener(v -> {
            readyGo(RandomOrderActivity.class);
        });

        loadDataFromLocal();
    }

    @Override
    protected void onReloadData() {

    }

    public void loadDataFromLocal() {
        //从本地数据库中读取tag
        navigateTagBeanList = NavigatesDaoManager.getNavigateList();
        // Cleared first because this method also runs on every change event.
        mFragments.clear();
        for (int i = 0; i < navigateTagBeanList.size(); i++) {
            // setupWithViewPager below repopulates the strip from the adapter's page titles,
            // replacing these tabs.
            tabLayout.addTab(tabLayout.newTab().setText(navigateTagBeanList.get(i).getName()));
        }
        // Positions 0 and 1 are always these two pages; the tags at those positions only supply
        // their titles.
        mFragments.add(RecommendFragment.newInstance());
        mFragments.add(PackageCourtFragment.newInstance());
        if (!CollectionsUtil.isEmpty(navigateTagBeanList)) {
            // Starts at 2 so each remaining tag lines up with its page, e.g. five tags give three
            // skill pages and five pages in all.
            for (int i = 2; i < navigateTagBeanList.size(); i++) {
                NavigateTagBean navigateTagBean = navigateTagBeanList.get(i);
                mFragments.add(SkillTabFragment.newInstance(navigateTagBean.getNavigateId(), navigateTagBean.getName()));
            }
        }
        //按初始化tag和fragment顺序创建viewpager
        mTitlePagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), mFragments, navigateTagBeanList);
        viewPager.setAdapter(mTitlePagerAdapter);
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateSelect(MainPageNavigatesSelectEvent mainPageNavigatesSelectEvent) {
        if (mainPageNavigatesSelectEvent != null) {
            // The position indexes the current tabs, which follow the stored tag order.
            tabLayout.getTabAt(mainPageNavigatesSelectEvent.getPosition()).select();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateChange(MainPageNavigatesChangeEvent mainPageNavigatesChangeEvent) {
        // Rebuilds everything from the store, and a new adapter replaces the old one.
        loadDataFromLocal();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Pages come from the fragment list, while the count and titles come from the tag list, so
     * both lists must stay the same length.
     */
    class ChannelPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;

        private List<NavigateTagBean> mChannels;

        private int mChildCount;

        private final FragmentManager mFm;

        public ChannelPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<NavigateTagBean> channels) {
            super(fm);
            mFm = fm;
            this.fragments = fragments;
            mChannels = channels;
        }

        /**
         * Appends to the same two lists the pager was built from.
         */
        public void addFragment(BaseFragment fragment, NavigateTagBean title) {
            mFragments.add(fragment);
            mChannels.add(title);

        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getName();
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page when it is notified
         * of a change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
