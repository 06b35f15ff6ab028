/*
 * Retrofit declarations for user actions: follow and blacklist changes, profile and page info,
 * withdrawal and income transfer, game accounts and products, bills, gifts, feedback, identity
 * verification, phone binding, level, hobbies and red packets. Reads are GETs with the parameter
 * string in query value e, and writes are POSTs with it as the body. Calls that return
 * HttpResponse of Object leave any reply data unmapped; the rest name the bean the reply is parsed
 * into.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.BillDetailBean;
import com.ralrora.yay.bean.BlackListBean;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.bean.GameProductBean;
import com.ralrora.yay.bean.GameProductDetailBean;
import com.ralrora.yay.bean.IdentityVerifyResultBean;
import com.ralrora.yay.bean.MyGiftBean;
import com.ralrora.yay.bean.MyGradeBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.bean.UserMainPageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoAPI {

    /**
     * 添加好友关注
     *
     * @param sendParams
     * @return
     */
    @POST("/attention.json")
    Observable<HttpResponse<Object>> addFocus(@Body String sendParams);

    /**
     * 取消关注
     *
     * @param sendParams
     * @return
     */
    @POST("/attention/cancel.json")
    Observable<HttpResponse<Object>> cancelFocus(@Body String sendParams);

    /**
     * 获取普通用户信息
     *
     * @return
     */
    @GET("/member/info.json")
    Observable<HttpResponse<UserInfoBean>> getUserInfo(@Query("e") String userParams);

    /**
     * Uses the same GET /member/info.json as getUserInfo but parses the reply into
     * UserMainPageBean, so one server response can fill either bean, depending on which method the
     * caller picks.
     */
    @GET("/member/info.json")
    Observable<HttpResponse<UserMainPageBean>> getUserPageInfo(@Query("e") String infoParams);

    /**
     * 账户提现
     *
     * @param accountParams
     * @return
     */
    @POST("/member/withdraw.json")
    Observable<HttpResponse<Object>> accountWithdraw(@Body String accountParams);

    /**
     * 我的收益转入余额
     *
     * @param transferParams
     * @return
     */
    @POST("/member/incomeToBalance.json")
    Observable<HttpResponse<Object>> transferToBalance(@Body String transferParams);


    /**
     * 获取游戏列表
     *
     * @param gameParams
     * @return
     */
    @GET("/game/list.json")
    Observable<HttpResponse<List<GameAccountBean>>> getGameAccounts(@Query("e") String gameParams);


    /**
     * Adding, modifying and deleting game accounts each POST the parameter string as the body and
     * return HttpResponse of Object. An updated list has to be read with getGameAccounts.
     */
    @POST("/game/add.json")
    Observable<HttpResponse<Object>> addGameAccount(@Body String gameParams);

    @POST("/game/alterInfo.json")
    Observable<HttpResponse<Object>> modifyGameAccount(@Body String gameParams);

    @POST("/game/delete.json")
    Observable<HttpResponse<Object>> deleteGameAccount(@Body String gameParams);


    /**
     * 获取账单详情
     *
     * @return
     */
    @GET("/bill/list.json")
    Observable<HttpResponse<List<BillDetailBean>>> getBillList(@Query("e") String billParams);

    /**
     * 获取黑名单列表
     *
     * @return
     */
    @GET("/blacklist/list.json")
    Observable<HttpResponse<List<BlackListBean>>> getBlackList(@Query("e") String blackParams);

    /**
     * 添加黑名单
     *
     * @return
     */
    @POST("/blacklist.json")
    Observable<HttpResponse<Object>> addBlack(@Body String blackParams);

    /**
     * 取消黑名单
     *
     * @return
     */
    @POST("/blacklist/cancel.json")
    Observable<HttpResponse<Object>> deleteBlack(@Body String blackParams);


    /**
     * 获取收到的礼物
     *
     * @param giftParams
     * @return
     */
    @GET("/rank/received.json")
    Observable<HttpResponse<List<MyGiftBean>>> getReceiveGift(@Query("e") String giftParams);


    /**
     * 获取发送的礼物
     *
     * @param giftParams
     * @return
     */

    @GET("/rank/missive.json")
    Observable<HttpResponse<List<MyGiftBean>>> getSendGift(@Query("e") String giftParams);

    /**
     * 用户反馈
     *
     * @param feedbackParams
     * @return
     */
    @POST("/member/feedback.json")
    Observable<HttpResponse<Object>> feedback(@Body String feedbackParams);

    /**
     * 获取个人认证结果
     *
     * @param authParams
     * @return
     */
    @GET("/auth.json")
    Observable<HttpResponse<IdentityVerifyResultBean>> getPersonAuth(@Query("e") String authParams);

    /**
     * Shares /auth.json with getPersonAuth; only the request differs, a POST with a body here
     * against a GET with query value e there.
     */
    @POST("/auth.json")
    Observable<HttpResponse<Object>> personAuth(@Body String authParams);

    @POST("/gift/give.json")
    Observable<HttpResponse<Object>> sendGift(@Body String giftParams);

    /**
     * Binding a phone parses the reply into a full UserInfoBean, like the login calls, not into an
     * unmapped Object.
     */
    @POST("/member/bindMobilephone.json")
    Observable<HttpResponse<UserInfoBean>> bindUserMobile(@Body String bindParams);


    @GET("/member/myLevel.json")
    Observable<HttpResponse<MyGradeBean>> getMyGrade(@Query("e") String gradeParams);


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, unlike
     * the slash-rooted paths around it, which resolve from the host root.
     */
    @POST("member/alterInfo.json")
    Observable<HttpResponse<UserInfoBean>> completeUserInfo(@Body String completeParams);


    @GET("/game/productList.json")
    Observable<HttpResponse<List<GameProductBean>>> getGameProductList(@Query("e") String gameProductParams);

    @GET("/game/productInfo.json")
    Observable<HttpResponse<GameProductDetailBean>> getGameProductDetail(@Query("e") String gameDetailParams);

    /**
     * Hobbies come back as a plain list of strings, with no bean.
     */
    @GET("/member/getHobby.json")
    Observable<HttpResponse<List<String>>> getMyHobby(@Query("e") String hobbyParams);


    /**
     * Posts to /envelope/explicit.json, while RecommendAPI's deliveryRedPacket posts to
     * /envelope/promote.json; both return HttpResponse of Object.
     */
    @POST("/envelope/explicit.json")
    Observable<HttpResponse<Object>> sendRedPacket(@Body String redPacketParams);


}
