/*
 * Retrofit declarations for navigation tags: two GETs read the shown and hidden tag lists, and one
 * POST stores the hidden-tag setting.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.bean.NavigateTagBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NavigatesAPI {
    @GET("/setting/nav.json")
    Observable<HttpResponse<List<NavigateTagBean>>> getShowNavigates(@Query("e") String navigatesParams);

    @GET("/setting/hiddenNav.json")
    Observable<HttpResponse<List<HideNavigateTagBean>>> getHideNavigates(@Query("e") String hideNavigateParams);

    /**
     * Posts the parameter string as the body; Retrofit rejects a null body argument with an
     * IllegalArgumentException before anything is sent.
     */
    @POST("/setting/navSet.json")
    Observable<HttpResponse<Object>> setHideNavigates(@Body String urlParams);
}
