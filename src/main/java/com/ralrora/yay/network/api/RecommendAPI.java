/*
 * Retrofit declarations behind the recommendation and home screens: category counts, skill
 * providers by type, package-court lists, products, details and serve times, received gifts for a
 * personal page, skill invitations, red packet promotion and the rank list. Most methods are GETs
 * that put the whole parameter string in the one query value e, and the two POSTs send it as the
 * body. Each result is an Observable of HttpResponse, and its generic type sets the bean the reply
 * is parsed into.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.bean.PackageCourtProductBean;
import com.ralrora.yay.bean.PackageCourtServeTimeBean;
import com.ralrora.yay.bean.PersonMainGiftBean;
import com.ralrora.yay.bean.PersonMainGiftResult;
import com.ralrora.yay.bean.RecommendCategoryBean;
import com.ralrora.yay.bean.RecommendResultBean;
import com.ralrora.yay.bean.ServerRankBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getPersonALlRecGift and getPersonRecGift call different paths, receivedList and receivedAll. The
 * first parses into a list of PersonMainGiftBean and the second into a single
 * PersonMainGiftResult, so the caller must pick the method that matches the bean it expects.
 */
public interface RecommendAPI {

    /**
     * 获取推荐界面类型个数信息
     *
     * @return
     */
    @GET("/index/list.json")
    Observable<HttpResponse<List<RecommendCategoryBean>>> getCategoryUserInfo(@Query("e") String infoParams);

    /**
     * 首页，获取不同类型的技能服务者
     *
     * @param infoParams
     * @return
     */
    @GET("/index/getSkill.json")
    Observable<HttpResponse<RecommendResultBean>> getRecommendUserInfo(@Query("e") String infoParams);

    /**
     * 获取包贬列表
     *
     * @param detailParams
     * @return
     */
    @GET("/monopoly/list.json")
    Observable<HttpResponse<List<PackageCourtBean>>> getPackageCourtList(@Query("e") String detailParams);

    /**
     * 获取包贬商品列表
     *
     * @param detailParams
     * @return
     */
    @GET("/monopoly/product.json")
    Observable<HttpResponse<List<PackageCourtProductBean>>> getPackageCourtProduct(@Query("e") String detailParams);


    /**
     * 获取包贬详情
     *
     * @param detailParams
     * @return
     */
    @GET("/monopoly/info.json")
    Observable<HttpResponse<PackageCourtDetailBean>> getPackageCourtDetail(@Query("e") String detailParams);

    /**
     * 获取包贬预定时间
     * @param timeParams
     * @return
     */
    @GET("/monopoly/skillServeTime.json")
    Observable<HttpResponse<List<PackageCourtServeTimeBean>>> getPackageCourtServeTime(@Query("e") String timeParams);


    /**
     * 个人主页 收到的礼物
     * @param personParams
     * @return
     */
    @GET("/gift/receivedList.json")
    Observable<HttpResponse<List<PersonMainGiftBean>>> getPersonALlRecGift(@Query("e") String personParams);

    /**
     * 个人主页 收到的礼物
     * @param personParams
     * @return
     */
    @GET("/gift/receivedAll.json")
    Observable<HttpResponse<PersonMainGiftResult>> getPersonRecGift(@Query("e") String personParams);


    /**
     * 邀请技能服务
     * @param inviteParams
     * @return
     */
    @POST("/skill/invite.json")
    Observable<HttpResponse<Object>> inviteServerSkill(@Body String inviteParams);


    /**
     * Returns HttpResponse of Object, so any data in the reply is not mapped to a bean, and the
     * caller works only with the wrapper.
     */
    @POST("/envelope/promote.json")
    Observable<HttpResponse<Object>> deliveryRedPacket(@Body String promoteParams);

    /**
     * 获取排行榜列表
     *
     * @param params
     * @return
     */
    @GET("/rank/list.json")
    Observable<HttpResponse<List<ServerRankBean>>> getServerRank(@Query("e") String params);

}
