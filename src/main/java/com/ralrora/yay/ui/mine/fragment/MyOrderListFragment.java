/*
 * Shows one tab's list of the user's orders, filtered by a status key received at creation, and
 * hands loading and paging to MyOrderListViewModel, which owns the adapter, the refresh layout and
 * the load-service states. Pull-to-refresh, the first lazy init, every hide or show, a reload
 * after an error, and any matching MyOrderListEvent all go through refreshData, while load-more
 * asks for the next page with the same key. The fragment registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.utils.CollectionsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentMyOrderListBinding;
import com.ralrora.yay.event.MyOrderListEvent;
import com.ralrora.yay.ui.mine.viewmodel.MyOrderListViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    private FragmentMyOrderListBinding binding;
    private MyOrderListViewModel myOrderListViewModel;
    private String orderStatus;

    public static MyOrderListFragment newInstance(String orderStatus) {
        Bundle args = new Bundle();
        // initData reads the status key back under "textkey"; MyOrderListManageFragment supplies
        // "all", "wait_pay", "in_progress" or "finish".
        args.putString("textkey", orderStatus);
        MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_order_list;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().register(this);
        orderStatus = getArguments().getString("textkey");
        binding = (FragmentMyOrderListBinding) mBinding;
        // The view model needs the refresh layout, so it is built only after binding has been
        // cast; the adapter is then taken from it.
        myOrderListViewModel = new MyOrderListViewModel(this, mBaseLoadService, binding.refreshLayout);
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setFooterHeight(30);
        binding.rvMyOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMyOrderList.setAdapter(myOrderListViewModel.myOrderListAdapter);
        binding.setOrderList(myOrderListViewModel);
    }

    @Override
    protected void initViews() {
        // autoRefresh triggers onRefresh through the listener set in initData, and onRefresh calls
        // refreshData.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the detail page, this runs on both hiding and showing.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void refreshData(){
        myOrderListViewModel.refreshLoadMyOrderList(orderStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        myOrderListViewModel.LoadMoreMyOrderList(orderStatus);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Puts the loading state back before the fetch; the view model decides which state to show
        // once the result arrives.
        mBaseLoadService.showCallback(LoadingCallback.class);
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Releases the view model before unregistering from EventBus and before the base class
        // tears the fragment down.
        myOrderListViewModel.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, because a refresh updates views. A null event, or an empty or
     * null key list, is ignored. Otherwise the list reloads only if its own key is in the list;
     * for example, ["all","in_progress"] reloads the "all" and "in_progress" tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myOrderListReloadData(MyOrderListEvent myOrderListEvent) {
        if (myOrderListEvent != null) {
            final List<String> orderTypeList = myOrderListEvent.getOrderTypeList();
            if(!CollectionsUtil.isEmpty(orderTypeList)){
                if(orderTypeList.contains(orderStatus)){
                    refreshData();
                }
            }
        }
    }
}
