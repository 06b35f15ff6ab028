/*
 * Wraps the AccountApi recharge-result request in an Observable whose single item is the String
 * that ResponseChecker extracts from the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.AccountApi;

import io.reactivex.Observable;

/**
 * GET /recharge.json through AccountApi.inquireRechargeResult.
 */
public class InquireRechargeResultUseCase extends BaseUseCase<String> {

    @Override
    protected Observable<String> buildUserCaseObservable(String requestParams) {
        // requestParams is forwarded without change. Retrofit sends the request on subscription.
        return mRetrofit.create(AccountApi.class)
                .inquireRechargeResult(requestParams)
                .map(new ResponseChecker<String>());
    }
}
