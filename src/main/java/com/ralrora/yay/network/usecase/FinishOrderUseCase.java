/*
 * Turns requestParams into an OrderApi.finishOrder call and maps the reply through
 * ResponseChecker, yielding an Object stream for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/finish.json through OrderApi.finishOrder.
 */
public class FinishOrderUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The OrderApi proxy is created per call from the inherited mRetrofit.
        return mRetrofit.create(OrderApi.class)
                .finishOrder(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
