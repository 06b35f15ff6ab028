/*
 * Wraps the UploadApi certification request in an Observable that emits one
 * UploadCertificationBean, which ResponseChecker derives from the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.UploadCertificationBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UploadApi;

import io.reactivex.Observable;

/**
 * GET /aliyun/getVideoUpToken.json through UploadApi.getUploadCertification.
 */
public class GetUploadCertificationUseCase extends BaseUseCase<UploadCertificationBean> {

    @Override
    protected Observable<UploadCertificationBean> buildUserCaseObservable(String requestParams) {
        // Nothing is sent while the chain is built; Retrofit issues the request when the returned
        // Observable is subscribed.
        return mRetrofit.create(UploadApi.class)
                .getUploadCertification(requestParams)
                .map(new ResponseChecker<UploadCertificationBean>());
    }
}
