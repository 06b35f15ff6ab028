/*
 * Wraps three network calls for game accounts: add an account, modify an account, and fetch a
 * product's detail. Each call runs through a use case with a response observer. Add and modify
 * show the fragment's loading dialog and close it on either outcome. On success they open the
 * account list in SINGLETASK mode and post GameAccountUpdateEvent on EventBus. The detail fetch
 * drives the LoadService page state instead of a dialog, and hands its bean to a listener that
 * must be set before the reply arrives.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameProductDetailBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.event.GameAccountUpdateEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddGameAccountUseCase;
import com.ralrora.yay.network.usecase.GetGameProductDetailCase;
import com.ralrora.yay.network.usecase.ModifyGameAccountUseCase;
import com.ralrora.yay.ui.mine.fragment.GameAccountListFragment;

import org.greenrobot.eventbus.EventBus;

public class AddGameAccountViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    /**
     * Receives the detail bean. When it is null, a successful fetch is dropped and the page state
     * stays as it was.
     */
    private YayListeners.OnLoadDataFinishListener<GameProductDetailBean> detailBeanOnLoadDataFinishListener;

    public void setDetailBeanOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener<GameProductDetailBean> detailBeanOnLoadDataFinishListener) {
        this.detailBeanOnLoadDataFinishListener = detailBeanOnLoadDataFinishListener;
    }

    public AddGameAccountViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
    }

    public void addGameAccount(PostRequestParams postRequestParams) {
        // The dialog opened here is closed in onSuccess and in onError; onComplete does nothing.
        baseFragment.showLoadingDialog();
        AddGameAccountUseCase addGameAccountUseCase = new AddGameAccountUseCase();
        addGameAccountUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object value) {
                baseFragment.showToast("添加游戏账号成功");
                baseFragment.closeLoadDialog();
                // Here the list is started before the event is posted, while ModifyGameAccount
                // posts the event first.
                baseFragment.start(GameAccountListFragment.newInstance(), BaseFragment.SINGLETASK);
                EventBus.getDefault().post(new GameAccountUpdateEvent());
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // The server message is shown as it is; errorCode and status are not used.
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }


    public void ModifyGameAccount(PostRequestParams postRequestParams) {
        // Follows the same flow as addGameAccount, with a different use case and a different
        // success text.
        baseFragment.showLoadingDialog();
        ModifyGameAccountUseCase modifyGameAccountUseCase = new ModifyGameAccountUseCase();
        modifyGameAccountUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                baseFragment.showToast("修改游戏账号成功");
                baseFragment.closeLoadDialog();
                EventBus.getDefault().post(new GameAccountUpdateEvent());
                baseFragment.start(GameAccountListFragment.newInstance(), BaseFragment.SINGLETASK);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    /**
     * No loading dialog is shown here; the outcome appears only through the LoadService page
     * state.
     */
    public void getGameAccountDetail(String productId) {
        GetRequestParams requestParams = new GetRequestParams();
        // The id is sent as the product_id parameter.
        requestParams.put("product_id", productId);
        GetGameProductDetailCase getGameProductDetailCase = new GetGameProductDetailCase();
        getGameProductDetailCase.execute(new BaseResponseObserver<GameProductDetailBean>() {
            @Override
            public void onSuccess(GameProductDetailBean value) {
                if (detailBeanOnLoadDataFinishListener != null) {
                    detailBeanOnLoadDataFinishListener.onLoadFinish(value);
                    // showSuccess runs after the listener, so the page switches only once the view
                    // has been given the data.
                    loadService.showSuccess();
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                // On failure the page switches to the error view as well as showing the toast.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, requestParams);
    }
}
