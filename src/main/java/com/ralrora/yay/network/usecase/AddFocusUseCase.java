/*
 * Gives BaseUseCase a stream that passes requestParams to UserInfoAPI.addFocus, then maps the
 * response through ResponseChecker into an untyped Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /attention.json through UserInfoAPI.addFocus.
 */
public class AddFocusUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // requestParams is forwarded unchanged, with no null or format check here.
        return mRetrofit.create(UserInfoAPI.class)
                .addFocus(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
