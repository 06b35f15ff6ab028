/*
 * Backs the cancel-order and refund-request screens. It loads the list of reason strings into
 * CancelRefundOrderAdapter, then submits either a cancellation or a refund request for one order,
 * using the chosen or typed reason. The host fragment supplies toasts, the loading dialog and
 * navigation, and the LoadService switches the reason list between its content, empty and error
 * states. A successful submit posts a MyOrderListEvent naming the order lists to reload, then pops
 * the host fragment.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.CancelRefundOrderAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyOrderListEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.CancelOrderUseCase;
import com.ralrora.yay.network.usecase.GetCancelRefundReasonUseCase;
import com.ralrora.yay.network.usecase.RefundOrderUseCase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelRefundOrderViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    /**
     * Public so the fragment can attach it to its list. It holds both the reasons and the user's
     * selection, which the submit methods read.
     */
    public CancelRefundOrderAdapter cancelRefundOrderAdapter;

    public CancelRefundOrderViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        cancelRefundOrderAdapter = new CancelRefundOrderAdapter();
    }


    /**
     * type is sent unchanged as the "type" query parameter.
     */
    public void getCancelRefundReasons(String type) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);

        GetCancelRefundReasonUseCase getCancelRefundReasonUseCase = new GetCancelRefundReasonUseCase();
        getCancelRefundReasonUseCase.execute(new BaseResponseObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> value) {
                // A null or empty list shows EmptyCallback. Only a non-empty list replaces the
                // adapter contents and shows the content state.
                if (!CollectionsUtil.isEmpty(value)) {
                    cancelRefundOrderAdapter.setList(value);
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                // On failure the error text is toasted and the page switches to ErrorCallback.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    public void cancelOrder(String orderid, String cancelReason) {
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        // With no stored user, the method returns without any message or request.
        if (userInfoBean != null) {
            String selectReason = cancelRefundOrderAdapter.getSelectedReason();
            // The typed reason takes precedence over the selected one. Only when both are empty
            // does the user get a prompt, and then no request is sent. Example: typed "" with
            // selected "A" sends cancel_desc "A"; typed "B" with selected "A" sends "B".
            if (TextUtils.isEmpty(cancelReason) && TextUtils.isEmpty(selectReason)) {
                baseFragment.showToast("请选择取消订单原因");
                return;
            }
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfoBean.getUserId());
            postRequestParams.put("order_id", orderid);
            if (TextUtils.isEmpty(cancelReason)) {
                postRequestParams.put("cancel_desc", selectReason);
            } else {
                postRequestParams.put("cancel_desc", cancelReason);
            }

            // The loading dialog appears only after validation, and each outcome below closes it.
            baseFragment.showLoadingDialog();
            CancelOrderUseCase cancelOrderUseCase = new CancelOrderUseCase();
            cancelOrderUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    //刷新订单列表
                    MyOrderListEvent myOrderListEvent = new MyOrderListEvent();
                    List<String> eventList = new ArrayList<>();
                    // The all, wait_pay and in_progress order lists are named for reload, and pop
                    // then closes this page.
                    eventList.add("all");
                    eventList.add("wait_pay");
                    eventList.add("in_progress");
                    myOrderListEvent.setOrderTypeList(eventList);
                    EventBus.getDefault().post(myOrderListEvent);
                    baseFragment.pop();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }
    }


    public void applyRefundOrder(String orderid, String cancelReason) {
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        // Same user check and reason precedence as cancelOrder, but the reason goes in
        // refund_apply_desc.
        if (userInfoBean != null) {
            String selectReason = cancelRefundOrderAdapter.getSelectedReason();
            if (TextUtils.isEmpty(cancelReason) && TextUtils.isEmpty(selectReason)) {
                baseFragment.showToast("请选择申请退款原因");
                return;
            }
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfoBean.getUserId());
            postRequestParams.put("order_id", orderid);
            if (TextUtils.isEmpty(cancelReason)) {
                postRequestParams.put("refund_apply_desc", selectReason);
            } else {
                postRequestParams.put("refund_apply_desc", cancelReason);
            }

            baseFragment.showLoadingDialog();
            RefundOrderUseCase refundOrderUseCase = new RefundOrderUseCase();
            refundOrderUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    //刷新订单列表
                    MyOrderListEvent myOrderListEvent = new MyOrderListEvent();
                    List<String> eventList = new ArrayList<>();
                    // Unlike cancelOrder, only the all and in_progress lists are named for reload.
                    eventList.add("all");
                    eventList.add("in_progress");
                    myOrderListEvent.setOrderTypeList(eventList);
                    EventBus.getDefault().post(myOrderListEvent);
                    baseFragment.pop();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    // On failure the page stays open and only the message is toasted.
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }
    }
}
