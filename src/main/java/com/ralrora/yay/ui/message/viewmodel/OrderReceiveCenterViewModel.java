/*
 * Fills OrderReceiveMessageCenterAdapter from the order-list API for one order status at a time. A
 * refresh replaces the rows and decides whether load-more is allowed. Load-more appends the next
 * page, working out the page number from the rows already held. Both paths share one
 * GetOrderListUseCase and the refresh layout given to the constructor, and onDestroy disposes that
 * use case.
 */
package com.ralrora.yay.ui.message.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.OrderReceiveMessageCenterAdapter;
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

public class OrderReceiveCenterViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    private UserInfoBean userInfoBean;
    private GetOrderListUseCase getOrderListUseCase;
    private SmartRefreshLayout smartRefreshLayout;
    public static final int PAGE_SIZE = 10;
    public OrderReceiveMessageCenterAdapter orderReceiveMessageCenterAdapter;

    public OrderReceiveCenterViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.smartRefreshLayout = smartRefreshLayout;
        this.userInfoBean = UserDaoManager.getUserInfo();
        this.getOrderListUseCase = new GetOrderListUseCase();
        this.orderReceiveMessageCenterAdapter = new OrderReceiveMessageCenterAdapter(baseFragment);
    }

    /**
     * 上拉加载更多
     */
    public void LoadMoreMyOrderList(String order_status) {
        // Integer division drops the remainder: with PAGE_SIZE 10, both 30 rows and 34 rows give
        // 3, so the request is for page 4.
        int page = orderReceiveMessageCenterAdapter.getDataCount() / PAGE_SIZE;
        page = page + 1;
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("page", page);
        // order_status must not be null, since equals is called on it. "wait_receive" also sends
        // type "server".
        if (order_status.equals("wait_receive")) {
            getRequestParams.put("type", "server");
        }
        getRequestParams.put("status", order_status);
        getOrderListUseCase.execute(
                new BaseResponseObserver<List<OrderDetailBean>>() {

                    @Override
                    public void onSuccess(List<OrderDetailBean> orderDetailBeans) {
                        if (!CollectionsUtil.isEmpty(orderDetailBeans)) {
                            orderReceiveMessageCenterAdapter.addItems(orderDetailBeans);

                        }//为空不添加数据
                        // Any page under PAGE_SIZE ends load-more: a page of 3 rows is appended,
                        // and the footer is then disabled until a refresh enables it again.
                        if (CollectionsUtil.isEmpty(orderDetailBeans) || orderDetailBeans.size() < PAGE_SIZE) {
                            smartRefreshLayout.setEnableLoadmore(false);
                        }
                        smartRefreshLayout.finishLoadmore(true);
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.Nullable String errorCode, int status, @org.jetbrains.annotations.Nullable String errorMsg) {
                        // Closes the footer with finishLoadmore(true), the same call as on
                        // success, while leaving load-more on. The row count is unchanged, so the
                        // same page is asked for next time.
                        smartRefreshLayout.finishLoadmore(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                }, getRequestParams);
    }

    /**
     * No page value is sent; the request holds only the status and, for "wait_receive", type
     * "server".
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

                    orderReceiveMessageCenterAdapter.setList(orderDetailBeans);
                    // With PAGE_SIZE 10, a refresh returning 10 rows turns load-more on, and 4
                    // rows turn it off.
                    if (orderReceiveMessageCenterAdapter.getDataCount() == PAGE_SIZE ||
                            orderReceiveMessageCenterAdapter.getDataCount() % PAGE_SIZE >= PAGE_SIZE) {
                        smartRefreshLayout.setEnableLoadmore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadmore(false);

                    }
                } else {
                    // Clearing before the empty layout is posted means no old rows are left behind
                    // it.
                    orderReceiveMessageCenterAdapter.clearList();
                    //为空调用空布局
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
                // Runs after both the filled branch and the empty branch, so the indicator always
                // closes 500 ms after a successful response.
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // The error layout replaces the view, but the adapter keeps whatever rows it held
                // before.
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
