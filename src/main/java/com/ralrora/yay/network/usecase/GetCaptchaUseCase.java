/*
 * Supplies BaseUseCase with an Object stream that sends requestParams to LoginAPI.getCaptcha and
 * maps the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.LoginAPI;

import io.reactivex.Observable;

/**
 * POST captcha/send.json through LoginAPI.getCaptcha.
 */
public class GetCaptchaUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Only the mapped Object is emitted; callers get no typed payload from this call.
        return mRetrofit.create(LoginAPI.class)
                .getCaptcha(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
