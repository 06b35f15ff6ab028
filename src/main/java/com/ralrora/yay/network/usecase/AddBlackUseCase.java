/*
 * Supplies BaseUseCase with an Observable that sends the caller's request string to
 * UserInfoAPI.addBlack and maps the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /blacklist.json through UserInfoAPI.addBlack.
 */
public class AddBlackUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // A fresh service proxy is created from the inherited mRetrofit each time this runs.
        return mRetrofit.create(UserInfoAPI.class)
                .addBlack(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
