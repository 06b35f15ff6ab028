/*
 * Use case for the account withdraw call: it creates UserInfoAPI from the inherited Retrofit
 * instance, sends the request parameter string, and maps each reply through ResponseChecker as an
 * untyped result.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /member/withdraw.json through UserInfoAPI.accountWithdraw.
 */
public class AccountWithdrawUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        return mRetrofit.create(UserInfoAPI.class)
                .accountWithdraw(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
