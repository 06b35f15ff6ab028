/*
 * Produces a List<MyFocusFansBean> stream by calling MessageApi.getFocusFans with requestParams
 * and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.MyFocusFansBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.MessageApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /attention/list.json through MessageApi.getFocusFans.
 */
public class GetFocusFansUseCase extends BaseUseCase<List<MyFocusFansBean>> {

    @Override
    protected Observable<List<MyFocusFansBean>> buildUserCaseObservable(String requestParams) {
        // This goes through MessageApi, unlike addFocus and cancelFocus, which use UserInfoAPI;
        // one emission carries the whole list.
        return mRetrofit.create(MessageApi.class)
                .getFocusFans(requestParams)
                .map(new ResponseChecker<List<MyFocusFansBean>>());
    }
}
