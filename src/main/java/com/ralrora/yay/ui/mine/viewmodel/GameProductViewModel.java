/*
 * Fetches the game product list into a GameProductAdapter and sets a LoadService to its success or
 * empty page depending on the result. Unlike the account list, this fetch shows no loading page or
 * dialog, so there is nothing to close in the callbacks.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.GameProductAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameProductBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetGameProductListCase;

import java.util.List;

public class GameProductViewModel {
    public GameProductAdapter gameProductAdapter;
    private BaseFragment baseFragment;
    private LoadService loadService;

    public GameProductViewModel(BaseFragment baseFragment,LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        gameProductAdapter = new GameProductAdapter(baseFragment);
    }


    /**
     * Sends an empty GET parameter set. The adapter is filled only when the result is non-empty;
     * otherwise its previous items stay in place behind the empty page.
     */
    public void getGameProduct(){
        GetRequestParams requestParams = new GetRequestParams();

        GetGameProductListCase useCase = new GetGameProductListCase();
        useCase.execute(new BaseResponseObserver<List<GameProductBean>>() {
            @Override
            public void onSuccess(List<GameProductBean> o) {
                if (!CollectionsUtil.isEmpty(o)){
                    gameProductAdapter.setList(o);
                    loadService.showSuccess();
                }else{
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(String msgId, int code, String msg) {
                // Errors reuse the empty page rather than a separate error page, and the server
                // message is shown as a toast.
                loadService.showCallback(EmptyCallback.class);
                baseFragment.showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        },requestParams);
    }
}
