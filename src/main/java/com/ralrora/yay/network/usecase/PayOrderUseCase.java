/*
 * Wraps the OrderApi payOrder request in an Observable that emits a PayOrderResultBean mapped by
 * ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PayOrderResultBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /pay.json through OrderApi.payOrder.
 */
public class PayOrderUseCase extends BaseUseCase<PayOrderResultBean> {

    @Override
    protected Observable<PayOrderResultBean> buildUserCaseObservable(String requestParams) {
        // PayOrderYayUseCase calls a different OrderApi method and returns only Object.
        return mRetrofit.create(OrderApi.class)
                .payOrder(requestParams)
                .map(new ResponseChecker<PayOrderResultBean>());
    }
}
