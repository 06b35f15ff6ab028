/*
 * Wraps the OrderApi applyRefundOrder request in an Observable emitting the ResponseChecker result
 * as an Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/refund.json through OrderApi.applyRefundOrder.
 */
public class RefundOrderUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The untyped result must be cast by any caller that reads it.
        return mRetrofit.create(OrderApi.class)
                .applyRefundOrder(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
