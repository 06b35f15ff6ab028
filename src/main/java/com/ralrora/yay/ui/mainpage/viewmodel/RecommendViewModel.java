/*
 * Drives the recommend page. A refresh fetches recommended users and package-court entries, then
 * always chains into a first-page category request, while load-more appends later category pages.
 * The pull-to-refresh and load-more indicators on the shared SmartRefreshLayout are closed from
 * the network callbacks. One RecommendAdapter, created in the constructor, holds all three kinds
 * of data. Click handling opens the random-order, red-packet and rank screens, and the first two
 * require a logged-in user.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.adapter.RecommendAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.bean.RecommendCategoryBean;
import com.ralrora.yay.bean.RecommendResultBean;
import com.ralrora.yay.bean.RecommendUserInfoBean;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.RecommendCategoryUseCase;
import com.ralrora.yay.network.usecase.RecommendUserUseCase;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.ContendRedPacketActivity;
import com.ralrora.yay.ui.mainpage.activity.RandomOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.ServerRankActivity;

import java.util.List;

public class RecommendViewModel implements View.OnClickListener {
    /**
     * This is the number of categories per page, used both to compute the next page number and to
     * detect the last page.
     */
    public static final int PAGE_SIZE = 3;
    public RecommendAdapter recommendAdapter;
    private BaseFragment baseFragment;
    private LoadService loadService;
    private SmartRefreshLayout smartRefreshLayout;

    public RecommendViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.smartRefreshLayout = smartRefreshLayout;
        recommendAdapter = new RecommendAdapter(baseFragment);
    }

    /**
     * Refresh runs two requests in sequence. The refresh indicator is closed only in
     * `loadSkillDatas`, so both the success and the error paths must reach it.
     */
    public void refreshRecommendDatas() {
        GetRequestParams getRequestParams = new GetRequestParams();
        RecommendUserUseCase recommendUserUseCase = new RecommendUserUseCase();
        recommendUserUseCase.execute(new BaseResponseObserver<RecommendResultBean>() {
            @Override
            public void onSuccess(RecommendResultBean value) {
                if (value != null) {
                    List<PackageCourtBean> packageCourtBeanList = value.getMonopoly();
                    List<RecommendUserInfoBean> recommendUserInfoBeanList = value.getRecommend();
                    // Empty or missing lists are skipped, so the adapter keeps whatever it showed
                    // before for that part.
                    if (!CollectionsUtil.isEmpty(recommendUserInfoBeanList)) {
                        recommendAdapter.setRecommendUserInfoBeanList(recommendUserInfoBeanList);
                    }

                    if (!CollectionsUtil.isEmpty(packageCourtBeanList)) {
                        recommendAdapter.setPackageCourtBeanList(packageCourtBeanList);
                    }

                }
                loadSkillDatas();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                // Skill data is still loaded after a failure, so the page gets its categories and
                // the refresh indicator finishes.
                loadSkillDatas();
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }

    public void loadMoreRecommendDatas() {
        GetRequestParams getRequestParams = new GetRequestParams();
        // The next page comes from the adapter's reported count: 6 items gives 6/3+1 = 3, and 7
        // also gives 3 because of integer division.
        int page = recommendAdapter.getDataCount() / PAGE_SIZE + 1;
        getRequestParams.put("page", page);
        RecommendCategoryUseCase recommendCategoryUseCase = new RecommendCategoryUseCase();
        recommendCategoryUseCase.execute(new BaseResponseObserver<List<RecommendCategoryBean>>() {
            @Override
            public void onSuccess(List<RecommendCategoryBean> recommendCategoryBeanList) {
                if (!CollectionsUtil.isEmpty(recommendCategoryBeanList)) {
                    recommendAdapter.addItems(recommendCategoryBeanList);
                }
                // A short page (for example 2 of 3) or an empty one is taken as the end, so
                // load-more is turned off, and nothing in this class turns it back on.
                if (CollectionsUtil.isEmpty(recommendCategoryBeanList) || recommendCategoryBeanList.size() < PAGE_SIZE) {
                    smartRefreshLayout.setEnableLoadmore(false);
                }
                // The load-more indicator is finished on every success, including the last page.
                smartRefreshLayout.finishLoadmore(true);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                smartRefreshLayout.finishLoadmore(true);
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }

    public void onPause() {

    }

    public void onDestroy() {
    }


    /**
     * Only the order and red-packet buttons check for a logged-in user, and with none a login
     * dialog is shown instead of opening the screen. The rank screen opens without that check, and
     * any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_publish_random_order://立即下单
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(), "");
                } else {
                    baseFragment.readyGo(RandomOrderActivity.class);
                }
                break;
            case R.id.layout_recommend_header_red://抢红包
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment.newInstance().show(baseFragment.getFragmentManager(), "");
                } else {
                    baseFragment.readyGo(ContendRedPacketActivity.class);
                }
                break;

            case R.id.layout_recommend_header_rank:
                baseFragment.readyGo(ServerRankActivity.class);
                break;
        }
    }

    //加载具体技能的数据
    private void loadSkillDatas() {
        // Always requests page 1 and replaces the adapter's category list via `setList`, unlike
        // `loadMoreRecommendDatas`, which appends with `addItems`.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("page", 1);
        RecommendCategoryUseCase recommendCategoryUseCase = new RecommendCategoryUseCase();
        recommendCategoryUseCase.execute(new BaseResponseObserver<List<RecommendCategoryBean>>() {
            @Override
            public void onSuccess(List<RecommendCategoryBean> recommendCategoryBeanList) {
                if (!CollectionsUtil.isEmpty(recommendCategoryBeanList)) {
                    recommendAdapter.setList(recommendCategoryBeanList);
                }
                // The refresh is finished with a 500 ms delay on both the success and the error
                // path.
                smartRefreshLayout.finishRefresh(500);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                baseFragment.showToast(errorMsg);
                smartRefreshLayout.finishRefresh(500);
            }
        }, getRequestParams);
    }
}
