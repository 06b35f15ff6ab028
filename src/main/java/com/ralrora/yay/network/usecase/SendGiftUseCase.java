/*
 * Wraps the UserInfoAPI sendGift request in an Observable emitting the ResponseChecker result as a
 * plain Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /gift/give.json through UserInfoAPI.sendGift.
 */
public class SendGiftUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Callers get an untyped Object back.
        return mRetrofit.create(UserInfoAPI.class)
                .sendGift(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
