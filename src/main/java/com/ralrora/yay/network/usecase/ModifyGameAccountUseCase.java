/*
 * Wraps the UserInfoAPI modifyGameAccount request in an Observable emitting the ResponseChecker
 * result as an Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /game/alterInfo.json through UserInfoAPI.modifyGameAccount.
 */
public class ModifyGameAccountUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The Object result carries no declared type, and requestParams is sent as given.
        return mRetrofit.create(UserInfoAPI.class)
                .modifyGameAccount(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
