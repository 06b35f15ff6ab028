/*
 * Loads a server ranking for a given type and splits the result. The whole list goes to the
 * adapter as the top ranks, and the rest after the first three becomes the regular list. The
 * LoadService is switched to its success state whether the request succeeds or fails.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.ServerRankAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.ServerRankBean;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.ServerRankUserUseCase;

import java.util.List;

public class ServerRankViewModel extends BaseListViewModel {
    public ServerRankAdapter serverRankAdapter;
    private LoadService loadService;
    private BaseFragment baseFragment;

    public ServerRankViewModel(LoadService loadService, BaseFragment baseFragment) {
        this.loadService = loadService;
        this.baseFragment = baseFragment;
        serverRankAdapter = new ServerRankAdapter(baseFragment);
    }

    public void getServerRank(String type) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        ServerRankUserUseCase serverRankUserUseCase = new ServerRankUserUseCase();
        serverRankUserUseCase.execute(new BaseResponseObserver<List<ServerRankBean>>() {
            @Override
            public void onSuccess(List<ServerRankBean> serverRankBeanList) {
                // With 2 entries, min(3, 2) = 2 gives an empty sublist, so every entry appears
                // only among the top ranks. The sublist is a view backed by the response list.
                if (!CollectionsUtil.isEmpty(serverRankBeanList)) {
                    // the first three entries are shown separately as the top ranks
                    serverRankAdapter.setList(serverRankBeanList.subList(Math.min(3, serverRankBeanList.size()), serverRankBeanList.size()));
                    // The full response list is passed here, not a three-item slice.
                    serverRankAdapter.setTopServerRankList(serverRankBeanList);
                }
                // An empty or failed response leaves the adapter's previous contents in place
                // while still leaving the loading state.
                loadService.showSuccess();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int errorTag, String errorMsg) {
                loadService.showSuccess();
                baseFragment.showToast(errorMsg);
            }
        }, getRequestParams);
    }
}
