/*
 * Gives BaseUseCase a stream that forwards the request string to UserInfoAPI.feedback and maps the
 * reply through ResponseChecker to Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /member/feedback.json through UserInfoAPI.feedback.
 */
public class FeedbackUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Callers supply the complete request string; no fields are added here.
        return mRetrofit.create(UserInfoAPI.class)
                .feedback(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
