/*
 * Produces a List<OrderDetailBean> stream by calling OrderApi.getOrderList with requestParams and
 * mapping the reply through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.OrderApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /order/list.json through OrderApi.getOrderList.
 */
public class GetOrderListUseCase extends BaseUseCase<List<OrderDetailBean>> {

    @Override
    protected Observable<List<OrderDetailBean>> buildUserCaseObservable(String requestParams) {
        // Each emission is the whole list of OrderDetailBean, the same bean GetOrderDetailUseCase
        // emits singly; the checker type must match the class's type argument.
        return mRetrofit.create(OrderApi.class)
                .getOrderList(requestParams)
                .map(new ResponseChecker<List<OrderDetailBean>>());
    }
}
