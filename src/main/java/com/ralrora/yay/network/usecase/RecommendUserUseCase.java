/*
 * Wraps the RecommendAPI getRecommendUserInfo request in an Observable that emits one
 * RecommendResultBean produced by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.RecommendResultBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

/**
 * GET /index/getSkill.json through RecommendAPI.getRecommendUserInfo.
 */
public class RecommendUserUseCase extends BaseUseCase<RecommendResultBean> {

    @Override
    protected Observable<RecommendResultBean> buildUserCaseObservable(String requestParams) {
        // requestParams is passed through unchanged, and a fresh RecommendAPI proxy comes from
        // mRetrofit.
        return mRetrofit.create(RecommendAPI.class)
                .getRecommendUserInfo(requestParams)
                .map(new ResponseChecker<RecommendResultBean>());
    }
}
