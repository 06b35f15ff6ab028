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
import com.ralrora.yay.ui.message.viewmodel.OrderReceiveCenterViewModel;

public class OrderReceiveMessageCenterFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    private FragmentOrderMessageCenterBinding binding;
    private OrderReceiveCenterViewModel orderReceiveCenterViewModel;
    private NotificationBean notificationBean;
    private String statusType;


    /**
     * The given Bundle becomes the arguments read in initData.
     */
    public static OrderReceiveMessageCenterFragment newInstance(Bundle bundle) {
        OrderReceiveMessageCenterFragment fragment = new OrderReceiveMessageCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_message_center;
    }

    @Override
    protected void initData() {
        // Requires the arguments Bundle from newInstance, which carries the "TYPE" string and the
        // "param_object" notification.
        statusType = getArguments().getString("TYPE");
        notificationBean = getArguments().getParcelable("param_object");
        binding = (FragmentOrderMessageCenterBinding) mBinding;
        orderReceiveCenterViewModel = new OrderReceiveCenterViewModel(this, mBaseLoadService, binding.refreshLayout);
    }

    @Override
    protected void initViews() {
        // Applies the translucent status bar to this fragment's root view with a white color.
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // The left icon pops this fragment.
        mToolbarHelper.init("接单消息", R.drawable.icon_left, v -> {
            popOut();
        });
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts the first load through onRefresh, which is why the listeners are set on the two
        // lines above.
        binding.refreshLayout.autoRefresh();
        binding.lvOrderMessageCenter.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list shows the adapter owned by the view model, so the view model's loads update it.
        binding.lvOrderMessageCenter.setAdapter(orderReceiveCenterViewModel.orderReceiveMessageCenterAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh reloads the list for status "wait_receive".
        orderReceiveCenterViewModel.refreshLoadMyOrderList("wait_receive");

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more fetches the next part of the same "wait_receive" list.
        orderReceiveCenterViewModel.LoadMoreMyOrderList("wait_receive");

    }
}
