/*
 * Provides BaseUseCase with an AboutUsBean stream: requestParams goes to AppSettingAPI.getAboutUs
 * and the reply is mapped through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.AboutUsBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.AppSettingAPI;

import io.reactivex.Observable;

/**
 * GET /setting/aboutUs.json through AppSettingAPI.getAboutUs.
 */
public class GetAboutUsUseCase extends BaseUseCase<AboutUsBean> {

    @Override
    protected Observable<AboutUsBean> buildUserCaseObservable(String requestParams) {
        // Keep the ResponseChecker type argument equal to AboutUsBean, the class's declared result
        // type, or the map no longer fits.
        return mRetrofit.create(AppSettingAPI.class)
                .getAboutUs(requestParams)
                .map(new ResponseChecker<AboutUsBean>());
    }
}
