/*
 * Runs the two actions on an order's detail page: answering a refund request and accepting the
 * order. Both post the order id and show a loading dialog. On success each notifies the registered
 * OnLoadDataFinishListener with the server result and posts an ImmortalOrderListEvent on the
 * default EventBus naming the order list statuses to refresh. setOnLoadDataFinishListener must be
 * called before either request succeeds, because onSuccess calls the listener without a null
 * check.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.event.ImmortalOrderListEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.HandleRefundUseCase;
import com.ralrora.yay.network.usecase.ReceiveOrderUseCase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImmortalOrderListDetailViewModel {
    private BaseFragment baseFragment;
    private YayListeners.OnLoadDataFinishListener onLoadDataFinishListener;

    public ImmortalOrderListDetailViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public void setOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener onLoadDataFinishListener) {
        this.onLoadDataFinishListener = onLoadDataFinishListener;
    }

    /**
     * agree is sent as given. The success toast treats 1 as agreeing and any other value as
     * refusing.
     */
    public void handleRefund(String orderId,int agree){
        PostRequestParams requestParams = new PostRequestParams();
        requestParams.put("order_id",orderId);
        requestParams.put("agree",agree);

        baseFragment.showLoadingDialog();
        HandleRefundUseCase refundUseCase = new HandleRefundUseCase();
        refundUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                baseFragment.showToast(agree == 1 ? "同意退款成功" : "拒绝退款成功");
                onLoadDataFinishListener.onLoadFinish(o);
                ImmortalOrderListEvent event = new ImmortalOrderListEvent();
                List<String> orderList = new ArrayList<>();
                // The event names all four statuses, all, wait_receive, in_progress and finish,
                // while receiveOrder names only the first three.
                orderList.add("all");
                orderList.add("wait_receive");
                orderList.add("in_progress");
                orderList.add("finish");
                event.setOrderTypeList(orderList);
                EventBus.getDefault().post(event);

            }

            @Override
            public void onError(String msgId, int code, String msg) {
                baseFragment.showToast(msg);
                // Errors toast the server message and close the dialog without calling the
                // listener or posting an event.
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        },requestParams);
    }

    /**
     * 接单
     */
    public void receiveOrder(String orderId) {
        PostRequestParams requestParams = new PostRequestParams();
        requestParams.put("order_id", orderId);

        baseFragment.showLoadingDialog();
        ReceiveOrderUseCase useCase = new ReceiveOrderUseCase();
        useCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The listener is told before the toast and the event, with the same server result
                // object.
                onLoadDataFinishListener.onLoadFinish(o);
                baseFragment.showToast("接单成功");
                ImmortalOrderListEvent event = new ImmortalOrderListEvent();
                // Accepting names only all, wait_receive and in_progress, so the finish list is
                // not part of this refresh.
                List<String> orderList = new ArrayList<>();
                orderList.add("all");
                orderList.add("wait_receive");
                orderList.add("in_progress");
                event.setOrderTypeList(orderList);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(String msgId, int code, String msg) {
                baseFragment.showToast(msg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, requestParams);
    }
}
