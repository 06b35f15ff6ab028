/*
 * Produces a List<ProvisioningSkillBean> stream by calling SkillAPI.getProvisionSkills with
 * requestParams and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /skill/authenticated.json through SkillAPI.getProvisionSkills.
 */
public class GetProvisionSkillsUseCase extends BaseUseCase<List<ProvisioningSkillBean>> {

    @Override
    protected Observable<List<ProvisioningSkillBean>> buildUserCaseObservable(String requestParams) {
        // ResponseChecker's List<ProvisioningSkillBean> type must equal the class's BaseUseCase
        // type argument; one emission carries the whole list, and requestParams goes out
        // unchanged.
        return mRetrofit.create(SkillAPI.class)
                .getProvisionSkills(requestParams)
                .map(new ResponseChecker<List<ProvisioningSkillBean>>());
    }
}
