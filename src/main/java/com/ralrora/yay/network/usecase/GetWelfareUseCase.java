/*
 * Wraps the WelfareApi getWelfare request in an Observable that emits one WelfareResultBean
 * checked by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.WelfareResultBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.WelfareApi;

import io.reactivex.Observable;

/**
 * GET /welfare.json through WelfareApi.getWelfare.
 */
public class GetWelfareUseCase extends BaseUseCase<WelfareResultBean> {

    @Override
    protected Observable<WelfareResultBean> buildUserCaseObservable(String requestParams) {
        // requestParams is passed straight to the API, and no request goes out before
        // subscription.
        return mRetrofit.create(WelfareApi.class)
                .getWelfare(requestParams)
                .map(new ResponseChecker<WelfareResultBean>());
    }
}
