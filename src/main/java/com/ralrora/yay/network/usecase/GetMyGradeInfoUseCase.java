/*
 * Supplies a MyGradeBean stream by passing requestParams to UserInfoAPI.getMyGrade and mapping the
 * reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.MyGradeBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * GET /member/myLevel.json through UserInfoAPI.getMyGrade.
 */
public class GetMyGradeInfoUseCase extends BaseUseCase<MyGradeBean> {

    @Override
    protected Observable<MyGradeBean> buildUserCaseObservable(String requestParams) {
        // The checker's MyGradeBean type must track the class's BaseUseCase type argument; the
        // proxy is created from mRetrofit per call.
        return mRetrofit.create(UserInfoAPI.class)
                .getMyGrade(requestParams)
                .map(new ResponseChecker<MyGradeBean>());
    }
}
