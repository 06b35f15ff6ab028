/*
 * Wraps the UserInfoAPI getUserPageInfo request in an Observable that emits a UserMainPageBean
 * mapped by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * GET /member/info.json through UserInfoAPI.getUserPageInfo.
 */
public class GetUserPageUseCase extends BaseUseCase<UserMainPageBean> {

    @Override
    protected Observable<UserMainPageBean> buildUserCaseObservable(String requestParams) {
        // It uses the same API interface as GetUserInfoUseCase but a different method and result
        // type. The parameter string is forwarded unchanged.
        return mRetrofit.create(UserInfoAPI.class)
                .getUserPageInfo(requestParams)
                .map(new ResponseChecker<UserMainPageBean>());
    }
}
