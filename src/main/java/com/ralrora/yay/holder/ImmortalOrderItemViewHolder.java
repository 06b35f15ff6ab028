/*
 * Shows one order in a list and lets the user act on it. bindData fills the row from the order
 * bean, reading status once and picking the state label, colors, price caption and action button
 * from it. The action button then calls receiveOrder for status 2 or handleRefund for status -2.
 * Both actions need the user record read at bind time, post a form to a use case behind a loading
 * dialog, and on success broadcast an ImmortalOrderListEvent naming the order lists to refresh. A
 * row tap opens the order detail screen through the parent fragment.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.ItemImmortalOrderBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.ImmortalOrderListEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.HandleRefundUseCase;
import com.ralrora.yay.network.usecase.ReceiveOrderUseCase;
import com.ralrora.yay.ui.mine.fragment.ImmortalOrderListDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImmortalOrderItemViewHolder extends BaseViewHolder {

    private OrderDetailBean orderDetailBean;
    private ItemImmortalOrderBinding immortalOrderBinding;
    private BaseFragment baseFragment;
    /**
     * Read from the local user store on each bind; both actions return early when it is null,
     * without a dialog or message.
     */
    private UserInfoBean userInfo;

    public ImmortalOrderItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindData(OrderDetailBean orderDetailBean, BaseFragment baseFragment) {
        this.orderDetailBean = orderDetailBean;
        this.immortalOrderBinding = (ItemImmortalOrderBinding) binding;
        this.baseFragment = baseFragment;
        userInfo = UserDaoManager.getUserInfo();
        // Status is read once per bind; the action listener below captures this value, so a tap
        // acts on the status the row was drawn with.
        int status = orderDetailBean.getStatus();
        // item 点击事件
        binding.getRoot().setOnClickListener(v -> {
            // Navigation goes through the parent fragment, so the fragment passed in must be a
            // child of a BaseFragment; with another parent type this cast throws, and with no
            // parent the next line throws.
            BaseFragment parentFragment = (BaseFragment) baseFragment.getParentFragment();
            parentFragment.start(ImmortalOrderListDetailFragment.newInstance(orderDetailBean));
        });
        // 订单操作点击事件：2 待接单，-2 退款中
        immortalOrderBinding.tvImmortalOrderListAction.setOnClickListener(v -> {
            // Any status other than 2 or -2 makes the tap do nothing.
            if (status == 2) {
                receiveOrder(orderDetailBean.getOrderId());
            } else if (status == -2) {
                handleRefund(orderDetailBean.getOrderId());
            }
        });
        // 订单时间和数量
        immortalOrderBinding.tvImmortalOrderListTime.setText(orderDetailBean.getBeginTime());
        // The count and the unit are joined with no space between them.
        immortalOrderBinding.tvImmortalOrderListQuantity.setText(orderDetailBean.getNum() + orderDetailBean.getProductUnit());
        // 年龄性别
        int memberSex = orderDetailBean.getMemberSex();
        // Values other than 0 and 1 leave the gender view's background and icon as they were.
        if (memberSex == 0) { // 男性
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            immortalOrderBinding.tvImmortalOrderListAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            immortalOrderBinding.tvImmortalOrderListAgeSex.setCompoundDrawables(drawable, null, null, null);
        } else if (memberSex == 1) { // 女性
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            immortalOrderBinding.tvImmortalOrderListAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            immortalOrderBinding.tvImmortalOrderListAgeSex.setCompoundDrawables(drawable, null, null, null);
        }
        // 游戏VIP等级
        String memberVipLevel = orderDetailBean.getMemberVipLevel();
        // A null or empty VIP level hides the view; because this runs on every bind, a recycled
        // row becomes visible again when the next order has a level.
        if (TextUtils.isEmpty(memberVipLevel)) {
            immortalOrderBinding.tvImmortalOrderListServerLevel.setVisibility(View.GONE);
        } else {
            immortalOrderBinding.tvImmortalOrderListServerLevel.setVisibility(View.VISIBLE);
            immortalOrderBinding.tvImmortalOrderListServerLevel.setText(memberVipLevel);
        }
        // 等级（初级，中级，高级）
        String level = orderDetailBean.getServerLevel();
        // Grade picks only the background of the VIP-level view. It matches these exact strings,
        // and any other value gets the layout's default background.
        immortalOrderBinding.tvImmortalOrderListServerLevel.setBackgroundResource(R.drawable.bg_middle_grade);
        // An empty or unmatched grade keeps the middle-grade background set just above, which also
        // replaces a grade background left by an earlier bind. For example "高级" ends on
        // bg_senior_grade, while any other text stays on bg_middle_grade.
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("初级")) {
                immortalOrderBinding.tvImmortalOrderListServerLevel.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                immortalOrderBinding.tvImmortalOrderListServerLevel.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                immortalOrderBinding.tvImmortalOrderListServerLevel.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }
        // 根据不同的订单状态改变 订单状态，金额，和操作按钮
        switch (status) {
            case 2:
                immortalOrderBinding.tvImmortalOrderListState.setText("待接单");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));

                immortalOrderBinding.tvImmortalOrderListAction.setText("接单");
                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.VISIBLE);

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("需付款: ");
                // The fee goes through String.valueOf and the unit is appended directly, so a fee
                // of 30 with unit "X" shows as "30X".
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
            case 3:
                immortalOrderBinding.tvImmortalOrderListState.setText("待服务");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));

                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.GONE);

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("已付款: ");
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
            case -2:
                immortalOrderBinding.tvImmortalOrderListState.setText("退款中");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("已付款: ");
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());

                // With this status visible, a tap on the button sends a refund approval through
                // handleRefund via the listener set above.
                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.VISIBLE);
                immortalOrderBinding.tvImmortalOrderListAction.setText("同意");
                break;
            case 4:
                immortalOrderBinding.tvImmortalOrderListState.setText("进行中");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));

                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.GONE);

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("已付款: ");
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
            case 5:
                immortalOrderBinding.tvImmortalOrderListState.setText("完成");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));

                immortalOrderBinding.tvImmortalOrderListAction.setText("评价");
                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.VISIBLE);

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("已付款: ");
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
            case 6:
                immortalOrderBinding.tvImmortalOrderListState.setText("已完成");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));

                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.GONE);

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("已付款: ");
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
            // Both -1 and -3 show the same cancelled label and hide the action.
            case -1:
            case -3:
                immortalOrderBinding.tvImmortalOrderListState.setText("已取消");
                immortalOrderBinding.tvImmortalOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));

                immortalOrderBinding.tvImmortalOrderListAction.setVisibility(View.GONE);

                immortalOrderBinding.tvImmortalOrderListPriceTitle.setText("已付款: ");
                immortalOrderBinding.tvImmortalOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
            default:
                break;
        }
    }

    // 退款处理
    public void handleRefund(String orderId) {
        if (userInfo == null) {
            return;
        }
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userInfo.getUserId());
        postRequestParams.put("order_id", orderId);
        postRequestParams.put("agree", 1);

        // The loading dialog opened here is closed in onSuccess and onError, and onComplete has no
        // work.
        baseFragment.showLoadingDialog();
        HandleRefundUseCase handleRefundUseCase = new HandleRefundUseCase();
        handleRefundUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object value) {
                // The toast and dialog close run before the event post, so the refresh starts
                // after the loading state ends.
                baseFragment.showToast("同意退款成功");
                baseFragment.closeLoadDialog();
                ImmortalOrderListEvent immortalOrderListEvent = new ImmortalOrderListEvent();

                // This list has finish as well as the three keys that receiveOrder sends.
                List<String> eventList = new ArrayList<>();
                eventList.add("all");
                eventList.add("wait_receive");
                eventList.add("in_progress");
                eventList.add("finish");

                immortalOrderListEvent.setOrderTypeList(eventList);
                // Posted on the default EventBus, so any subscriber registered for this event type
                // receives it.
                EventBus.getDefault().post(immortalOrderListEvent);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // The server's message is shown as is and no event is posted, so the lists keep
                // their current data.
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    // 接单处理
    public void receiveOrder(String orderId) {
        if (userInfo == null) {
            return;
        }
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userInfo.getUserId());
        postRequestParams.put("order_id", orderId);

        baseFragment.showLoadingDialog();
        ReceiveOrderUseCase receiveOrderUseCase = new ReceiveOrderUseCase();
        receiveOrderUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object value) {
                baseFragment.showToast("接单成功");
                baseFragment.closeLoadDialog();
                ImmortalOrderListEvent immortalOrderListEvent = new ImmortalOrderListEvent();

                // Only three list keys are sent here; finish is left out, unlike in handleRefund.
                List<String> eventList = new ArrayList<>();
                eventList.add("all");
                eventList.add("wait_receive");
                eventList.add("in_progress");

                immortalOrderListEvent.setOrderTypeList(eventList);
                EventBus.getDefault().post(immortalOrderListEvent);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On failure the dialog is closed and the error text shown, with no refresh event.
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }
        }, postRequestParams);
    }
}
