/*
 * Builds a List<PersonMainGiftBean> stream: requestParams goes to RecommendAPI.getPersonALlRecGift
 * and ResponseChecker maps the reply for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PersonMainGiftBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /gift/receivedList.json through RecommendAPI.getPersonALlRecGift.
 */
public class GetRecAllGiftUseCase extends BaseUseCase<List<PersonMainGiftBean>> {

    @Override
    protected Observable<List<PersonMainGiftBean>> buildUserCaseObservable(String requestParams) {
        // Emits a list of PersonMainGiftBean, whereas GetRecGiftUseCase emits one
        // PersonMainGiftResult; keep the checker type equal to this class's type argument.
        return mRetrofit.create(RecommendAPI.class)
                .getPersonALlRecGift(requestParams)
                .map(new ResponseChecker<List<PersonMainGiftBean>>());
    }
}
