/*
 * Wraps the getUnProvisionSkills request of SkillAPI in an Observable whose item is a List of
 * SkillCategoryBean, obtained by running each reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SkillCategoryBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /skill/unAuthenticated.json through SkillAPI.getUnProvisionSkills.
 */
public class GetUnProvisionSkillsUseCase extends BaseUseCase<List<SkillCategoryBean>> {

    @Override
    protected Observable<List<SkillCategoryBean>> buildUserCaseObservable(String requestParams) {
        // The proxy is built fresh from the inherited mRetrofit, and the parameter string is
        // forwarded without change.
        return mRetrofit.create(SkillAPI.class)
                .getUnProvisionSkills(requestParams)
                .map(new ResponseChecker<List<SkillCategoryBean>>());
    }
}
