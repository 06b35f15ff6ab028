/*
 * Wraps the RecommendAPI getServerRank request in an Observable whose item is a List of
 * ServerRankBean, mapped from the reply by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.ServerRankBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /rank/list.json through RecommendAPI.getServerRank.
 */
public class ServerRankUserUseCase extends BaseUseCase<List<ServerRankBean>> {

    @Override
    protected Observable<List<ServerRankBean>> buildUserCaseObservable(String requestParams) {
        // A fresh proxy comes from mRetrofit, and the parameter string is sent as is once
        // subscribed.
        return mRetrofit.create(RecommendAPI.class)
                .getServerRank(requestParams)
                .map(new ResponseChecker<List<ServerRankBean>>());
    }
}
