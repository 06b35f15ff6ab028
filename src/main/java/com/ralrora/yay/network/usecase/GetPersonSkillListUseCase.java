/*
 * Gives BaseUseCase a single PersonMainSkillInfoBean from SkillAPI.getPersonSkillList, sending
 * requestParams and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.PersonMainSkillInfoBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

/**
 * GET /skill/serverSkill.json through SkillAPI.getPersonSkillList.
 */
public class GetPersonSkillListUseCase extends BaseUseCase<PersonMainSkillInfoBean> {

    @Override
    protected Observable<PersonMainSkillInfoBean> buildUserCaseObservable(String requestParams) {
        // Despite List in the names, the mapped type is one PersonMainSkillInfoBean, so each
        // emission is a single object.
        return mRetrofit.create(SkillAPI.class)
                .getPersonSkillList(requestParams)
                .map(new ResponseChecker<PersonMainSkillInfoBean>());
    }
}
