/*
 * Wraps the OrderApi one2oneOrder request in an Observable that emits an OrderDetailBean mapped by
 * ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * POST /order/explicit.json through OrderApi.one2oneOrder.
 */
public class SubmitOneToOneOrderUseCase extends BaseUseCase<OrderDetailBean> {

    @Override
    protected Observable<OrderDetailBean> buildUserCaseObservable(String requestParams) {
        // This result type is shared with SelectServerUseCase and SubmitRandomOrderUseCase.
        return mRetrofit.create(OrderApi.class)
                .one2oneOrder(requestParams)
                .map(new ResponseChecker<OrderDetailBean>());
    }
}
