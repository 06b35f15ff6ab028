/*
 * One tab of the order list, filtered by the status key passed to newInstance. The paged list
 * lives in ImmortalOrderListViewModel, which receives this fragment, the load-state service and
 * the refresh layout. Pull-to-refresh, the first lazy display and reload all go through
 * refreshData, while load-more asks the view model for the next page. The fragment also subscribes
 * on the default EventBus to ImmortalOrderListEvent, registering in initData and unregistering in
 * onDestroy, and reloads only when an event names its status key.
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
import com.ralrora.yay.databinding.FragmentImmortalOrderListBinding;
import com.ralrora.yay.event.ImmortalOrderListEvent;
import com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImmortalOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * The status key from the arguments, such as "all" or "wait_receive". It is sent with every
     * load and matched against event lists.
     */
    private String orderStatus;
    private FragmentImmortalOrderListBinding binding;
    private ImmortalOrderListViewModel immortalOrderListViewModel;

    /**
     * The key "textkey" must match the one read in initData.
     */
    public static ImmortalOrderListFragment newInstance(String orderStatus) {
        Bundle args = new Bundle();
        args.putString("textkey", orderStatus);
        ImmortalOrderListFragment fragment = new ImmortalOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_immortal_order_list;
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy. EventBus rejects a second register of the same
        // subscriber, so this must run only once per instance.
        EventBus.getDefault().register(this);

        orderStatus = getArguments().getString("textkey");

        binding = (FragmentImmortalOrderListBinding) mBinding;

        // The adapter belongs to the view model, so the view model must exist before setAdapter
        // below.
        immortalOrderListViewModel = new ImmortalOrderListViewModel(this, mBaseLoadService, binding.refreshLayout);

        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);


        binding.refreshLayout.setFooterHeight(40.0F);

        binding.rvImmortalOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvImmortalOrderList.setAdapter(immortalOrderListViewModel.immortalOrderListAdapter);

        binding.setOrderList(immortalOrderListViewModel);


    }

    @Override
    protected void initViews() {

        // Starts the refresh animation, which reaches onRefresh as a pull does.
        binding.refreshLayout.autoRefresh();

    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshData();
    }

    public void refreshData() {
        immortalOrderListViewModel.refreshLoadMyOrderList(orderStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        immortalOrderListViewModel.LoadMoreMyOrderList(orderStatus);
    }

    /**
     * Shows the loading state first so the page shows progress, then reloads the first page.
     */
    @Override
    protected void onReloadData() {
        super.onReloadData();

        mBaseLoadService.showCallback(LoadingCallback.class);

        refreshData();
    }


    /**
     * Runs on the main thread because it leads to view updates. For example, an event listing
     * "wait_receive" and "finish" reloads those two tabs but not "all" or "in_progress". A null
     * event or an empty list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void immortalOrderListReloadData(ImmortalOrderListEvent immortalOrderListEvent) {

        if (immortalOrderListEvent != null) {

            List<String> orderTypeList = immortalOrderListEvent.getOrderTypeList();
            if (!CollectionsUtil.isEmpty(orderTypeList)) {

                if (orderTypeList.contains(orderStatus)) {
                    refreshData();
                }
            }

        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
