/*
 * Wraps one NavigatesAPI request in an RxJava Observable whose item is the reply after
 * ResponseChecker has turned it into a List of NavigateTagBean.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.NavigatesAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /setting/nav.json through NavigatesAPI.getShowNavigates.
 */
public class GetShowNavigatesUseCase extends BaseUseCase<List<NavigateTagBean>> {

    @Override
    protected Observable<List<NavigateTagBean>> buildUserCaseObservable(String requestParams) {
        // The mRetrofit inherited from BaseUseCase builds the proxy. requestParams is passed
        // through unchanged, and Retrofit sends nothing until the Observable is subscribed.
        return mRetrofit.create(NavigatesAPI.class)
                .getShowNavigates(requestParams)
                .map(new ResponseChecker<List<NavigateTagBean>>());
    }
}
