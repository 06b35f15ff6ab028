/*
 * Gives BaseUseCase a single ContendedResultBean rather than a list: requestParams goes to
 * OrderApi.getContendedImmortalList and ResponseChecker maps the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.ContendedResultBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * GET /order/contendOrderInfo.json through OrderApi.getContendedImmortalList.
 */
public class GetContendedImmortalListCase extends BaseUseCase<ContendedResultBean> {

    @Override
    protected Observable<ContendedResultBean> buildUserCaseObservable(String requestParams) {
        // Despite List in the method name, the mapped type is one ContendedResultBean, so each
        // emission is a single object.
        return mRetrofit.create(OrderApi.class)
                .getContendedImmortalList(requestParams)
                .map(new ResponseChecker<ContendedResultBean>());
    }
}
