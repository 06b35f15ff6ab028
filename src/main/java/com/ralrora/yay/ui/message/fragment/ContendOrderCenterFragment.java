/*
 * Lists orders open for grabbing and keeps the list in step with the server. Every fetch goes
 * through getGrabOrderList. It is started by pull-to-refresh (including the auto refresh at
 * setup), by the end of the enter animation, by onReloadData, and by a ContendOrderCenterEvent
 * such as the one ContendOrderDetailFragment posts after a successful grab. Each result replaces
 * the whole adapter list and switches the page state between content, empty and error.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.ContendOrderCenterAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GrabOrderCenterBean;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.databinding.FragmentContendOrderCenterBinding;
import com.ralrora.yay.db.NotificationDaoManager;
import com.ralrora.yay.event.ContendOrderCenterEvent;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetContendOrderListUseCase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContendOrderCenterFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshLoadmoreListener {

    private FragmentContendOrderCenterBinding binding;
    /**
     * The notification that opened the screen. It may be null, and then leaving skips the unread
     * reset.
     */
    private NotificationBean notificationBean;
    private ContendOrderCenterAdapter contendOrderCenterAdapter;
    /**
     * Holds the most recent request so onDestroy can dispose it.
     */
    private GetContendOrderListUseCase getContendOrderListUseCase;

    @Override
    protected int getContentView() {
        return R.layout.fragment_contend_order_center;
    }

    /**
     * Packs the notification under param_object, the key initData reads it back from.
     */
    public static ContendOrderCenterFragment newInstance(NotificationBean notificationBean) {

        Bundle args = new Bundle();
        args.putParcelable("param_object", notificationBean);
        ContendOrderCenterFragment fragment = new ContendOrderCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // This registration pairs with the unregister in onDestroy; without it orderCenterUpdate
        // receives no events.
        EventBus.getDefault().register(this);
        notificationBean = getArguments().getParcelable("param_object");
        binding = (FragmentContendOrderCenterBinding) mBinding;
        contendOrderCenterAdapter = new ContendOrderCenterAdapter(this);
    }

    @Override
    protected void initViews() {
        // Leaving marks this notification's message type as read and posts MessageUpdateEvent to
        // subscribers, then closes the host activity.
        mToolbarHelper.init("抢单中心", R.drawable.icon_left, view -> {
            if (notificationBean != null) {
                NotificationDaoManager.clearNotificationUnReadCount(notificationBean.getMessageType());
                EventBus.getDefault().post(new MessageUpdateEvent());
            }
            getActivity().finish();
        });
        binding.lvOrderCenter.setAdapter(contendOrderCenterAdapter);
        binding.lvOrderCenter.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        // autoRefresh fires onRefresh, so this starts the first fetch.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        getGrabOrderList();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        getGrabOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCenterUpdate(ContendOrderCenterEvent contendOrderCenterEvent) {
        getGrabOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getGrabOrderList();
    }

    /**
     * There is no paging here: the request sends no page parameters and each result replaces the
     * whole list, so load-more just ends its animation at once.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        binding.refreshLayout.finishLoadmore();
    }

    public void getGrabOrderList() {
        // Sends no query parameters. A new use case is created on each call and kept in the field
        // for disposal.
        GetRequestParams getRequestParams = new GetRequestParams();
        getContendOrderListUseCase = new GetContendOrderListUseCase();
        getContendOrderListUseCase.execute(new BaseResponseObserver<List<GrabOrderCenterBean>>() {
            @Override
            public void onSuccess(List<GrabOrderCenterBean> value) {
                binding.refreshLayout.finishRefresh();
                // A non-empty result replaces the adapter contents. Otherwise the list is cleared
                // and the empty state shown, so stale rows never remain.
                if (!CollectionsUtil.isEmpty(value)) {
                    contendOrderCenterAdapter.setList(value);
                    mBaseLoadService.showSuccess();
                }else {
                    contendOrderCenterAdapter.clearList();
                    mBaseLoadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // The refresh spinner is stopped on both paths. An error also shows the message as
                // a toast and switches to the error state.
                binding.refreshLayout.finishRefresh();
                showToast(errorMsg);
                mBaseLoadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (getContendOrderListUseCase != null) {
            getContendOrderListUseCase.dispose();
        }
        super.onDestroy();
    }


}
