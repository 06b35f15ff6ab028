/*
 * Loads the normal skill list for one tab with type, product, city, level and sex filters, using
 * ten rows per request. Filtering and pull-to-refresh both fetch page 1, replace the adapter's
 * list and then set whether load-more is allowed. Load-more derives the next page from the
 * adapter's count and appends. Filter completion closes the fragment's loading dialog, while
 * refresh and load-more finish the matching indicator on the shared SmartRefreshLayout.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.NormalSkillAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetNormalSkillListUseCase;

import java.util.List;

public class SkillTabViewModel extends BaseListViewModel {

    public NormalSkillAdapter normalSkillAdapter;
    private BaseFragment baseFragment;
    private LoadService loadService;
    private SmartRefreshLayout smartRefreshLayout;


    public SkillTabViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        normalSkillAdapter = new NormalSkillAdapter(baseFragment);
        this.loadService = loadService;
        this.smartRefreshLayout=smartRefreshLayout;
    }

    protected void init() {

    }


    //加载更多数据
    public void loadMoreNormalSkill(String type, String productId, String city, String level,String sex) {
        // The filter values should match those used by the last filter or refresh, since the page
        // number is computed from the current adapter contents.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", productId);
        // At ten rows per page, 20 items loaded gives page 3, and 25 gives page 4.
        int page = (normalSkillAdapter.getDataCount() + 9) / 10 + 1;
        getRequestParams.put("page", page);
        getRequestParams.put("row", 10);
        getRequestParams.put("city_name", city);
        getRequestParams.put("level", level);
        getRequestParams.put("sex", sex);
        GetNormalSkillListUseCase getNormalSkillListUseCase = new GetNormalSkillListUseCase();
        getNormalSkillListUseCase.execute(new BaseResponseObserver<List<SkillTabBean>>() {
            @Override
            public void onSuccess(List<SkillTabBean> skillTabBeanList) {
                // An empty page adds nothing and does not switch off load-more here, but the
                // indicator is still finished.
                if (!CollectionsUtil.isEmpty(skillTabBeanList)) {
                    normalSkillAdapter.addItems(skillTabBeanList);
                }
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                // A failure leaves the adapter count unchanged, so the next load-more asks for the
                // same page again.
                smartRefreshLayout.finishLoadmore(true);
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }

    //点击筛选
    public void filterNormalSkill(String type, String productId, String city, String level,String sex) {
        // Sends page 1 with the same keys as the other requests, so the result replaces the list
        // rather than extending it.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", productId);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", 10);
        getRequestParams.put("city_name", city);
        getRequestParams.put("level", level);
        getRequestParams.put("page", 1);
        getRequestParams.put("sex", sex);
        GetNormalSkillListUseCase getNormalSkillListUseCase = new GetNormalSkillListUseCase();
        getNormalSkillListUseCase.execute(new BaseResponseObserver<List<SkillTabBean>>() {
            @Override
            public void onSuccess(List<SkillTabBean> skillTabBeanList) {
                if (!CollectionsUtil.isEmpty(skillTabBeanList)) {
                    normalSkillAdapter.setList(skillTabBeanList);
                    // Load-more stays enabled only when the adapter holds exactly 10 items, a full
                    // first page. For example, 7 items gives 7 != 10 and 7 % 10 = 7 < 10, so it is
                    // disabled, while 10 fails the first test and enables it.
                    if (normalSkillAdapter.getDataCount() != 10
                            && normalSkillAdapter.getDataCount() % 10 < 10) {
                        smartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadmore(true);
                    }
                } else {
                    // An empty filter result keeps the previous list and load-more state and only
                    // shows a toast.
                    baseFragment.showToast("没有符合条件的大神");
                }
                // The fragment's loading dialog is closed on both the success and the error path.
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }

    //下拉刷新普通技能
    public void refreshNormalSkill(String type, String productId, String city, String level, String sex) {
        // Same request as `filterNormalSkill`, but it finishes the pull-to-refresh indicator
        // instead of closing a dialog, and shows no toast for an empty result.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", productId);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", 10);
        getRequestParams.put("city_name", city);
        getRequestParams.put("level", level);
        getRequestParams.put("page", 1);
        getRequestParams.put("sex", sex);
        GetNormalSkillListUseCase getNormalSkillListUseCase = new GetNormalSkillListUseCase();
        getNormalSkillListUseCase.execute(new BaseResponseObserver<List<SkillTabBean>>() {
            @Override
            public void onSuccess(List<SkillTabBean> skillTabBeanList) {
                if (!CollectionsUtil.isEmpty(skillTabBeanList)) {
                    normalSkillAdapter.setList(skillTabBeanList);
                    // Same rule as the filter: only exactly 10 items leaves load-more on.
                    if (normalSkillAdapter.getDataCount() != 10
                            && normalSkillAdapter.getDataCount() % 10 < 10) {
                        smartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadmore(true);
                    }
                }
                // The refresh indicator closes after a 500 ms delay whether or not any data came
                // back.
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                smartRefreshLayout.finishRefresh(500);
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }
}
