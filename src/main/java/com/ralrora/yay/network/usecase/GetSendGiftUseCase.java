/*
 * Builds a List<MyGiftBean> stream: requestParams goes to UserInfoAPI.getSendGift and
 * ResponseChecker maps each reply for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.MyGiftBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /rank/missive.json through UserInfoAPI.getSendGift.
 */
public class GetSendGiftUseCase extends BaseUseCase<List<MyGiftBean>> {

    @Override
    protected Observable<List<MyGiftBean>> buildUserCaseObservable(String requestParams) {
        // Mirrors GetReceiveGiftUseCase except for the API method; the checker's List<MyGiftBean>
        // type must match the class's type argument.
        return mRetrofit.create(UserInfoAPI.class)
                .getSendGift(requestParams)
                .map(new ResponseChecker<List<MyGiftBean>>());
    }
}
