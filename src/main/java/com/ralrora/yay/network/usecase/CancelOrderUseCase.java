/*
 * Turns a request string into an OrderApi.cancelOrder call whose reply is mapped through
 * ResponseChecker, giving BaseUseCase an Object stream.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/cancel.json through OrderApi.cancelOrder.
 */
public class CancelOrderUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Goes through OrderApi, not UserInfoAPI; requestParams is passed on untouched.
        return mRetrofit.create(OrderApi.class)
                .cancelOrder(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
