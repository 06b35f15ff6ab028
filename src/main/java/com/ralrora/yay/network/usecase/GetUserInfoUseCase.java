/*
 * Wraps the UserInfoAPI getUserInfo request in an Observable that emits a UserInfoBean checked by
 * ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * GET /member/info.json through UserInfoAPI.getUserInfo.
 */
public class GetUserInfoUseCase extends BaseUseCase<UserInfoBean> {

    @Override
    protected Observable<UserInfoBean> buildUserCaseObservable(String requestParams) {
        // MobileLoginUseCase and ThirdLoginUseCase yield the same UserInfoBean type. requestParams
        // goes through as given.
        return mRetrofit.create(UserInfoAPI.class)
                .getUserInfo(requestParams)
                .map(new ResponseChecker<UserInfoBean>());
    }
}
