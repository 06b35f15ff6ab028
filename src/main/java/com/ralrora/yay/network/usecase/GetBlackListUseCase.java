/*
 * Gives BaseUseCase a List<BlackListBean> stream: the caller's request string goes to
 * UserInfoAPI.getBlackList and ResponseChecker maps the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.BlackListBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /blacklist/list.json through UserInfoAPI.getBlackList.
 */
public class GetBlackListUseCase extends BaseUseCase<List<BlackListBean>> {

    @Override
    protected Observable<List<BlackListBean>> buildUserCaseObservable(String requestParams) {
        // One emission carries the full list; the UserInfoAPI proxy is rebuilt from mRetrofit on
        // each call.
        return mRetrofit.create(UserInfoAPI.class)
                .getBlackList(requestParams)
                .map(new ResponseChecker<List<BlackListBean>>());
    }
}
