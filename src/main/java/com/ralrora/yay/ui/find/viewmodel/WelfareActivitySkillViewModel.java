/*
 * Drives a paged list of skill entries for one product. refreshNormalSkill fetches page 1 with the
 * given filters and replaces the adapter's rows, while loadMoreNormalSkill fetches the next page
 * and appends to them. Both send the same query (type, product_id, city_name, level, sex, and 10
 * rows per page) through GetNormalSkillListUseCase. Their observer callbacks update the adapter
 * and the SmartRefreshLayout header or footer. The adapter's row count is the only paging state,
 * so a refresh comes first and load-more must reuse the same filters for its page number to match.
 */
package com.ralrora.yay.ui.find.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.WelfareActivitySkillAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetNormalSkillListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.List;

public class WelfareActivitySkillViewModel extends BaseListViewModel {

    /**
     * Holds every loaded row, and its data count is what loadMoreNormalSkill turns into the next
     * page number, so rows added from anywhere else would shift that page.
     */
    public WelfareActivitySkillAdapter welfareActivitySkillAdapter;
    private BaseFragment baseFragment;
    private SmartRefreshLayout smartRefreshLayout;
    private LoadService loadService;

    public WelfareActivitySkillViewModel(BaseFragment baseFragment, SmartRefreshLayout smartRefreshLayout, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.smartRefreshLayout = smartRefreshLayout;
        this.loadService = loadService;
        welfareActivitySkillAdapter = new WelfareActivitySkillAdapter(baseFragment);
    }

    /**
     * Left empty because the adapter is built in the constructor instead.
     */
    @Override
    protected void init() {

    }

    public void loadMoreNormalSkill(String type, String product_id, String cityName, String level, String sex) {
        GetRequestParams requestParams = new GetRequestParams();
        requestParams.put("type", type);
        requestParams.put("product_id", product_id);
        // The next page is derived from the rows already held at 10 per page, so 20 rows gives 20
        // / 10 + 1 = 3.
        int page = (welfareActivitySkillAdapter.getDataCount() / 10) + 1;
        requestParams.put("page", page);
        requestParams.put("row", 10);
        requestParams.put("city_name", cityName);
        requestParams.put("level", level);
        requestParams.put("sex", sex);
        GetNormalSkillListUseCase normalSkillListUseCase = new GetNormalSkillListUseCase();
        normalSkillListUseCase.execute(new BaseResponseObserver<List<SkillTabBean>>() {
            @Override
            public void onSuccess(List<SkillTabBean> listBaseIndexItem) {
                if (!CollectionsUtil.isEmpty(listBaseIndexItem)) {
                    welfareActivitySkillAdapter.addItems(listBaseIndexItem);
                    // A page shorter than the 10 requested is the last one, so the footer stops
                    // offering more, and an empty page does the same in the else branch.
                    if (listBaseIndexItem.size() < 10) {
                        smartRefreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                // Ends the footer's loading state on every success path, whether or not more pages
                // remain.
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Only the footer is stopped and a toast shown, and load-more is not disabled
                // here, so rows already loaded stay and the user can pull up again.
                smartRefreshLayout.finishLoadmore(true);
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, requestParams);
    }

    public void refreshNormalSkill(String type, String product_id, String cityName, String level, String sex) {
        GetRequestParams requestParams = new GetRequestParams();
        requestParams.put("type", type);
        requestParams.put("product_id", product_id);
        requestParams.put("page", 1);
        requestParams.put("row", 10);
        requestParams.put("city_name", cityName);
        requestParams.put("level", level);
        requestParams.put("page", 1);
        requestParams.put("sex", sex);
        GetNormalSkillListUseCase normalSkillListUseCase = new GetNormalSkillListUseCase();
        normalSkillListUseCase.execute(new BaseResponseObserver<List<SkillTabBean>>() {
            @Override
            public void onSuccess(List<SkillTabBean> listBaseIndexItem) {
                // An empty result keeps the shown list, says so and turns load-more off.
                if (!CollectionsUtil.isEmpty(listBaseIndexItem)) {
                    welfareActivitySkillAdapter.setList(listBaseIndexItem);
                    // Load-more stays on only when the fresh first page is full, so 10 rows enable
                    // it and 7 rows disable it.
                    smartRefreshLayout.setEnableLoadmore((
                            welfareActivitySkillAdapter.getDataCount() == 10
                                    || welfareActivitySkillAdapter.getDataCount() % 10 >= 10));
                } else {
                    baseFragment.showToast("没有符合条件的大神");
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                // The header closes after a 500 ms delay and the loading dialog is dismissed on
                // both the data path and the empty path.
                smartRefreshLayout.finishRefresh(500);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Unlike a failed load-more, a failed refresh also passes loadService and
                // ErrorCallback to PostUtil.postCallbackDelayed, then stops the header and the
                // dialog just as the success path does.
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
