/*
 * Produces a List of MyCouponBean: requestParams is sent through AccountApi.couponList and the
 * reply is mapped through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.AccountApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /coupon/list.json through AccountApi.couponList.
 */
public class CouponListUseCase extends BaseUseCase<List<MyCouponBean>> {

    @Override
    protected Observable<List<MyCouponBean>> buildUserCaseObservable(String requestParams) {
        // ResponseChecker carries the full generic type List<MyCouponBean>, matching the
        // BaseUseCase type argument so the stream emits the list itself.
        return mRetrofit.create(AccountApi.class)
                .couponList(requestParams)
                .map(new ResponseChecker<List<MyCouponBean>>());
    }
}
