/*
 * Wraps the AppSettingAPI getSettingFreeInfo request in an Observable that emits one
 * SettingInfoBean produced by ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SettingInfoBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.AppSettingAPI;

import io.reactivex.Observable;

/**
 * GET /setting.json through AppSettingAPI.getSettingFreeInfo.
 */
public class SkillFreeSettingUseCase extends BaseUseCase<SettingInfoBean> {

    @Override
    protected Observable<SettingInfoBean> buildUserCaseObservable(String requestParams) {
        // requestParams is passed through unchanged, and no request is sent before subscription.
        return mRetrofit.create(AppSettingAPI.class)
                .getSettingFreeInfo(requestParams)
                .map(new ResponseChecker<SettingInfoBean>());
    }
}
