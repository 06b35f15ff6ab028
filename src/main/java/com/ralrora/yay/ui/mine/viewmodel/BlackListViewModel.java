/*
 * Loads the user's block list into BlackListAdapter in pages of ten, and drives a
 * SmartRefreshLayout for pull-to-refresh and load-more. refreshBlackList always requests page 1
 * and replaces the list. loadMoreBlackList works out the next page number from how many items the
 * adapter already holds, then appends the results. The size of each returned page decides whether
 * load-more stays enabled.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.BlackListAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.BlackListBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetBlackListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.ArrayList;
import java.util.List;

public class BlackListViewModel extends BaseListViewModel {
    private BaseFragment baseFragment;
    /**
     * Public field that callers read directly.
     */
    public BlackListAdapter blackListAdapter;
    private LoadService loadService;
    private UserInfoBean userInfoBean;
    private SmartRefreshLayout smartRefreshLayout;

    public BlackListViewModel(BaseFragment baseFragment, SmartRefreshLayout smartRefreshLayout, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.smartRefreshLayout = smartRefreshLayout;
        this.loadService = loadService;
        userInfoBean = UserDaoManager.getUserInfo();
        blackListAdapter = new BlackListAdapter(baseFragment);
    }

    public void refreshBlackList() {
        GetRequestParams getRequestParams = new GetRequestParams();
        // Refresh always restarts from page 1, no matter how much has been loaded.
        getRequestParams.put("page", 1);
        GetBlackListUseCase getBlackListUseCase = new GetBlackListUseCase();
        getBlackListUseCase.execute(new BaseResponseObserver<List<BlackListBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<BlackListBean> value) {
                // A null or empty first page clears the adapter's current items.
                if (!CollectionsUtil.isEmpty(value)) {
                    blackListAdapter.setList(value);
                    // Load-more is enabled when the first page comes back full. For example, 10
                    // items enables it and 7 items disables it.
                    smartRefreshLayout.setEnableLoadmore(blackListAdapter.getDataCount() == 10 || blackListAdapter.getDataCount() % 10 >= 10);
                } else {
                    blackListAdapter.setList(new ArrayList<BlackListBean>());
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                // Ends the refresh animation after a 500 ms delay, on both the filled and the
                // empty path.
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A refresh error changes the page state through PostUtil, and the adapter keeps
                // any items it already had.
                PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
                smartRefreshLayout.finishRefresh(500);
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }

    public void loadMoreBlackList() {
        GetRequestParams getRequestParams = new GetRequestParams();
        // The page number assumes every earlier page held 10 items. For example, 20 items gives
        // 20/10+1 = 3, and 25 items gives 2+1 = 3.
        int page = blackListAdapter.getDataCount() / 10 + 1;
        getRequestParams.put("page", page);
        GetBlackListUseCase getBlackListUseCase = new GetBlackListUseCase();
        getBlackListUseCase.execute(new BaseResponseObserver<List<BlackListBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<BlackListBean> value) {
                if (!CollectionsUtil.isEmpty(value)) {
                    blackListAdapter.addItems(value);
                }
                // A short page ends paging. For example, 6 items are appended and then load-more
                // is turned off. A full page of 10 leaves it on.
                if (CollectionsUtil.isEmpty(value) || value.size() < 10) {
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Passing false marks the load as failed. The next attempt recomputes the page
                // from the adapter, so the same page is requested again.
                smartRefreshLayout.finishLoadmore(false);
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }
}
