/*
 * Supplies one IdentityVerifyResultBean by passing requestParams to UserInfoAPI.getPersonAuth and
 * mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.IdentityVerifyResultBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * GET /auth.json through UserInfoAPI.getPersonAuth.
 */
public class GetPersonAuthUseCase extends BaseUseCase<IdentityVerifyResultBean> {

    @Override
    protected Observable<IdentityVerifyResultBean> buildUserCaseObservable(String requestParams) {
        // The class, API method and bean names all differ, and this call is what links them;
        // ResponseChecker must stay typed to IdentityVerifyResultBean.
        return mRetrofit.create(UserInfoAPI.class)
                .getPersonAuth(requestParams)
                .map(new ResponseChecker<IdentityVerifyResultBean>());
    }
}
