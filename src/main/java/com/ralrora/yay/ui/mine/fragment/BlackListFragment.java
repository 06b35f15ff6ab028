/*
 * Shows the user's blacklist as a pull-to-refresh list with load-more paging. BlackListViewModel
 * owns the adapter and the loading, and it gets the refresh layout and mBaseLoadService so that it
 * can end refreshes and show load states. initViews reads the adapter from the view model created
 * in initData. autoRefresh makes the first page load through onRefresh as soon as the views are
 * set up.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentBlackListBinding;
import com.ralrora.yay.ui.mine.viewmodel.BlackListViewModel;

/**
 * Des: 黑名单列表页
 */
public class BlackListFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    private BlackListViewModel blackListViewModel;

    private FragmentBlackListBinding binding;

    public static BlackListFragment newInstance() {
        Bundle args = new Bundle();
        BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_black_list;
    }

    @Override
    protected void initData() {
        binding = (FragmentBlackListBinding) mBinding;
        blackListViewModel = new BlackListViewModel(this, binding.refreshLayout, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("黑名单", R.drawable.icon_left, view -> popOut());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.autoRefresh();

        binding.rvBlackList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBlackList.setAdapter(blackListViewModel.blackListAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both refresh and load-more are handed to the view model, which also owns paging and
        // ending the refresh/load animation.
        blackListViewModel.refreshBlackList();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        blackListViewModel.loadMoreBlackList();
    }
}
