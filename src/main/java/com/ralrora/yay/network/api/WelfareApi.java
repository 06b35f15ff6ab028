/*
 * Retrofit GET declarations for the welfare area: one reads the list as WelfarePrefectureBean
 * items, and the other reads one welfare entry as a WelfareResultBean. Each takes its parameter
 * string as query value e.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.WelfarePrefectureBean;
import com.ralrora.yay.bean.WelfareResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WelfareApi {

    /**
     * 获取福利专区列表显示
     *
     * @param welfareParams
     * @return
     */
    @GET("/welfare/list.json")
    Observable<HttpResponse<List<WelfarePrefectureBean>>> getWelfareList(@Query("e") String welfareParams);


    /**
     * 获取福利列表详情
     *
     * @param detailParams
     * @return
     */
    @GET("/welfare.json")
    Observable<HttpResponse<WelfareResultBean>> getWelfare(@Query("e") String detailParams);

}
