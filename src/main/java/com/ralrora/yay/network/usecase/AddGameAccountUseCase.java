/*
 * Builds the Observable for UserInfoAPI.addGameAccount: the raw request string goes out, and each
 * reply is mapped through ResponseChecker to Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /game/add.json through UserInfoAPI.addGameAccount.
 */
public class AddGameAccountUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Object is the result type, so callers receive only an untyped value from this stream.
        return mRetrofit.create(UserInfoAPI.class)
                .addGameAccount(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
