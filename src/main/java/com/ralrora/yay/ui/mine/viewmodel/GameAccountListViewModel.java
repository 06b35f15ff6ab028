/*
 * Fetches a game account list into a GameAccountAdapter and switches a LoadService between its
 * loading, success, empty and error pages. The owning fragment supplies dialogs and toasts, and
 * callers bind the public adapter to a list before calling getGameAccount. Each fetch opens both
 * the LoadService loading page and a loading dialog. The success and error callbacks both close
 * that dialog.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.GameAccountAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetGameAccountUseCase;

import java.util.List;

public class GameAccountListViewModel {
    public GameAccountAdapter gameAccountAdapter;
    private BaseFragment baseFragment;
    private LoadService loadService;

    public GameAccountListViewModel(BaseFragment baseFragment,LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        gameAccountAdapter = new GameAccountAdapter(baseFragment);
    }

    /**
     * Sends an empty GET parameter set and shows the loading state before the request starts, so
     * the page never appears idle while waiting.
     */
    public void getGameAccount(){
        GetRequestParams requestParams = new GetRequestParams();
        loadService.showCallback(LoadingCallback.class);
        baseFragment.showLoadingDialog();
        GetGameAccountUseCase useCase = new GetGameAccountUseCase();
        useCase.execute(new BaseResponseObserver<List<GameAccountBean>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<GameAccountBean> o) {
                // An empty result shows the empty page but leaves the adapter's earlier items
                // untouched, since setList runs only for a non-empty list.
                if (!CollectionsUtil.isEmpty(o)){
                    gameAccountAdapter.setList(o);
                    loadService.showSuccess();
                }else{
                    loadService.showCallback(EmptyCallback.class);
                }
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String msgId, int code, String msg) {
                // On failure the error page replaces the content and the server message is
                // toasted; the dialog opened before the request is closed here as in onSuccess.
                loadService.showCallback(ErrorCallback.class);
                baseFragment.showToast(msg);
                baseFragment.closeLoadDialog();
            }
        },requestParams);
    }
}
