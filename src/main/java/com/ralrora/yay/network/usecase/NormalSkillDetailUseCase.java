/*
 * Wraps the SkillAPI getNormalSkillDetail request in an Observable that emits one
 * NormalOrderSkillDetailBean, which ResponseChecker produces from the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

/**
 * GET /skill/info.json through SkillAPI.getNormalSkillDetail.
 */
public class NormalSkillDetailUseCase extends BaseUseCase<NormalOrderSkillDetailBean> {

    @Override
    protected Observable<NormalOrderSkillDetailBean> buildUserCaseObservable(String requestParams) {
        // A fresh SkillAPI proxy is built from mRetrofit, and the request waits for a subscriber.
        return mRetrofit.create(SkillAPI.class)
                .getNormalSkillDetail(requestParams)
                .map(new ResponseChecker<NormalOrderSkillDetailBean>());
    }
}
