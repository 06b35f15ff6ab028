/*
 * Supplies BaseUseCase with an Object stream that forwards requestParams to
 * UserInfoAPI.deleteBlack and maps the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /blacklist/cancel.json through UserInfoAPI.deleteBlack.
 */
public class DeleteBlackUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // A new UserInfoAPI proxy is built from the inherited mRetrofit whenever this method runs.
        return mRetrofit.create(UserInfoAPI.class)
                .deleteBlack(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
