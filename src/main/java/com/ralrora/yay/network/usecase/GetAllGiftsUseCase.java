/*
 * Produces a List of SendGiftBean by calling MessageApi.getAllGift with requestParams and mapping
 * the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SendGiftBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.MessageApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /gift/resource.json through MessageApi.getAllGift.
 */
public class GetAllGiftsUseCase extends BaseUseCase<List<SendGiftBean>> {

    @Override
    protected Observable<List<SendGiftBean>> buildUserCaseObservable(String requestParams) {
        // The checker is typed List<SendGiftBean>, so the emitted item is the whole list, matching
        // the BaseUseCase type argument.
        return mRetrofit.create(MessageApi.class)
                .getAllGift(requestParams)
                .map(new ResponseChecker<List<SendGiftBean>>());
    }
}
