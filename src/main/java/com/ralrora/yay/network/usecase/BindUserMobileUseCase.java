/*
 * Produces a UserInfoBean stream: requestParams goes to UserInfoAPI.bindUserMobile and the reply
 * is mapped through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * POST /member/bindMobilephone.json through UserInfoAPI.bindUserMobile.
 */
public class BindUserMobileUseCase extends BaseUseCase<UserInfoBean> {

    @Override
    protected Observable<UserInfoBean> buildUserCaseObservable(String requestParams) {
        // ResponseChecker is typed to UserInfoBean so the mapped element type matches the
        // BaseUseCase type argument; a mismatch would not compile.
        return mRetrofit.create(UserInfoAPI.class)
                .bindUserMobile(requestParams)
                .map(new ResponseChecker<UserInfoBean>());
    }
}
