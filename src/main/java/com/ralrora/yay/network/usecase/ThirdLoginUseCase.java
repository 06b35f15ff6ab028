/*
 * Wraps the LoginAPI thirdLogin request in an Observable emitting a UserInfoBean that
 * ResponseChecker maps from the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.LoginAPI;

import io.reactivex.Observable;

/**
 * POST member/thirdLogin.json through LoginAPI.thirdLogin.
 */
public class ThirdLoginUseCase extends BaseUseCase<UserInfoBean> {

    @Override
    protected Observable<UserInfoBean> buildUserCaseObservable(String requestParams) {
        // It yields the same result type as MobileLoginUseCase, through a different LoginAPI
        // method.
        return mRetrofit.create(LoginAPI.class)
                .thirdLogin(requestParams)
                .map(new ResponseChecker<UserInfoBean>());
    }
}
