/*
 * Loads the user's bill records page by page into MyBillDetailAdapter, 10 rows per request.
 * refreshBillDetailList fetches page 1 and replaces the adapter contents; loadMoreBillDetailList
 * works out the next page from how many rows the adapter already holds, then appends. Both decide
 * from the result whether the refresh layout may still load more. Both always end the refresh or
 * load-more animation, on error as well.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.MyBillDetailAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.BillDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetBillListUseCase;

import java.util.List;

public class MyBillDetailListViewModel extends BaseListViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    private SmartRefreshLayout refreshLayout;
    private UserInfoBean userInfoBean;
    public MyBillDetailAdapter myBillDetailAdapter;

    public MyBillDetailListViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout refreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.refreshLayout = refreshLayout;
        // Read once, at construction, from local storage.
        this.userInfoBean = UserDaoManager.getUserInfo();
        myBillDetailAdapter = new MyBillDetailAdapter(baseFragment);
    }

    /**
     * billType is sent as "type" and type is sent as "object".
     */
    public void loadMoreBillDetailList(String billType, String type) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", billType);
        getRequestParams.put("object", type);
        // The page number comes from the item count: 20 rows loaded gives 20 / 10 + 1 = page 3,
        // and 25 rows also gives page 3.
        int nextPage = myBillDetailAdapter.getDataCount() / 10 + 1;
        getRequestParams.put("page", nextPage);
        getRequestParams.put("row", 10);
        GetBillListUseCase getBillListUseCase = new GetBillListUseCase();
        getBillListUseCase.execute(new BaseResponseObserver<List<BillDetailBean>>() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.showToast(error);
                // finishLoadmore(true) stops the footer even when the request failed.
                refreshLayout.finishLoadmore(true);
            }

            @Override
            public void onSuccess(List<BillDetailBean> billDetailBeanList) {
                if (!CollectionsUtil.isEmpty(billDetailBeanList)) {
                    myBillDetailAdapter.addItems(billDetailBeanList);
                }
                // A short page (fewer than 10 rows, e.g. 4) or an empty one turns load-more off
                // until a refresh turns it back on.
                if (CollectionsUtil.isEmpty(billDetailBeanList) || billDetailBeanList.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                }
                refreshLayout.finishLoadmore(true);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    public void refreshBillDetailList(String billType, String type) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", billType);
        getRequestParams.put("object", type);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", 10);
        GetBillListUseCase getBillListUseCase = new GetBillListUseCase();
        getBillListUseCase.execute(new BaseResponseObserver<List<BillDetailBean>>() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.showToast(error);
                // finishRefresh(500) ends the pull-to-refresh header after 500 ms.
                refreshLayout.finishRefresh(500);
            }

            @Override
            public void onSuccess(List<BillDetailBean> billDetailBeanList) {
                // An empty result leaves the previously shown rows in the adapter.
                if (!CollectionsUtil.isEmpty(billDetailBeanList)) {
                    myBillDetailAdapter.setList(billDetailBeanList);
                }
                // Load-more stays enabled only when the adapter holds exactly 10 rows afterwards;
                // any other count, e.g. 7 or 0, disables it.
                if (myBillDetailAdapter.getDataCount() != 10 && myBillDetailAdapter.getDataCount() % 10 < 10) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
                refreshLayout.finishRefresh(500);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }
}
