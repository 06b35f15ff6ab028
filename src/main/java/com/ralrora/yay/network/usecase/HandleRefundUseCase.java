/*
 * Wraps the OrderApi handleRefund request in an Observable whose item is the ResponseChecker
 * result, typed only as Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/handleRefund.json through OrderApi.handleRefund.
 */
public class HandleRefundUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Callers get an untyped Object, so any use of its fields needs a cast.
        return mRetrofit.create(OrderApi.class)
                .handleRefund(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
