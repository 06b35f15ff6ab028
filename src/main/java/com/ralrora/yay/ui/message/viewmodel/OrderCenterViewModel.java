/*
 * Fills an order-list adapter from the order-list API for one status at a time. Pull-to-refresh
 * replaces the rows, and load-more appends the next page. Both paths share one GetOrderListUseCase
 * and the refresh layout passed in, and the result of a refresh decides whether load-more is
 * enabled at all. onDestroy disposes the shared use case when the screen goes away.
 */
package com.ralrora.yay.ui.message.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.OrderMessageCenterAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetOrderListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.List;

public class OrderCenterViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    private UserInfoBean userInfoBean;
    private GetOrderListUseCase getOrderListUseCase;
    private SmartRefreshLayout smartRefreshLayout;
    public static final int PAGE_SIZE = 10;
    /**
     * Public so that the fragment can attach it to its list; the page count in LoadMoreMyOrderList
     * is read from its row count.
     */
    public OrderMessageCenterAdapter orderMessageCenterAdapter;

    public OrderCenterViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.smartRefreshLayout = smartRefreshLayout;
        this.userInfoBean = UserDaoManager.getUserInfo();
        this.getOrderListUseCase = new GetOrderListUseCase();
        this.orderMessageCenterAdapter = new OrderMessageCenterAdapter(baseFragment);
    }

    /**
     * 上拉加载更多
     */
    public void LoadMoreMyOrderList(String order_status) {
        // The next page comes from the rows already shown: 20 rows give page 3, and 25 rows also
        // give page 3, with PAGE_SIZE rows to a page.
        int page = orderMessageCenterAdapter.getDataCount() / PAGE_SIZE;
        page = page + 1;
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("page", page);
        // equals is called on order_status, so the status must not be null. Only "wait_receive"
        // adds type "server"; every other status is sent alone.
        if (order_status.equals("wait_receive")) {
            getRequestParams.put("type", "server");
        }
        getRequestParams.put("status", order_status);
        getOrderListUseCase.execute(
                new BaseResponseObserver<List<OrderDetailBean>>() {

                    @Override
                    public void onSuccess(List<OrderDetailBean> orderDetailBeans) {
                        // An empty page adds nothing. Any page shorter than PAGE_SIZE, empty ones
                        // included, turns load-more off: a page of 7 rows is appended, and no
                        // further page is asked for until a refresh turns load-more back on.
                        if (!CollectionsUtil.isEmpty(orderDetailBeans)) {
                            orderMessageCenterAdapter.addItems(orderDetailBeans);
                        }
                        if (CollectionsUtil.isEmpty(orderDetailBeans) || orderDetailBeans.size() < PAGE_SIZE) {
                            smartRefreshLayout.setEnableLoadmore(false);
                        }

                        // Runs on both success and error so the footer stops spinning. An error
                        // leaves load-more on and the row count unchanged, so the next attempt
                        // asks for the same page.
                        smartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.Nullable String errorCode, int status, @org.jetbrains.annotations.Nullable String errorMsg) {
                        smartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {

                    }
                }, getRequestParams);
    }

    /**
     * The request carries no page value, only the status and, for "wait_receive", the type.
     */
    public void refreshLoadMyOrderList(String order_status) {
        GetRequestParams getRequestParams = new GetRequestParams();
        if (order_status.equals("wait_receive")) {
            getRequestParams.put("type", "server");
        }
        getRequestParams.put("status", order_status);
        getOrderListUseCase.execute(new BaseResponseObserver<List<OrderDetailBean>>() {
            @Override
            public void onSuccess(List<OrderDetailBean> orderDetailBeans) {
                if (!CollectionsUtil.isEmpty(orderDetailBeans)) {

                    orderMessageCenterAdapter.setList(orderDetailBeans);
                    // setList has just replaced every row. With PAGE_SIZE 10, a refresh that
                    // returns 10 rows enables load-more, and one that returns 6 rows disables it.
                    if (orderMessageCenterAdapter.getDataCount() == PAGE_SIZE ||
                            orderMessageCenterAdapter.getDataCount() % PAGE_SIZE >= PAGE_SIZE) {
                        smartRefreshLayout.setEnableLoadmore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    // An empty or null result clears the old rows and then has PostUtil switch the
                    // LoadService to the empty layout after a delay.
                    orderMessageCenterAdapter.clearList();
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Shows the toast, closes the indicator and switches to the error layout, but the
                // rows already in the adapter are kept.
                baseFragment.showToast(errorMsg);
                smartRefreshLayout.finishRefresh(500);
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {
            }

        }, getRequestParams);
    }

    public void onDestroy() {
        if (getOrderListUseCase != null) {
            getOrderListUseCase.dispose();
        }
    }
}
