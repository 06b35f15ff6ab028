/*
 * Wraps the NavigatesAPI setHideNavigates request in an Observable emitting the ResponseChecker
 * result as an Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.NavigatesAPI;

import io.reactivex.Observable;

/**
 * POST /setting/navSet.json through NavigatesAPI.setHideNavigates.
 */
public class SetNavigateUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // It shares NavigatesAPI with GetShowNavigatesUseCase, but its result is untyped.
        return mRetrofit.create(NavigatesAPI.class)
                .setHideNavigates(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
