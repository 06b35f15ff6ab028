/*
 * Wraps the UserInfoAPI transferToBalance request in an Observable emitting the ResponseChecker
 * result as a plain Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /member/incomeToBalance.json through UserInfoAPI.transferToBalance.
 */
public class TransferToBalanceUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The result is untyped, and requestParams reaches the API unchanged.
        return mRetrofit.create(UserInfoAPI.class)
                .transferToBalance(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
