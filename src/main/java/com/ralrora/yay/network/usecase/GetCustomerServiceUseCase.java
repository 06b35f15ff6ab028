/*
 * Provides a CustomerServiceBean stream: requestParams goes to AppSettingAPI.getCustomerService
 * and ResponseChecker maps the response for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.CustomerServiceBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.AppSettingAPI;

import io.reactivex.Observable;

/**
 * GET /setting/service.json through AppSettingAPI.getCustomerService.
 */
public class GetCustomerServiceUseCase extends BaseUseCase<CustomerServiceBean> {

    @Override
    protected Observable<CustomerServiceBean> buildUserCaseObservable(String requestParams) {
        // Keep ResponseChecker typed to CustomerServiceBean, the class's result type; the request
        // string is sent without checks here.
        return mRetrofit.create(AppSettingAPI.class)
                .getCustomerService(requestParams)
                .map(new ResponseChecker<CustomerServiceBean>());
    }
}
