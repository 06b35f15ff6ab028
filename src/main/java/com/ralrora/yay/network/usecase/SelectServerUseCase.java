/*
 * Wraps the OrderApi selectServer request in an Observable that emits an OrderDetailBean mapped by
 * ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/selectServer.json through OrderApi.selectServer.
 */
public class SelectServerUseCase extends BaseUseCase<OrderDetailBean> {

    @Override
    protected Observable<OrderDetailBean> buildUserCaseObservable(String requestParams) {
        // Both order-submit use cases yield this same OrderDetailBean type.
        return mRetrofit.create(OrderApi.class)
                .selectServer(requestParams)
                .map(new ResponseChecker<OrderDetailBean>());
    }
}
