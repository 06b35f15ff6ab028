/*
 * Loads the user's orders, filtered by status, into MyOrderListAdapter at 10 orders per page. One
 * GetOrderListUseCase instance, built in init(), serves both request methods.
 * refreshLoadMyOrderList replaces the list and switches LoadService between the content, empty and
 * error pages. LoadMoreMyOrderList appends the next page, worked out from the adapter's item
 * count. onDestroy disposes that shared use case, so it belongs in the host's teardown.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.MyOrderListAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetOrderListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.List;

public class MyOrderListViewModel extends BaseListViewModel {
    /**
     * Not sent as a request parameter; it is used to compute the page number and to judge whether
     * more pages exist.
     */
    public static final int page_size = 10;
    public MyOrderListAdapter myOrderListAdapter;
    private GetOrderListUseCase getOrderListUseCase;
    private BaseFragment baseFragment;
    private LoadService loadService;
    private SmartRefreshLayout smartRefreshLayout;

    public MyOrderListViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.smartRefreshLayout = smartRefreshLayout;
        init();
    }


    /**
     * Called from the constructor. An override must still create both the adapter and the use
     * case, because every other method dereferences them.
     */
    protected void init() {
        myOrderListAdapter = new MyOrderListAdapter(baseFragment);
        getOrderListUseCase = new GetOrderListUseCase();
    }

    public void LoadMoreMyOrderList(String orderStatus) {
        // For example, 30 orders loaded gives 30 / 10 + 1 = page 4.
        int nextPage = myOrderListAdapter.getDataCount() / page_size + 1;
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("page", nextPage);
        getRequestParams.put("status", orderStatus);
        getOrderListUseCase.execute(new BaseResponseObserver<List<OrderDetailBean>>() {
            @Override
            public void onError(String message, int status, String error) {
                // A failed load-more ends the footer animation without a toast or a page-state
                // change.
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onSuccess(List<OrderDetailBean> orderDetailBeans) {
                if (!CollectionsUtil.isEmpty(orderDetailBeans)) {
                    myOrderListAdapter.addItems(orderDetailBeans);
                }
                // Fewer than 10 results, or none, is taken as the last page, so load-more is
                // disabled.
                if (CollectionsUtil.isEmpty(orderDetailBeans) || orderDetailBeans.size() < page_size) {
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);
    }

    public void refreshLoadMyOrderList(String orderStatus) {
        GetRequestParams getRequestParams = new GetRequestParams();
        // No page parameter is sent here, unlike LoadMoreMyOrderList.
        getRequestParams.put("status", orderStatus);
        getOrderListUseCase.execute(new BaseResponseObserver<List<OrderDetailBean>>() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.showToast(error);
                smartRefreshLayout.finishRefresh(500);
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onSuccess(List<OrderDetailBean> orderDetailBeans) {
                if (!CollectionsUtil.isEmpty(orderDetailBeans)) {
                    myOrderListAdapter.setList(orderDetailBeans);
                    // Load-more is enabled only when exactly 10 orders came back; any other count,
                    // e.g. 6 or 13, disables it.
                    if (myOrderListAdapter.getDataCount() != page_size && myOrderListAdapter.getDataCount() % page_size < page_size) {
                        smartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadmore(true);
                    }
                    loadService.showSuccess();
                } else {
                    // Old orders are cleared before the empty page is handed to
                    // PostUtil.postCallbackDelayed.
                    myOrderListAdapter.clearList();
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    public void onDestroy() {
        // Disposes the same instance both requests use, so it stops whatever that use case is
        // running.
        if (getOrderListUseCase != null) {
            getOrderListUseCase.dispose();
        }
    }
}
