/*
 * Retrofit POST declarations for sending a captcha and for logging in by phone or by a third-party
 * account; both login calls parse the reply into a UserInfoBean.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.UserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginAPI {


    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL's path,
     * not the host root.
     */
    @POST("captcha/send.json")
    Observable<HttpResponse<Object>> getCaptcha(@Body String params);

    @POST("member/mobilephoneLogin.json")
    Observable<HttpResponse<UserInfoBean>> mobileLogin(@Body String mobileParams);

    @POST("member/thirdLogin.json")
    Observable<HttpResponse<UserInfoBean>> thirdLogin(@Body String thirdParams);
}
