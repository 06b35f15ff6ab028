/*
 * Binds one order row of a list to an order bean, filling in the time, quantity, the server's
 * gender badge, the level background, the state label and the price, and wiring two click targets.
 * The order's status code drives both the labels set in the switch and what the action button
 * does, so the two must stay in step. Status 1 opens payment, 3 and 4 finish the order, 5 opens
 * evaluation, and every other status hides the button. Tapping the row itself opens the order
 * detail. Finishing sends a request through FinishOrderUseCase and, on a non-null result, posts a
 * MyOrderListEvent on the default EventBus.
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
import com.ralrora.yay.databinding.ItemMyOrderBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyOrderListEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.FinishOrderUseCase;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;
import com.ralrora.yay.ui.mine.fragment.MyOrderListDetailFragment;
import com.ralrora.yay.ui.mine.fragment.SkillEvaluateFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the last bound order and fragments in fields because finishOrder runs after bindData has
 * returned and reads them from there.
 */
public class MyOrderItemViewHolder extends BaseViewHolder {
    private OrderDetailBean orderDetailBean;
    /**
     * The list fragment's parent, on which the pay and evaluate screens are started. It is cast to
     * BaseFragment, so the list fragment must be nested inside a BaseFragment.
     */
    private BaseFragment parentFragment;

    /**
     * The list fragment itself. It supplies the Context for resources and owns the loading dialog
     * and the toasts used by finishOrder.
     */
    private BaseFragment baseFragment;
    private ItemMyOrderBinding myOrderBinding;

    public MyOrderItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Recycled rows reuse the same views, so each call overwrites the stored fields and replaces
     * both click listeners.
     */
    public void bindData(OrderDetailBean orderDetailBean, BaseFragment baseFragment) {
        this.orderDetailBean = orderDetailBean;
        myOrderBinding = (ItemMyOrderBinding) binding;
        this.baseFragment = baseFragment;
        this.parentFragment = (BaseFragment) baseFragment.getParentFragment();
        // Read once here. The action listener tests this captured value rather than the bean, so a
        // status change only shows after a rebind.
        final int status = orderDetailBean.getStatus();

        binding.getRoot().setOnClickListener(view -> {
            // The parent is looked up again at click time instead of using the stored field.
            BaseFragment parentFragment= (BaseFragment) baseFragment.getParentFragment();
            parentFragment.start(MyOrderListDetailFragment.newInstance(orderDetailBean));
        });

        // The branches match the button labels the switch sets for statuses 1, 3, 4 and 5. For any
        // other status the switch hides the button, so it cannot be tapped.
        myOrderBinding.tvMyOrderListAction.setOnClickListener(view -> {
            if (status == 1) {
                parentFragment.start(PayOrderFragment.newInstance(orderDetailBean));
            } else if (status == 3 || status == 4) {
                // The dialog is closed by finishOrder's callbacks, either on an error or on a
                // success with a non-null result.
                baseFragment.showLoadingDialog();
                finishOrder();
            } else if (status == 5) {
                parentFragment.start(SkillEvaluateFragment.newInstance(orderDetailBean));
            } else if (status == 4) {
                baseFragment.showLoadingDialog();
                finishOrder();
            }
        });

        myOrderBinding.tvMyOrderListTime.setText(orderDetailBean.getBeginTime());
        // The number and the unit are joined with no separator, so a num of 2 and a unit of h show
        // as 2h.
        myOrderBinding.tvMyOrderListQuantity.setText(orderDetailBean.getNum() + orderDetailBean.getProductUnit());

        // Only 0 and 1 change the badge. Any other value leaves the badge icon and background as
        // they were last set on this reused view.
        int sex = orderDetailBean.getServerSex();
        if (sex == 0) {
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first. With zero bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            myOrderBinding.tvMyOrderListAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            myOrderBinding.tvMyOrderListAgeSex.setCompoundDrawables(drawable, null, null, null);
        } else if (sex == 1) {
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            myOrderBinding.tvMyOrderListAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            myOrderBinding.tvMyOrderListAgeSex.setCompoundDrawables(drawable, null, null, null);
        }

        String level = orderDetailBean.getServerLevel();
        // The level must match one of the three strings exactly. An empty or unmatched level gets
        // the layout's default background.
        myOrderBinding.tvMyOrderListServerLevel.setBackgroundResource(R.color.color_grade_junior);
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("初级")) {
                myOrderBinding.tvMyOrderListServerLevel.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                myOrderBinding.tvMyOrderListServerLevel.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                myOrderBinding.tvMyOrderListServerLevel.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }
        // Each case sets the same five views: the state text and its color, the action button's
        // text and visibility, the price title, and the price. A status not listed matches no case
        // and leaves those views as the previous bind set them.
        switch (status) {
            //已关闭
            case -1:
                myOrderBinding.tvMyOrderListState.setText("已取消");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                myOrderBinding.tvMyOrderListAction.setVisibility(View.GONE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                // The price is payFee rendered by String.valueOf, with priceUnit appended directly
                // after it and no space.
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //待付款
            case 1:
                myOrderBinding.tvMyOrderListState.setText("待付款");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
                // Status 1 is the only one whose price title marks the amount as still due, and
                // its button opens PayOrderFragment.
                myOrderBinding.tvMyOrderListAction.setText("付款");
                myOrderBinding.tvMyOrderListAction.setVisibility(View.VISIBLE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("需付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //待确认
            case 2:
                myOrderBinding.tvMyOrderListState.setText("待确认");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                myOrderBinding.tvMyOrderListAction.setVisibility(View.GONE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //待服务
            case 3:
                myOrderBinding.tvMyOrderListState.setText("待服务");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                // Statuses 3 and 4 show the same button text, and both run finishOrder when it is
                // tapped.
                myOrderBinding.tvMyOrderListAction.setText("完成");
                myOrderBinding.tvMyOrderListAction.setVisibility(View.VISIBLE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());

                break;

            //进行中
            case 4:
                myOrderBinding.tvMyOrderListState.setText("进行中");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                myOrderBinding.tvMyOrderListAction.setText("完成");
                myOrderBinding.tvMyOrderListAction.setVisibility(View.VISIBLE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //已完成
            case 5:
                myOrderBinding.tvMyOrderListState.setText("已完成");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                // Status 5 is the only one whose button leads to SkillEvaluateFragment.
                myOrderBinding.tvMyOrderListAction.setText("评价");
                myOrderBinding.tvMyOrderListAction.setVisibility(View.VISIBLE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //已评论
            case 6:
                // Status 6 shows the same state text as status 5 but hides the button, so an
                // evaluation can only be started while the order is at 5.
                myOrderBinding.tvMyOrderListState.setText("已完成");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                myOrderBinding.tvMyOrderListAction.setVisibility(View.GONE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //退款中
            case -2:
                myOrderBinding.tvMyOrderListState.setText("退款中");
                // Refunding uses the same highlight color as awaiting payment (color_e68). Every
                // other state uses color_1b.
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
                myOrderBinding.tvMyOrderListAction.setVisibility(View.GONE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;

            //已关闭退款
            case -3:
                myOrderBinding.tvMyOrderListState.setText("已取消");
                myOrderBinding.tvMyOrderListState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                myOrderBinding.tvMyOrderListAction.setVisibility(View.GONE);
                myOrderBinding.tvMyOrderListPriceTitle.setText("已付款: ");
                myOrderBinding.tvMyOrderListPrice.setText(String.valueOf(orderDetailBean.getPayFee()) + orderDetailBean.getPriceUnit());
                break;
        }
    }

    /**
     * Needs bindData to have run, since it reads orderDetailBean and baseFragment. When no user is
     * stored it sends nothing and no callback runs.
     */
    public void finishOrder() {
        UserInfoBean user = UserDaoManager.getUserInfo();
        if (user != null) {
            PostRequestParams params = new PostRequestParams();
            // The request carries the stored user's id as member_id and the bound order's id as
            // order_id.
            params.put("member_id", user.getUserId());
            params.put("order_id", orderDetailBean.getOrderId());
            FinishOrderUseCase finishOrderUseCase = new FinishOrderUseCase();
            finishOrderUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // A null result does nothing: the dialog stays open and no event is posted.
                    if (o != null) {
                        baseFragment.closeLoadDialog();
                        MyOrderListEvent event = new MyOrderListEvent();
                        List<String> eventList = new ArrayList<String>();
                        // The event names two order list types, all and in_progress, for its
                        // subscribers.
                        eventList.add("all");
                        eventList.add("in_progress");
                        event.setOrderTypeList(eventList);
                        EventBus.getDefault().post(event);
                    }
                }

                @Override
                public void onError(String errorCode, int httpCode, String message) {
                    // On error the dialog is closed and the server's message is shown as a toast.
                    // No event is posted.
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(message);
                }

                @Override
                public void onComplete() {

                }
            }, params);
        }
    }
}
