/*
 * Builds a List<GameAccountBean> stream: requestParams is passed to UserInfoAPI.getGameAccounts
 * and each reply is mapped through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /game/list.json through UserInfoAPI.getGameAccounts.
 */
public class GetGameAccountUseCase extends BaseUseCase<List<GameAccountBean>> {

    @Override
    protected Observable<List<GameAccountBean>> buildUserCaseObservable(String requestParams) {
        // The API method is plural, getGameAccounts; the checker's List<GameAccountBean> type must
        // match the class's BaseUseCase type argument.
        return mRetrofit.create(UserInfoAPI.class)
                .getGameAccounts(requestParams)
                .map(new ResponseChecker<List<GameAccountBean>>());
    }
}
