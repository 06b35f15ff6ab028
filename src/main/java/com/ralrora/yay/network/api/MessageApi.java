/*
 * Retrofit declarations for system messages, follow and fan lists, the reward hall's contended
 * orders, chat order info and gifts. Reads send the parameter string as query value e, and writes
 * send it as the request body. Every method except getSystemMessage returns an Observable.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.ChatOrderInfoBean;
import com.ralrora.yay.bean.GrabOrderCenterBean;
import com.ralrora.yay.bean.MyFocusFansBean;
import com.ralrora.yay.bean.SendGiftBean;
import com.ralrora.yay.bean.SystemMessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * describe 消息相关api
 */

public interface MessageApi {

    /**
     * Returns a Retrofit Call instead of an Observable, so the caller must run it with execute or
     * enqueue. A Call can run only once, so a retry needs a clone.
     */
    @GET("/message/list.json")
    public Call<HttpResponse<List<SystemMessageBean>>> getSystemMessage(@Query("e") String messageParam);

    /**
     * 获取关注/粉丝 关注/粉丝-0,粉丝-1
     *
     * @param focusFansParams
     * @return
     */
    @GET("/attention/list.json")
    Observable<HttpResponse<List<MyFocusFansBean>>> getFocusFans(@Query("e") String focusFansParams);

    /**
     * 悬赏大厅中抢单
     *
     * @return
     */
    @GET("/order/contendOrderList.json")
    Observable<HttpResponse<List<GrabOrderCenterBean>>> getContendedOrderList(@Query("e") String contendedParams);

    @POST("/order/contendOrder.json")
    Observable<HttpResponse<Object>> contendOrder(@Body String contendParams);

    @GET("/member/getSkillOrOrder.json")
    Observable<HttpResponse<ChatOrderInfoBean>> getChatOrderInfo(@Query("e") String chatOrderParams);


    @GET("/gift/resource.json")
    Observable<HttpResponse<List<SendGiftBean>>> getAllGift(@Query("e") String giftParams);

}
