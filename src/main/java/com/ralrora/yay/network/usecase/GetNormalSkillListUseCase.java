/*
 * Builds a List<SkillTabBean> stream: requestParams goes to SkillAPI.getNormalSkillList and
 * ResponseChecker maps the reply for BaseUseCase.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /skill/list.json through SkillAPI.getNormalSkillList.
 */
public class GetNormalSkillListUseCase extends BaseUseCase<List<SkillTabBean>> {

    @Override
    protected Observable<List<SkillTabBean>> buildUserCaseObservable(String requestParams) {
        // The element type is SkillTabBean, unlike the SkillCategoryBean list from getAllSkills;
        // keep the checker's type equal to the class's type argument.
        return mRetrofit.create(SkillAPI.class)
                .getNormalSkillList(requestParams)
                .map(new ResponseChecker<List<SkillTabBean>>());
    }
}
