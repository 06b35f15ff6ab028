/*
 * Produces a List<GameProductBean> stream from UserInfoAPI.getGameProductList, forwarding
 * requestParams and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.GameProductBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /game/productList.json through UserInfoAPI.getGameProductList.
 */
public class GetGameProductListCase extends BaseUseCase<List<GameProductBean>> {

    @Override
    protected Observable<List<GameProductBean>> buildUserCaseObservable(String requestParams) {
        // Each emission is the full list; the element type is GameProductBean, distinct from the
        // GameProductDetailBean used by GetGameProductDetailCase.
        return mRetrofit.create(UserInfoAPI.class)
                .getGameProductList(requestParams)
                .map(new ResponseChecker<List<GameProductBean>>());
    }
}
