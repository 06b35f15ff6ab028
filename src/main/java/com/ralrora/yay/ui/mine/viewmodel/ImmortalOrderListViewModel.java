/*
 * Pages a server-side order list filtered by status into an ImmortalOrderListAdapter. It
 * coordinates a SmartRefreshLayout for pull-to-refresh and load-more, and a LoadService for the
 * success, empty and error pages. refreshLoadMyOrderList fetches without a page number and
 * replaces the list, while LoadMoreMyOrderList derives the next page from the adapter's item count
 * and appends. Each reply decides whether load-more stays enabled by comparing its count with
 * page_size.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.ImmortalOrderListAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetOrderListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.List;

public class ImmortalOrderListViewModel extends BaseListViewModel {

    /**
     * Used to derive page numbers and to detect the last page; the request itself sends no size.
     */
    public static final int page_size = 10;
    private BaseFragment baseFragment;
    public ImmortalOrderListAdapter immortalOrderListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private LoadService loadService;

    public ImmortalOrderListViewModel(BaseFragment baseFragment, LoadService loadService,SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.smartRefreshLayout = smartRefreshLayout;
        init();
    }

    @Override
    protected void init() {
        immortalOrderListAdapter = new ImmortalOrderListAdapter(baseFragment);
        // Load-more in the inherited viewStyle starts disabled.
        viewStyle.isLoadMoreEnable.set(false);
    }

    public void LoadMoreMyOrderList(String orderStatus){
        viewStyle.isLoadMoreComplete.set(false);
        // Integer division gives the page: 20 items give 20 / 10 + 1 = 3, and 15 items give 15 /
        // 10 + 1 = 2.
        int page = immortalOrderListAdapter.getDataCount() / page_size + 1;
        GetRequestParams requestParams = new GetRequestParams();
        requestParams.put("page", page);
        requestParams.put("type","server");
        requestParams.put("status",orderStatus);
        GetOrderListUseCase useCase = new GetOrderListUseCase();
        useCase.execute(new BaseResponseObserver<List<OrderDetailBean>>() {
            @Override
            public void onSuccess(List<OrderDetailBean> orderDetailBeans) {
                // Items are appended even when the reply is empty. A reply shorter than page_size,
                // such as 7 of 10, marks the last page and turns load-more off.
                immortalOrderListAdapter.addItems(orderDetailBeans);
                if (CollectionsUtil.isEmpty(orderDetailBeans) || orderDetailBeans.size() < page_size) {
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String msgId, int code, String msg) {
                baseFragment.showToast(msg);
                // On error load-more is only finished, not disabled, so pulling up again requests
                // the same page.
                smartRefreshLayout.finishLoadmore(true);
            }
        }, requestParams);
    }

    public void refreshLoadMyOrderList(String orderStatus) {

        viewStyle.isRefreshing.set(true);
        GetRequestParams requestParams = new GetRequestParams();
        // Unlike load-more, no page number is sent.
        requestParams.put("type","server");
        requestParams.put("status",orderStatus);
        GetOrderListUseCase useCase = new GetOrderListUseCase();
        useCase.execute(new BaseResponseObserver<List<OrderDetailBean>>() {
            @Override
            public void onSuccess(List<OrderDetailBean> orderDetailBeans) {

                if (!CollectionsUtil.isEmpty(orderDetailBeans)){
                    immortalOrderListAdapter.setList(orderDetailBeans);
                    // Load-more stays on only when exactly page_size items arrive. With 10 the
                    // first test fails and it is enabled. With 7 or 13 the first test passes, and
                    // the second always holds because a remainder is below page_size, so it is
                    // disabled.
                    if (immortalOrderListAdapter.getDataCount() != page_size && immortalOrderListAdapter.getDataCount() % page_size < page_size) {
                        smartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadmore(true);
                    }
                    loadService.showSuccess();
                }else{
                    // An empty reply clears the old items and shows the empty page through
                    // PostUtil's delayed post.
                    immortalOrderListAdapter.clearList();
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
                // The refresh indicator finishes after 500 ms on both success and error.
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String msgId, int code, String msg) {
                baseFragment.showToast(msg);
                smartRefreshLayout.finishRefresh(500);
                // Errors show the error page but keep whatever items the adapter already held.
                loadService.showCallback(ErrorCallback.class);
            }
        }, requestParams);
    }
}
