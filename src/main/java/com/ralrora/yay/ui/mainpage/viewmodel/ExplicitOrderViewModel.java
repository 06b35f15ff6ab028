/*
 * Places one-to-one skill orders and looks up coupons for them. one2oneOrder posts the order and,
 * once the server returns it, replaces the current page with PayOrderFragment for that order.
 * getCouponList does not return its result: it posts the coupon list on the default EventBus, so
 * the screen that shows coupons must be registered as a subscriber. Both calls show the host
 * fragment's loading dialog and close it on either outcome.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.CouponListUseCase;
import com.ralrora.yay.network.usecase.SubmitOneToOneOrderUseCase;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约订单
 */
public class ExplicitOrderViewModel {
    private BaseFragment baseFragment;

    public ExplicitOrderViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * 提交一对一订单
     */
    public void one2oneOrder(String skillId, long beginTime, String couponId, int isShare, String desc, int num, double fee) {
        UserInfoBean user = UserDaoManager.getUserInfo();
        // With no stored user, nothing is sent and no message is shown.
        if (user != null) {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", user.getUserId());
            postRequestParams.put("skill_id", skillId);
            // Each argument is sent under its own key with no local checks. Amounts and times are
            // passed through exactly as given.
            postRequestParams.put("begin_time", beginTime);
            postRequestParams.put("coupon_id", couponId);
            postRequestParams.put("is_share", isShare);
            postRequestParams.put("desc", desc);
            postRequestParams.put("num", num);
            postRequestParams.put("fee", fee);
            baseFragment.showLoadingDialog();
            SubmitOneToOneOrderUseCase submitOneToOneOrderUseCase = new SubmitOneToOneOrderUseCase();
            submitOneToOneOrderUseCase.execute(new BaseResponseObserver<OrderDetailBean>() {
                                                   @Override
                                                   public void onSuccess(OrderDetailBean value) {
                                                       // A null order still closes the loading dialog, but
                                                       // shows no message and stays on this page.
                                                       if (value != null) {
                                                           baseFragment.showToast("下单成功");
                                                           // startWithPop opens the payment page and removes
                                                           // this one, so going back from payment does not
                                                           // return to the order form.
                                                           baseFragment.startWithPop(PayOrderFragment.newInstance(value));
                                                       }
                                                       baseFragment.closeLoadDialog();
                                                   }

                                                   @Override
                                                   public void onError(String errorCode, int status, String errorMsg) {
                                                       baseFragment.showToast(errorMsg);
                                                       baseFragment.closeLoadDialog();
                                                   }

                                                   @Override
                                                   public void onComplete() {
                                                   }
                                               }
                    , postRequestParams);
        }
    }


    /**
     * 获取优惠券列表
     */
    public void getCouponList(long beginTimem, String num, String skillId) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("skill_id", skillId);
        // num is optional: a null or empty string leaves it out of the query.
        if (!TextUtils.isEmpty(num)) {
            getRequestParams.put("num", num);
        }

        // A beginTimem of 0 is treated as unset, so begin_time is left out; any other value is
        // sent as it is.
        if (beginTimem!=0){
            getRequestParams.put("begin_time", beginTimem);
        }

        baseFragment.showLoadingDialog();
        CouponListUseCase couponListUseCase = new CouponListUseCase();
        couponListUseCase.execute(new BaseResponseObserver<List<MyCouponBean>>() {
            @Override
            public void onSuccess(List<MyCouponBean> value) {
                // The list is posted as it is, so a subscriber receives it by its runtime type
                // instead of through a callback.
                EventBus.getDefault().post(value);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }
}
