/*
 * Fetches the gifts the current user has sent and shows them through MyGiftAdapter, driving the
 * LoadService between its success, empty and error pages. Stored user info is read and the adapter
 * created in the constructor, so the adapter can be attached before getSendGift fills it.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.MyGiftAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyGiftBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetSendGiftUseCase;

import java.util.List;

public class SendGiftViewModel {

    public SendGiftViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        userInfoBean = UserDaoManager.getUserInfo();
        myGiftAdapter = new MyGiftAdapter(baseFragment);
    }

    public MyGiftAdapter myGiftAdapter;
    private UserInfoBean userInfoBean;
    private BaseFragment baseFragment;
    private LoadService loadService;

    public void getSendGift() {
        GetRequestParams getRequestParams = new GetRequestParams();
        GetSendGiftUseCase useCase = new GetSendGiftUseCase();
        // Each call builds a new use case and sends empty GET parameters.
        useCase.execute(new BaseResponseObserver<List<MyGiftBean>>() {
            @Override
            public void onSuccess(List<MyGiftBean> value) {
                // The adapter gets the list first and the success page follows; an empty result
                // switches at once to EmptyCallback.
                if (!CollectionsUtil.isEmpty(value)) {
                    myGiftAdapter.setList(value);
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A failure toasts the server message and then shows the error page.
                baseFragment.showToast(errorMsg);
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {}
        }, getRequestParams);
    }
}
