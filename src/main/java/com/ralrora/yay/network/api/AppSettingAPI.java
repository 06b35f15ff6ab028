/*
 * Retrofit GET declarations that read app settings: the free-order configuration, customer service
 * details and about-us information. Each one takes its whole parameter string as the single query
 * value e, which Retrofit URL-encodes, and leaves it off the URL when null. Each one yields an
 * Observable of HttpResponse that wraps one bean.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.AboutUsBean;
import com.ralrora.yay.bean.CustomerServiceBean;
import com.ralrora.yay.bean.SettingInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppSettingAPI {

    /**
     * 获取免费订单基础配置信息
     *
     * @return
     */
    @GET("/setting.json")
    Observable<HttpResponse<SettingInfoBean>> getSettingFreeInfo(@Query("e") String settingParams);

    /**
     * 获取客服信息
     * @param customerParams
     * @return
     */
    @GET("/setting/service.json")
    Observable<HttpResponse<CustomerServiceBean>> getCustomerService(@Query("e") String customerParams);


    /**
     * 关于我们信息
     * @param aboutUsParams
     * @return
     */
    @GET("/setting/aboutUs.json")
    Observable<HttpResponse<AboutUsBean>> getAboutUs(@Query("e") String aboutUsParams);
}
