/*
 * Runs an Alipay top-up in two server round trips around the payment. rechargeRemain posts the
 * amount, pay way and member id, saves the returned recharge id and starts PayTask.payV2 on a
 * background thread. The payment result map travels through handler back to the handler's thread,
 * where a status of "9000" triggers inquireRechargeResult. That method queries the server with the
 * saved id and, on success, toasts, closes the loading dialog and pops the fragment. The order
 * matters: reChargeId is only set once rechargeRemain succeeds, so the inquiry relies on that call
 * having happened first.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.RechargeZFBResultBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.InquireRechargeResultUseCase;
import com.ralrora.yay.network.usecase.RemainRechargeUseCase;
import com.ralrora.yay.utils.PayResult;

import java.util.Map;

public class RechargeViewModel
{

    private BaseFragment baseFragment;

    public RechargeViewModel(BaseFragment baseFragment)
    {
        this.baseFragment = baseFragment;
    }

    /**
     * 支付相关
     */
    private static final String TAG = "RechargeViewModel";
    /**
     * Shared between the two requests: it is written in rechargeRemain's success callback and read
     * by inquireRechargeResult, and stays null until an order has been created.
     */
    private String reChargeId;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model.
     * Payment results are therefore handled there instead of on the pay thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // msg.obj is the map returned by payV2; PayResult pulls the result text, status and
            // memo from it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            LogUtil.d(TAG, "resultInfo  ==  " + resultInfo + "     resultStatus   " + resultStatus);
            // TextUtils.equals accepts a null status. Only the exact string "9000" leads to the
            // server inquiry; any other status is toasted together with the memo.
            if (TextUtils.equals(resultStatus, "9000"))
            {
                inquireRechargeResult();
            } else
            {
                baseFragment.showToast(payResult.getResultStatus() + " " + payResult.getMemo());
            }
        }

    };

    /**
     * 付款成功后查询充值结果
     */
    public void inquireRechargeResult()
    {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("recharge_id", reChargeId);
        // The loading dialog opened here is closed in both the success and the error callback.
        baseFragment.showLoadingDialog();
        InquireRechargeResultUseCase useCase = new InquireRechargeResultUseCase();
        useCase.execute(new BaseResponseObserver()
        {
            @Override
            public void onSuccess(Object value)
            {
                baseFragment.showToast("充值成功");
                baseFragment.closeLoadDialog();
                // The recharge screen is left only after the server confirms the recharge.
                baseFragment.pop();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg)
            {
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete()
            {

            }
        }, getRequestParams);
    }

    /**
     * 充值喵牙点
     */
    public void rechargeRemain(String payType, float totalFee)
    {
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        // Without stored user info nothing is sent and no message is shown.
        if (userInfo != null)
        {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("total_fee", totalFee);
            postRequestParams.put("pay_way", payType);
            postRequestParams.put("os", "android");
            postRequestParams.put("total_fee", totalFee);
            postRequestParams.put("member_id", userInfo.getUserId());
            RemainRechargeUseCase useCase = new RemainRechargeUseCase();
            useCase.execute(new BaseResponseObserver<RechargeZFBResultBean>()
            {
                @Override
                public void onSuccess(RechargeZFBResultBean result)
                {
                    if (result != null)
                    {
                        // The id is saved before payment starts, so the handler's later inquiry
                        // can send it.
                        reChargeId = result.getRechargeInfo().getRechargeInfoId();
                        // 拉起支付宝sdk
                        new Thread(() ->
                        {
                            PayTask alipay = new PayTask(baseFragment.getActivity());
                            Map<String, String> info = alipay.payV2(result.getPayInfo(), true);
                            Message message = new Message();
                            message.obj = info;
                            handler.sendMessage(message);
                        }).start();
                    }
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg)
                {
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete()
                {

                }
            }, postRequestParams);
        }
    }

}
