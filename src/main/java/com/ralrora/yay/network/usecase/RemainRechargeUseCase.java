/*
 * Wraps the AccountApi rechargeAccount request in an Observable that emits a RechargeZFBResultBean
 * derived from the reply by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.RechargeZFBResultBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.AccountApi;

import io.reactivex.Observable;

/**
 * POST /recharge.json through AccountApi.rechargeAccount.
 */
public class RemainRechargeUseCase extends BaseUseCase<RechargeZFBResultBean> {

    @Override
    protected Observable<RechargeZFBResultBean> buildUserCaseObservable(String requestParams) {
        // requestParams goes through as given, and the request is sent only when a subscriber
        // arrives.
        return mRetrofit.create(AccountApi.class)
                .rechargeAccount(requestParams)
                .map(new ResponseChecker<RechargeZFBResultBean>());
    }
}
