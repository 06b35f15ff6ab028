/*
 * Wraps the SkillAPI skillSetting request in an Observable emitting the ResponseChecker result as
 * an Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

/**
 * POST /skill/set.json through SkillAPI.skillSetting.
 */
public class SkillSettingUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The method reference binds one ResponseChecker, created when this chain is built, and
        // calls its apply for each reply.
        return mRetrofit.create(SkillAPI.class)
                .skillSetting(requestParams)
                .map(new ResponseChecker<Object>()::apply);
    }
}
