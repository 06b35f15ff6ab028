/*
 * Wraps the OrderApi payOrderYAY request in an Observable emitting the ResponseChecker result as
 * an Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /pay.json through OrderApi.payOrderYAY.
 */
public class PayOrderYayUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The result is untyped; callers needing fields must cast it.
        return mRetrofit.create(OrderApi.class)
                .payOrderYAY(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
