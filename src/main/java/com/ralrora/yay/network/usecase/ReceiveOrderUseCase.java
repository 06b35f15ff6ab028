/*
 * Wraps the OrderApi receiveOrder request in an Observable whose item is the ResponseChecker
 * result, typed as Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/receiveOrder.json through OrderApi.receiveOrder.
 */
public class ReceiveOrderUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // A new OrderApi proxy is made per build, and nothing is sent before subscription.
        return mRetrofit.create(OrderApi.class)
                .receiveOrder(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
