/*
 * Wraps the SkillAPI price-discount request in an Observable that emits one
 * SkillPriceDiscountBean, produced by ResponseChecker from the reply.
 */
package com.ralrora.yay.network.usecase;

import com.base.library.network.ResponseChecker;
import com.ralrora.yay.bean.SkillPriceDiscountBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.api.SkillAPI;

import io.reactivex.Observable;

/**
 * GET /skill/discountInfo.json through SkillAPI.getSkillPriceDiscount.
 */
public class GetSkillPriceSettingUseCase extends BaseUseCase<SkillPriceDiscountBean> {

    @Override
    protected Observable<SkillPriceDiscountBean> buildUserCaseObservable(String requestParams) {
        // requestParams reaches the API as is. Building this chain does no network work until a
        // subscriber arrives.
        return mRetrofit.create(SkillAPI.class)
                .getSkillPriceDiscount(requestParams)
                .map(new ResponseChecker<SkillPriceDiscountBean>());
    }
}
