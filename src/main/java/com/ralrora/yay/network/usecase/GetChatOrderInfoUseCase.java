/*
 * Builds a ChatOrderInfoBean stream: requestParams is sent through MessageApi.getChatOrderInfo and
 * the reply is mapped through ResponseChecker for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.ChatOrderInfoBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.MessageApi;

import io.reactivex.Observable;

/**
 * GET /member/getSkillOrOrder.json through MessageApi.getChatOrderInfo.
 */
public class GetChatOrderInfoUseCase extends BaseUseCase<ChatOrderInfoBean> {

    @Override
    protected Observable<ChatOrderInfoBean> buildUserCaseObservable(String requestParams) {
        // ChatOrderInfoBean appears as both the BaseUseCase type argument and the ResponseChecker
        // type argument; the two must change together.
        return mRetrofit.create(MessageApi.class)
                .getChatOrderInfo(requestParams)
                .map(new ResponseChecker<ChatOrderInfoBean>());
    }
}
