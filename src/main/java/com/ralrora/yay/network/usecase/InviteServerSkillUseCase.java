/*
 * Wraps the RecommendAPI inviteServerSkill request in an Observable emitting the ResponseChecker
 * result as a plain Object.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.RecommendAPI;

import io.reactivex.Observable;

/**
 * POST /skill/invite.json through RecommendAPI.inviteServerSkill.
 */
public class InviteServerSkillUseCase extends BaseUseCase<Object> {

    @Override
    protected Observable<Object> buildUserCaseObservable(String requestParams) {
        // The result is untyped, so a subscriber needing its content must cast it.
        return mRetrofit.create(RecommendAPI.class)
                .inviteServerSkill(requestParams)
                .map(new ResponseChecker<Object>());
    }
}
