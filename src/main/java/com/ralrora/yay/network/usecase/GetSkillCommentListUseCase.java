/*
 * Wraps the SkillAPI comment request in an Observable whose item is the reply after
 * ResponseChecker has mapped it to a List of SkillDetailCommentBean.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /comment/skillCommentList.json through SkillAPI.getSkillComment.
 */
public class GetSkillCommentListUseCase extends BaseUseCase<List<SkillDetailCommentBean>> {

    @Override
    protected Observable<List<SkillDetailCommentBean>> buildUserCaseObservable(String requestParams) {
        // A new SkillAPI proxy is made from mRetrofit on each build. The request string goes
        // through untouched, and the call runs only on subscription.
        return mRetrofit.create(SkillAPI.class)
                .getSkillComment(requestParams)
                .map(new ResponseChecker<List<SkillDetailCommentBean>>());
    }
}
