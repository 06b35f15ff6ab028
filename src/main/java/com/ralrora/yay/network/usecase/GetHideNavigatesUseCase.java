/*
 * Builds a List<HideNavigateTagBean> stream: requestParams goes to NavigatesAPI.getHideNavigates
 * and ResponseChecker maps each reply for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.NavigatesAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /setting/hiddenNav.json through NavigatesAPI.getHideNavigates.
 */
public class GetHideNavigatesUseCase extends BaseUseCase<List<HideNavigateTagBean>> {

    @Override
    protected Observable<List<HideNavigateTagBean>> buildUserCaseObservable(String requestParams) {
        // ResponseChecker's List<HideNavigateTagBean> type must match the class's BaseUseCase type
        // argument; requestParams is forwarded unchanged through the NavigatesAPI proxy.
        return mRetrofit.create(NavigatesAPI.class)
                .getHideNavigates(requestParams)
                .map(new ResponseChecker<List<HideNavigateTagBean>>());
    }
}
