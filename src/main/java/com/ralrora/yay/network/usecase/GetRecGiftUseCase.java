/*
 * Gives BaseUseCase one PersonMainGiftResult by sending requestParams to
 * RecommendAPI.getPersonRecGift and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PersonMainGiftResult;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

/**
 * GET /gift/receivedAll.json through RecommendAPI.getPersonRecGift.
 */
public class GetRecGiftUseCase extends BaseUseCase<PersonMainGiftResult> {

    @Override
    protected Observable<PersonMainGiftResult> buildUserCaseObservable(String requestParams) {
        // The result is a single PersonMainGiftResult, not the PersonMainGiftBean list from
        // GetRecAllGiftUseCase; the checker type must match.
        return mRetrofit.create(RecommendAPI.class)
                .getPersonRecGift(requestParams)
                .map(new ResponseChecker<PersonMainGiftResult>());
    }
}
