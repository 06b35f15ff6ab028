/*
 * Builds a List<PackageCourtBean> stream: requestParams is sent to
 * RecommendAPI.getPackageCourtList and ResponseChecker maps the reply for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /monopoly/list.json through RecommendAPI.getPackageCourtList.
 */
public class GetPackageCourtListUseCase extends BaseUseCase<List<PackageCourtBean>> {

    @Override
    protected Observable<List<PackageCourtBean>> buildUserCaseObservable(String requestParams) {
        // One emission carries the full list; ResponseChecker's List<PackageCourtBean> type must
        // stay equal to the class's BaseUseCase type argument.
        return mRetrofit.create(RecommendAPI.class)
                .getPackageCourtList(requestParams)
                .map(new ResponseChecker<List<PackageCourtBean>>());
    }
}
