/*
 * Retrofit declarations for skills: all skills, unauthenticated and authenticated skills, applying
 * for and changing authenticated skills, skill detail and comments, the skill list, a personal
 * page's skills and price discounts. GETs pass the parameter string as query value e, and POSTs
 * send it as the body. Every method returns an Observable.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.PersonMainSkillInfoBean;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.bean.SkillCategoryBean;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.bean.SkillPriceDiscountBean;
import com.ralrora.yay.bean.SkillTabBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * skillApply and skillSetting declare the raw HttpResponse type, so their payload has no generic
 * type and callers read it without a bean. The other methods each name the bean that Retrofit's
 * converter should build.
 */
public interface SkillAPI {

    /**
     * 获取用户所有技能
     *
     * @return
     */
    @GET("/product.json")
    Observable<HttpResponse<List<SkillCategoryBean>>> getAllSkills(@Query("e") String skillParams);

    /**
     * 获取未认证技能
     *
     * @param skillParams
     * @return
     */
    @GET("/skill/unAuthenticated.json")
    Observable<HttpResponse<List<SkillCategoryBean>>> getUnProvisionSkills(@Query("e") String skillParams);


    /**
     * 认证技能申请
     *
     * @param UnProvisionParams
     * @return
     */
    @POST("/skill/apply.json")
    Observable<HttpResponse> skillApply(@Body String UnProvisionParams);

    /**
     * 获取手认证技能
     *
     * @param provisionParams
     * @return
     */
    @GET("/skill/authenticated.json")
    Observable<HttpResponse<List<ProvisioningSkillBean>>> getProvisionSkills(@Query("e") String provisionParams);


    /**
     * 已认证技能设置修改
     *
     * @return
     */
    @POST("/skill/set.json")
    Observable<HttpResponse> skillSetting(@Body String provisionParams);

    /**
     * 获取普通订单详情
     * @param detailParams
     * @return
     */
    @GET("/skill/info.json")
    Observable<HttpResponse<NormalOrderSkillDetailBean>> getNormalSkillDetail(@Query("e") String  detailParams);


    /**
     * 获取普通订单评论列表
     * @param commentParams
     * @return
     */
    @GET("/comment/skillCommentList.json")
    Observable<HttpResponse<List<SkillDetailCommentBean>>> getSkillComment(@Query("e") String commentParams);


    /**
     * 普通订单列表
     * @param skillParams
     * @return
     */
    @GET("/skill/list.json")
    Observable<HttpResponse<List<SkillTabBean>>> getNormalSkillList(@Query("e") String skillParams);

    /**
     * 获取个人主页技能展示
     * @param skillParams
     * @return
     */
    @GET("/skill/serverSkill.json")
    Observable<HttpResponse<PersonMainSkillInfoBean>> getPersonSkillList(@Query("e") String skillParams);

    /**
     * Reads the price discount for a skill as one SkillPriceDiscountBean. As with the other GETs,
     * a null parameter string leaves e off the URL, because Retrofit skips null query values.
     */
    @GET("/skill/discountInfo.json")
    Observable<HttpResponse<SkillPriceDiscountBean>> getSkillPriceDiscount(@Query("e") String discountParams);
}
