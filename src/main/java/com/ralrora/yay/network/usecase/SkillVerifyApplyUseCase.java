/*
 * Wraps the SkillAPI skillApply request in an Observable whose item is the ResponseChecker result,
 * typed as Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

/**
 * POST /skill/apply.json through SkillAPI.skillApply.
 */
public class SkillVerifyApplyUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The ResponseChecker is constructed once as the chain is built; ::apply then runs it on
        // each reply.
        return mRetrofit.create(SkillAPI.class)
                .skillApply(requestParams)
                .map(new ResponseChecker<Object>()::apply);
    }
}
