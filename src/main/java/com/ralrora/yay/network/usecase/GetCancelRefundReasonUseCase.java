/*
 * Produces a List<String> stream from OrderApi.getOrderCancelRefundReason, sending requestParams
 * and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /setting/getReason.json through OrderApi.getOrderCancelRefundReason.
 */
public class GetCancelRefundReasonUseCase extends BaseUseCase<List<String>> {

    @Override
    protected Observable<List<String>> buildUserCaseObservable(String requestParams) {
        // The result is plain strings, so ResponseChecker is typed List<String> to match the
        // BaseUseCase type argument.
        return mRetrofit.create(OrderApi.class)
                .getOrderCancelRefundReason(requestParams)
                .map(new ResponseChecker<List<String>>());
    }
}
