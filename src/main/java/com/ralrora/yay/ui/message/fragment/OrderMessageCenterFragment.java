/*
 * Order message screen: a pull-to-refresh list filled by OrderCenterViewModel with the status
 * "all". initData builds the view model around this fragment, the load service and the refresh
 * layout. initViews attaches the view model's adapter and starts autoRefresh, which reaches
 * onRefresh for the first page. Pull-to-refresh and load-more both delegate to the view model with
 * the same status string.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.databinding.FragmentOrderMessageCenterBinding;
import com.ralrora.yay.ui.message.viewmodel.OrderCenterViewModel;

public class OrderMessageCenterFragment extends BaseFragment implements OnRefreshListener,OnLoadmoreListener{
    private FragmentOrderMessageCenterBinding binding;
    private OrderCenterViewModel orderCenterViewModel;
    private NotificationBean notificationBean;

    /**
     * The given Bundle becomes the arguments read in initData.
     */
    public static OrderMessageCenterFragment newInstance(Bundle bundle) {
        OrderMessageCenterFragment orderMessageCenterFragment = new OrderMessageCenterFragment();
        orderMessageCenterFragment.setArguments(bundle);
        return orderMessageCenterFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_message_center;
    }

    @Override
    protected void initData() {
        // Requires the arguments Bundle from newInstance; the notification is stored under
        // "param_object".
        notificationBean = getArguments().getParcelable("param_object");
        binding = (FragmentOrderMessageCenterBinding) mBinding;
        orderCenterViewModel = new OrderCenterViewModel(this, mBaseLoadService, binding.refreshLayout);
    }

    @Override
    protected void initViews() {
        // The left icon pops this fragment.
        mToolbarHelper.init("订单消息", R.drawable.icon_left, v -> {
            popOut();
        });
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh triggers the listener set just above, so both listeners must be registered
        // before this call for the first load to run.
        binding.refreshLayout.autoRefresh();

        binding.lvOrderMessageCenter.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lvOrderMessageCenter.setAdapter(orderCenterViewModel.orderMessageCenterAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh reloads the list for status "all".
        orderCenterViewModel.refreshLoadMyOrderList("all");

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more fetches the next part of the same "all" list.
        orderCenterViewModel.LoadMoreMyOrderList("all");

    }
}
