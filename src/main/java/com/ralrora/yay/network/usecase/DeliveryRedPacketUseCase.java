/*
 * Builds an Object stream that sends requestParams to RecommendAPI.deliveryRedPacket and maps the
 * response through ResponseChecker for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

/**
 * POST /envelope/promote.json through RecommendAPI.deliveryRedPacket.
 */
public class DeliveryRedPacketUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // Routed through RecommendAPI; the service proxy is created from mRetrofit on each call.
        return mRetrofit.create(RecommendAPI.class)
                .deliveryRedPacket(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
