/*
 * Gives BaseUseCase one OrderDetailBean by sending requestParams to OrderApi.getOrderDetail and
 * mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

/**
 * GET /order.json through OrderApi.getOrderDetail.
 */
public class GetOrderDetailUseCase extends BaseUseCase<OrderDetailBean> {

    @Override
    protected Observable<OrderDetailBean> buildUserCaseObservable(String requestParams) {
        // OrderDetailBean is also the element type of GetOrderListUseCase, so changes to that bean
        // touch both streams.
        return mRetrofit.create(OrderApi.class)
                .getOrderDetail(requestParams)
                .map(new ResponseChecker<OrderDetailBean>());
    }
}
