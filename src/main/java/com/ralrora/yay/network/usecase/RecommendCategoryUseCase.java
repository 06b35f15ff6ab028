/*
 * Wraps the RecommendAPI getCategoryUserInfo request in an Observable whose item is a List of
 * RecommendCategoryBean, mapped from the reply by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.RecommendCategoryBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /index/list.json through RecommendAPI.getCategoryUserInfo.
 */
public class RecommendCategoryUseCase extends BaseUseCase<List<RecommendCategoryBean>> {

    @Override
    protected Observable<List<RecommendCategoryBean>> buildUserCaseObservable(String requestParams) {
        // The parameter string reaches the API unchanged. Retrofit issues the request once the
        // Observable is subscribed.
        return mRetrofit.create(RecommendAPI.class)
                .getCategoryUserInfo(requestParams)
                .map(new ResponseChecker<List<RecommendCategoryBean>>());
    }
}
