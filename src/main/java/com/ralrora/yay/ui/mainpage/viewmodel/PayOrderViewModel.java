/*
 * Pays an order either from the account balance on the server or through an external payment app.
 * payOrderYay settles the order with one request. payOrder instead asks the server for payment
 * info and hands it to alipay or wechatPay, depending on the chosen pay way. The Alipay result
 * comes back from a worker thread through the handler field; on success, that path and the balance
 * path both post a MyOrderListEvent naming the "all", "wait_pay" and "in_progress" lists and then
 * leave the page. All user feedback goes through the fragment given to the constructor.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.DateUtil;
import com.base.library.utils.MD5Util;
import com.base.library.utils.StringUtil;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.PayOrderResultBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyOrderListEvent;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.PayOrderUseCase;
import com.ralrora.yay.network.usecase.PayOrderYayUseCase;
import com.ralrora.yay.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付订单的ViewModel
 */
public class PayOrderViewModel {

    /**
     * Log tag used when the Alipay result is printed in handleMessage.
     */
    private static final String TAG = "PayOrderViewModel";
    private BaseFragment baseFragment;
    /**
     * The fragment is kept for the life of this object and supplies the dialogs, toasts,
     * navigation and the activity that the Alipay task needs.
     */
    public PayOrderViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Pays with "balance" as the pay way; when no user is stored locally, no dialog is shown and
     * nothing is sent.
     */
    public void payOrderYay(String orderId) {
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null){
            baseFragment.showLoadingDialog();
            PostRequestParams params = new PostRequestParams();
            params.put("member_id",userInfoBean.getUserId());
            params.put("order_id",orderId);
            params.put("pay_way","balance");
            PayOrderYayUseCase payOrderYayUseCase  = new PayOrderYayUseCase();
            payOrderYayUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(Object o) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("订单支付成功");


                    // Names the order lists affected by the payment; the same three keys are
                    // posted after an Alipay success in handleMessage.
                    MyOrderListEvent myOrderListEvent = new MyOrderListEvent();
                    List<String> orderList = new ArrayList<>();
                    orderList.add("all");
                    orderList.add("wait_pay");
                    orderList.add("in_progress");
                    myOrderListEvent.setOrderTypeList(orderList);
                    EventBus.getDefault().post(myOrderListEvent);

                    // When getPreFragment() returns a fragment, this one is popped; otherwise the
                    // hosting activity is finished.
                    BaseFragment baseFragment1 = ((BaseFragment)(baseFragment.getPreFragment()));
                    if (baseFragment1 != null){
                        baseFragment.pop();
                    }else {
                        baseFragment.getActivity().finish();
                    }
                }

                @Override
                public void onError(String code, int status, String errorMsg) {
                    // The dialog is closed on failure as well, so the page is usable again after
                    // the error toast.
                    baseFragment.showToast(errorMsg);
                    baseFragment.closeLoadDialog();
                }
            },params);
        }
    }

    /**
     * 支付订单
     * @param orderId
     * @param payWay
     */
    public void payOrder(String orderId, final String payWay) {
        // No loading dialog is shown on this path, and nothing is sent when no user is stored
        // locally.
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null){
            PostRequestParams params = new PostRequestParams();
            params.put("member_id",userInfoBean.getUserId());
            params.put("order_id",orderId);
            params.put("pay_way",payWay);
            PayOrderUseCase payOrderUseCase = new PayOrderUseCase();
            payOrderUseCase.execute(new BaseResponseObserver<PayOrderResultBean>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(PayOrderResultBean payOrderResultBean) {
                    // Only "wechat" and "alipay" start a client payment; a null result or any
                    // other pay way ends here without feedback. The getPayInfo value is used as
                    // the prepay id for WeChat and as the order string for Alipay.
                    if (payOrderResultBean != null){
                        if (payWay.equals("wechat")){
                            wechatPay(payOrderResultBean.getPayInfo());
                        }else if (payWay.equals("alipay")){
                            alipay(payOrderResultBean.getPayInfo());
                        }
                    }
                }

                @Override
                public void onError(String code, int status, String errorMsg) {
                    baseFragment.showToast(errorMsg);
                }
            },params);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates this view model, and handleMessage runs there. This is how the Alipay worker
     * thread hands its result back for UI work.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Map returned by PayTask.payV2 in alipay; nothing else in this class
            // sends messages to this handler.
            PayResult payResult = new PayResult((Map<String,String>)msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            LogUtil.d(TAG,"resultInfo  ==  " + resultInfo + "     resultStatus   " + resultStatus);
            // Only the status string "9000" is taken as a paid order; any other status is shown as
            // a toast with the SDK memo, and the page stays open.
            if (TextUtils.equals(resultStatus, "9000")) {
                MyOrderListEvent myOrderListEvent = new MyOrderListEvent();
                List<String> orderList = new ArrayList<>();
                orderList.add("all");
                orderList.add("wait_pay");
                orderList.add("in_progress");
                myOrderListEvent.setOrderTypeList(orderList);
                EventBus.getDefault().post(myOrderListEvent);
                BaseFragment baseFragment1 = ((BaseFragment)(baseFragment.getPreFragment()));
                if (baseFragment1 != null){
                    baseFragment.pop();
                }else {
                    baseFragment.getActivity().finish();
                }
            }else {
                baseFragment.showToast(payResult.getResultStatus() + " " + payResult.getMemo());
            }
        }
    };
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * passed to handler instead of touching views here.
     */
    public void alipay(String result){
        new Thread(() -> {
            PayTask alipay = new PayTask(baseFragment.getActivity());
            Map<String,String> result1 = alipay.payV2(result,true);
            Message message = new Message();
            message.obj = result1;
            handler.sendMessage(message);
        }).start();
    }
    /**
     * Builds and signs a WeChat PayReq on the client and sends it through the shared IWXAPI from
     * YAYApplication; the payment outcome is not handled in this method.
     */
    private void wechatPay(String result) {
        LogUtil.i("微信支付回调  == " + result);
        PayReq request = new PayReq();
        //公众账号ID
        request.appId = "YOUR_WECHAT_APP_ID";
        //商户号
        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
        //预支付订单
        request.prepayId= result;
        request.packageValue = "Sign=WXPay";
        // The nonce and timestamp are made once and stored in both the request and the signing
        // map, so the sign covers exactly the values sent.
        String nonceStr = StringUtil.getRandomStringByLength(16);
        //时间戳
        String timeStamp = DateUtil.getTimeStamp();
        request.nonceStr = nonceStr;
        request.timeStamp= timeStamp;
        // The sign is computed only from this map, so each value here must equal the matching
        // field set on the request above.
        HashMap<String,String> tmp = new HashMap<String,String>();
        tmp.put("appid","YOUR_WECHAT_APP_ID");
        tmp.put("partnerid","YOUR_WECHAT_PARTNER_ID");
        tmp.put("prepayid",result);
        tmp.put("package","Sign=WXPay");
        tmp.put("noncestr",nonceStr);
        tmp.put("timestamp",timeStamp);
        //下面的代码，将哈希表的key按照字典排序打印出字符串
        Collection<String> keyset = tmp.keySet();
        List<String> list = new ArrayList(keyset);
        // Sorted key order is appid, noncestr, package, partnerid, prepayid, timestamp. This gives
        // a string like "appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=X&timestamp=T"
        // with no trailing "&".
        Collections.sort(list);
        StringBuilder sb = new StringBuilder();
        for (int i =0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append("=");
            sb.append(tmp.get(list.get(i)));
            if (i != list.size()-1) {
                sb.append("&");
            }
        }
        String result1=sb.toString();
        // The key pair is appended after all sorted pairs, and the MD5 hex digest of the whole
        // string is upper-cased to form the sign.
        String finalResult = result1 + "&key=YOUR_WECHAT_API_KEY";
        String sign = MD5Util.hexdigest(finalResult).toUpperCase();
        request.sign= sign;
        IWXAPI api = YAYApplication.getWeChatApi();
        api.sendReq(request);
    }


}
