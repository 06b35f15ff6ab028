/*
 * Builds a stream of List<SkillCategoryBean> for BaseUseCase: requestParams goes to
 * SkillAPI.getAllSkills, and ResponseChecker maps each reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SkillCategoryBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /product.json through SkillAPI.getAllSkills.
 */
public class GetAllSkillsUseCase extends BaseUseCase<List<SkillCategoryBean>> {

    @Override
    protected Observable<List<SkillCategoryBean>> buildUserCaseObservable(String requestParams) {
        // Each emission is one whole list, not single SkillCategoryBean items, because the map's
        // output type is the List itself.
        return mRetrofit.create(SkillAPI.class)
                .getAllSkills(requestParams)
                .map(new ResponseChecker<List<SkillCategoryBean>>());
    }
}
