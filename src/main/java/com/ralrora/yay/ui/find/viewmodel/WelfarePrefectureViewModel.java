/*
 * Drives a paged list of welfare entries filtered by type, city, level and sex, using
 * GetWelfareListUseCase. refreshNormalSkill asks for page 1 and replaces the adapter's contents,
 * while loadMoreNormalSkill asks for the page after the rows already shown and appends it. The
 * callbacks keep the SmartRefreshLayout header, footer and load-more switch in step with what came
 * back. Paging relies only on the adapter's row count, so refresh runs first and later load-more
 * calls need the same filters.
 */
package com.ralrora.yay.ui.find.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.WelfarePrefectureAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.WelfarePrefectureBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetWelfareListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.List;

public class WelfarePrefectureViewModel extends BaseListViewModel {

    /**
     * The rows held here are the paging state, because loadMoreNormalSkill derives the requested
     * page from their count.
     */
    public WelfarePrefectureAdapter welfarePrefectureAdapter;
    private BaseFragment baseFragment;
    private SmartRefreshLayout smartRefreshLayout;
    private LoadService loadService;

    public WelfarePrefectureViewModel(BaseFragment baseFragment, SmartRefreshLayout smartRefreshLayout, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.smartRefreshLayout = smartRefreshLayout;
        this.loadService = loadService;
        welfarePrefectureAdapter = new WelfarePrefectureAdapter(baseFragment);
    }

    /**
     * Nothing to set up, since the constructor already creates the adapter.
     */
    @Override
    protected void init() {

    }

    public void loadMoreNormalSkill(String type, String cityName, String level, String sex) {
        GetRequestParams requestParams = new GetRequestParams();
        requestParams.put("type", type);
        // The page is the number of full 10-row pages held plus one, so 30 rows requests page 4.
        int page = (welfarePrefectureAdapter.getDataCount() / 10) + 1;
        requestParams.put("page", page);
        requestParams.put("row", 10);
        requestParams.put("city_name", cityName);
        requestParams.put("level", level);
        requestParams.put("sex", sex);
        GetWelfareListUseCase welfareListUseCase = new GetWelfareListUseCase();
        welfareListUseCase.execute(new BaseResponseObserver<List<WelfarePrefectureBean>>() {
            @Override
            public void onSuccess(List<WelfarePrefectureBean> listBaseIndexItem) {
                if (!CollectionsUtil.isEmpty(listBaseIndexItem)) {
                    welfarePrefectureAdapter.addItems(listBaseIndexItem);
                    // Fewer than 10 rows means the server has no further page, so pulling up is
                    // switched off, just as it is for an empty result.
                    if (listBaseIndexItem.size() < 10) {
                        smartRefreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                // Stops the footer's spinner whether or not load-more was just disabled.
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A failed page adds nothing and leaves load-more enabled, so existing rows remain
                // and another pull retries the same page.
                smartRefreshLayout.finishLoadmore(true);
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, requestParams);
    }

    public void refreshNormalSkill(String type, String cityName, String level, String sex) {
        GetRequestParams requestParams = new GetRequestParams();
        requestParams.put("type", type);
        requestParams.put("page", 1);
        requestParams.put("row", 10);
        requestParams.put("city_name", cityName);
        requestParams.put("level", level);
        requestParams.put("page", 1);
        requestParams.put("sex", sex);
        GetWelfareListUseCase welfareListUseCase = new GetWelfareListUseCase();
        welfareListUseCase.execute(new BaseResponseObserver<List<WelfarePrefectureBean>>() {
            @Override
            public void onSuccess(List<WelfarePrefectureBean> listBaseIndexItem) {
                // An empty result keeps the current list, says so and disables load-more.
                if (!CollectionsUtil.isEmpty(listBaseIndexItem)) {
                    welfarePrefectureAdapter.setList(listBaseIndexItem);
                    // Load-more is enabled only when this first page came back full, so 10 rows
                    // enable it and 4 rows leave it off.
                    smartRefreshLayout.setEnableLoadmore((
                            welfarePrefectureAdapter.getDataCount() == 10
                                    || welfarePrefectureAdapter.getDataCount() % 10 >= 10));
                } else {
                    baseFragment.showToast("没有符合条件的大神");
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                // Whether rows arrived or not, the header closes 500 ms later and the loading
                // dialog goes away.
                smartRefreshLayout.finishRefresh(500);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Only a failed refresh passes loadService and ErrorCallback to
                // PostUtil.postCallbackDelayed, and a failed load-more does not. The header, toast
                // and dialog are then handled as on success.
                PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
                smartRefreshLayout.finishRefresh(500);
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, requestParams);
    }
}
