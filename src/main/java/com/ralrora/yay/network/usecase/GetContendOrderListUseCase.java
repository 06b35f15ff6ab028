/*
 * Produces a List<GrabOrderCenterBean> stream by passing requestParams to
 * MessageApi.getContendedOrderList and mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.GrabOrderCenterBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.MessageApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /order/contendOrderList.json through MessageApi.getContendedOrderList.
 */
public class GetContendOrderListUseCase extends BaseUseCase<List<GrabOrderCenterBean>> {

    @Override
    protected Observable<List<GrabOrderCenterBean>> buildUserCaseObservable(String requestParams) {
        // The method called is getContendedOrderList, not contendOrder; ResponseChecker's
        // List<GrabOrderCenterBean> type must match the class's BaseUseCase type argument.
        return mRetrofit.create(MessageApi.class)
                .getContendedOrderList(requestParams)
                .map(new ResponseChecker<List<GrabOrderCenterBean>>());
    }
}
