/*
 * Wraps the WelfareApi list request in an Observable whose item is a List of
 * WelfarePrefectureBean, produced from the reply by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.WelfarePrefectureBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.WelfareApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /welfare/list.json through WelfareApi.getWelfareList.
 */
public class GetWelfareListUseCase extends BaseUseCase<List<WelfarePrefectureBean>> {

    @Override
    protected Observable<List<WelfarePrefectureBean>> buildUserCaseObservable(String requestParams) {
        // A fresh WelfareApi proxy comes from mRetrofit each time. The call is made only once the
        // Observable is subscribed.
        return mRetrofit.create(WelfareApi.class)
                .getWelfareList(requestParams)
                .map(new ResponseChecker<List<WelfarePrefectureBean>>());
    }
}
