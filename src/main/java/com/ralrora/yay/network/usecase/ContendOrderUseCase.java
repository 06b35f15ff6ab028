/*
 * Gives BaseUseCase an Object stream built from MessageApi.contendOrder, with the reply mapped
 * through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.MessageApi;

import io.reactivex.Observable;

/**
 * POST /order/contendOrder.json through MessageApi.contendOrder.
 */
public class ContendOrderUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // This call goes through MessageApi rather than OrderApi; requestParams is forwarded
        // unchanged.
        return mRetrofit.create(MessageApi.class)
                .contendOrder(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
