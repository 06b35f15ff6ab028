/*
 * Gives BaseUseCase a single GameProductDetailBean by sending requestParams to
 * UserInfoAPI.getGameProductDetail and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.GameProductDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

/**
 * GET /game/productInfo.json through UserInfoAPI.getGameProductDetail.
 */
public class GetGameProductDetailCase extends BaseUseCase<GameProductDetailBean> {

    @Override
    protected Observable<GameProductDetailBean> buildUserCaseObservable(String requestParams) {
        // Goes through UserInfoAPI like the other game calls here; ResponseChecker stays typed to
        // GameProductDetailBean so the map result matches the declared type.
        return mRetrofit.create(UserInfoAPI.class)
                .getGameProductDetail(requestParams)
                .map(new ResponseChecker<GameProductDetailBean>());
    }
}
