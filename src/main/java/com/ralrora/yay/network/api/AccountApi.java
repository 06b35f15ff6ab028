/*
 * Retrofit declarations for account recharge and coupon listing. Each method returns an RxJava
 * Observable of HttpResponse, and the request runs when that Observable is subscribed.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.bean.RechargeZFBResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * 账户充值
     * @param rechargeParams
     * @return
     */
    @POST("/recharge.json")
    Observable<HttpResponse<RechargeZFBResultBean>> rechargeAccount(@Body String rechargeParams);

    /**
     * Uses the same path as rechargeAccount but with GET, so only the HTTP method tells the two
     * apart; here the parameter string goes in the single query value e instead of the body.
     */
    @GET("/recharge.json")
    Observable<HttpResponse<String>> inquireRechargeResult(@Query("e") String queryParams);

    @GET("/coupon/list.json")
    Observable<HttpResponse<List<MyCouponBean>>> couponList(@Query("e") String couponParams);
}
