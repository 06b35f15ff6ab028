/*
 * Builds a PackageCourtDetailBean stream from RecommendAPI.getPackageCourtDetail, sending
 * requestParams and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

/**
 * GET /monopoly/info.json through RecommendAPI.getPackageCourtDetail.
 */
public class GetCourtDetailUseCase extends BaseUseCase<PackageCourtDetailBean> {

    @Override
    protected Observable<PackageCourtDetailBean> buildUserCaseObservable(String requestParams) {
        // The class name and the API method name differ, so search for getPackageCourtDetail when
        // tracing this call; the checker's type must remain PackageCourtDetailBean.
        return mRetrofit.create(RecommendAPI.class)
                .getPackageCourtDetail(requestParams)
                .map(new ResponseChecker<PackageCourtDetailBean>());
    }
}
