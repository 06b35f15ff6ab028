/*
 * Produces a List<PackageCourtProductBean> stream by passing requestParams to
 * RecommendAPI.getPackageCourtProduct and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PackageCourtProductBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /monopoly/product.json through RecommendAPI.getPackageCourtProduct.
 */
public class GetPackageCourtProductUseCase extends BaseUseCase<List<PackageCourtProductBean>> {

    @Override
    protected Observable<List<PackageCourtProductBean>> buildUserCaseObservable(String requestParams) {
        // The checker's full generic type, List<PackageCourtProductBean>, must match the class's
        // type argument so the map output fits the declared Observable.
        return mRetrofit.create(RecommendAPI.class)
                .getPackageCourtProduct(requestParams)
                .map(new ResponseChecker<List<PackageCourtProductBean>>());
    }
}
