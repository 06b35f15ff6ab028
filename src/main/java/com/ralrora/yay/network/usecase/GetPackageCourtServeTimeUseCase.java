/*
 * Builds a List<PackageCourtServeTimeBean> stream for BaseUseCase: requestParams goes to
 * RecommendAPI.getPackageCourtServeTime, and ResponseChecker maps each reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PackageCourtServeTimeBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /monopoly/skillServeTime.json through RecommendAPI.getPackageCourtServeTime.
 */
public class GetPackageCourtServeTimeUseCase extends BaseUseCase<List<PackageCourtServeTimeBean>> {

    @Override
    protected Observable<List<PackageCourtServeTimeBean>> buildUserCaseObservable(String requestParams) {
        // Each emission is the whole list; requestParams is forwarded unchanged, and the
        // RecommendAPI proxy is created from the inherited mRetrofit on every call.
        return mRetrofit.create(RecommendAPI.class)
                .getPackageCourtServeTime(requestParams)
                .map(new ResponseChecker<List<PackageCourtServeTimeBean>>());
    }
}
