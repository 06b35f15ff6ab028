/*
 * Supplies a List<BillDetailBean> stream by passing requestParams to UserInfoAPI.getBillList and
 * mapping the response through ResponseChecker.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.BillDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.UserInfoAPI;

import io.reactivex.Observable;

import java.util.List;

/**
 * GET /bill/list.json through UserInfoAPI.getBillList.
 */
public class GetBillListUseCase extends BaseUseCase<List<BillDetailBean>> {

    @Override
    protected Observable<List<BillDetailBean>> buildUserCaseObservable(String requestParams) {
        // ResponseChecker's type argument must stay List<BillDetailBean> to match the class's
        // BaseUseCase type; the request string is forwarded unchanged.
        return mRetrofit.create(UserInfoAPI.class)
                .getBillList(requestParams)
                .map(new ResponseChecker<List<BillDetailBean>>());
    }
}
