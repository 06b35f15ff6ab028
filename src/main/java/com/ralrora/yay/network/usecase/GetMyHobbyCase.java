/*
 * Produces a List<String> stream from UserInfoAPI.getMyHobby, sending requestParams and mapping
 * the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /member/getHobby.json through UserInfoAPI.getMyHobby.
 */
public class GetMyHobbyCase extends BaseUseCase<List<String>> {

    @Override
    protected Observable<List<String>> buildUserCaseObservable(String requestParams) {
        // Results are plain strings, so ResponseChecker is typed List<String>; one emission
        // carries the whole list.
        return mRetrofit.create(UserInfoAPI.class)
                .getMyHobby(requestParams)
                .map(new ResponseChecker<List<String>>());
    }
}
