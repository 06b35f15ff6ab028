/*
 * Fetches the user's game accounts in a single request with no parameters and shows them in
 * ChooseGameAccountAdapter. Progress appears twice, as the LoadService loading view and as the
 * fragment's loading dialog. Both are resolved in onSuccess and in onError.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.ChooseGameAccountAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetGameAccountUseCase;

import java.util.List;

public class ChooseGameAccountListViewModel {
    private LoadService loadService;
    private BaseFragment baseFragment;
    public ChooseGameAccountAdapter gameAccountAdapter;

    public ChooseGameAccountListViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        gameAccountAdapter = new ChooseGameAccountAdapter(baseFragment);
    }

    public void getGameAccount() {
        UserDaoManager.getUserInfo();
        GetRequestParams getRequestParams = new GetRequestParams();
        // The loading view and the dialog are both shown before the request starts.
        loadService.showCallback(LoadingCallback.class);

        baseFragment.showLoadingDialog();
        GetGameAccountUseCase getGameAccountUseCase = new GetGameAccountUseCase();
        getGameAccountUseCase.execute(new BaseResponseObserver<List<GameAccountBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<GameAccountBean> value) {
                // A null or empty list shows the empty view but leaves any earlier items in the
                // adapter.
                if (!CollectionsUtil.isEmpty(value)) {
                    gameAccountAdapter.setList(value);
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }

                // The dialog closes on every successful reply, whether the list is filled or
                // empty.
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On error the page switches to the error view and the server message is shown in
                // a toast.
                loadService.showCallback(ErrorCallback.class);
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }
        }, getRequestParams);
    }
}
