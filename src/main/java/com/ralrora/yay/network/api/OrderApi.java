package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.ContendedResultBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.PayOrderResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Reads pass all their arguments as the single query parameter "e", and state changes send them as
 * the request body. Both are plain Strings built by the caller; Retrofit only URL-encodes the "e"
 * value. payOrder and payOrderYAY both post to /pay.json and differ only in how the reply is
 * parsed: a PayOrderResultBean versus an untyped Object. Choose by payment method, not by path.
 * Each Observable issues a fresh request per subscription, so subscribing twice to cancelOrder,
 * finishOrder or a pay call sends it twice.
 */
public interface OrderApi {

    /**
     * 获取所有订单列表
     *
     * @return
     */
    @GET("/order/list.json")
    Observable<HttpResponse<List<OrderDetailBean>>> getOrderList(@Query("e") String getOrderParams);

    /**
     * 获取取消和退款类型
     * type ： 1 为退款，2 为取消，3 为拒绝
     * @param orderTypeParams
     * @return
     */
    @GET("/setting/getReason.json")
    Observable<HttpResponse<List<String>>> getOrderCancelRefundReason(@Query("e") String orderTypeParams);

    /**
     * 获取订单详细信息
     *
     * @param orderDetailParams
     * @return
     */
    @GET("/order.json")
    Observable<HttpResponse<OrderDetailBean>> getOrderDetail(@Query("e") String orderDetailParams);

    /**
     * 悬赏抢单
     *
     * @param rewardPartams
     * @return
     */
    @POST("/order/explicit.json")
    Observable<HttpResponse<OrderDetailBean>> one2oneOrder(@Body String rewardPartams);

    /**
     * 免费订单-无偏好
     *
     * @param freeParams skill_id: string 技能id，没偏好就传空字符串 sex: int 性别，无偏好则传空字符串 count: int 人数(ps: 当技能为平台接单时，这里则是点单数量) start_time: string 开始时间，传秒级别时间戳
     * @return
     */
    @POST("/order/random.json")
    Observable<HttpResponse<OrderDetailBean>> randomOrder(@Body String freeParams);

    /**
     * 免费订单-无偏好
     *
     * @param freePrehabitParams skill_id: string 技能id，没偏好就传空字符串 sex: int 性别，无偏好则传空字符串 count: int 人数(ps: 当技能为平台接单时，这里则是点单数量) start_time: string 开始时间，传秒级别时间戳
     * @return
     */
    @POST("/order/selectServer.json")
    Observable<HttpResponse<OrderDetailBean>> selectServer(@Body String freePrehabitParams);

    /**
     * 取消订单
     * @param cancelParams
     * @return
     */
    @POST("/order/cancel.json")
    Observable<HttpResponse<Object>> cancelOrder(@Body String cancelParams);

    /**
     * 拒绝退款
     * @param rejectParams
     * @return
     */
    @POST("/order/handleRefund.json")
    Observable<HttpResponse<Object>> handleRefund(@Body String rejectParams);

    /**
     * 完成订单
     * @param finishParams
     * @return
     */
    @POST("/order/finish.json")
    Observable<HttpResponse<Object>> finishOrder(@Body String finishParams);


    /**
     * 申请退款
     * @param applyRefundParams
     * @return
     */
    @POST("/order/refund.json")
    Observable<HttpResponse<Object>> applyRefundOrder(@Body String applyRefundParams);


    /**
     * 服务者接单
     * @param recevieParams
     * @return
     */
    @POST("/order/receiveOrder.json")
    Observable<HttpResponse<Object>> receiveOrder(@Body String recevieParams);

    /**
     * 获取订单接单的仙女
     * @param contendParams
     * @return
     */
    @GET("/order/contendOrderInfo.json")
    Observable<HttpResponse<ContendedResultBean>> getContendedImmortalList(@Query("e") String contendParams);

    /**
     * 评论订单
     * @param commentParams
     * @return
     */
    @POST("/comment/commentOrder.json")
    Observable<HttpResponse<Object>> commentOrder(@Body String commentParams);

    /**
     * 支付订单
     * @param payParams
     * @return
     */
    @POST("/pay.json")
    Observable<HttpResponse<PayOrderResultBean>> payOrder(@Body String payParams);


    /**
     * 使用余额支付
     * @param payParams yay币
     * @return
     */
    @POST("/pay.json")
    Observable<HttpResponse<Object>> payOrderYAY(@Body String payParams);
}
