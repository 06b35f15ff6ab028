/*
 * Submits a random order whose parameters the caller builds. On success it replaces the current
 * page with a PushOrderFragment for the returned order and records in shared data that a random
 * order has begun.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.SubmitRandomOrderUseCase;
import com.ralrora.yay.ui.mainpage.fragment.PushOrderFragment;
import com.ralrora.yay.utils.ShareDataUtils;

public class RandomOrderViewModel {

    private BaseFragment baseFragment;

    public RandomOrderViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * 提交随机订单
     * @param postRequestParams
     */
    public void commitRandomOrder(PostRequestParams postRequestParams) {
        SubmitRandomOrderUseCase submitRandomOrderUseCase = new SubmitRandomOrderUseCase();
        baseFragment.showLoadingDialog();
        submitRandomOrderUseCase.execute(new BaseResponseObserver<OrderDetailBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                if (orderDetailBean != null) {
                    PushOrderFragment pushOrderFragment = PushOrderFragment.newInstance(orderDetailBean);
                    // Opened with startWithPop, so this fragment is popped as the order page
                    // starts.
                    baseFragment.startWithPop(pushOrderFragment);
                    // The flag is written only for a non-null order, after the order page has been
                    // started.
                    ShareDataUtils.getInstance().putIsRandomOrderBegin(true);
                    baseFragment.closeLoadDialog();
                }
            }

            @Override
            public void onError(String code, int status, String errorMsg) {
                // On failure the current page stays open and shows the server message.
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }
        }, postRequestParams);
    }
}
