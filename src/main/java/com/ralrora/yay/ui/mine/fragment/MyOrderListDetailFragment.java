/*
 * Shows one order that was passed in at creation and maps its numeric status to a progress image,
 * a step label and one action button, so the user can pay, finish or evaluate the order, and
 * cancel or refund it from the toolbar dialog. initData reads the bean and hands it to the layout
 * binding. initViews sets up the toolbar and calls bindData, which also stores the status in
 * orderStatus for the dialog. Whenever the fragment becomes visible again, refreshOrderDetail
 * fetches the order again, rebinds it and posts a MyOrderListEvent so the "all" and "in_progress"
 * order lists reload. finishOrder sends a finish request and, on a non-null reply, runs the same
 * refresh.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentMyOrderListDetailBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyOrderListEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.FinishOrderUseCase;
import com.ralrora.yay.network.usecase.GetOrderDetailUseCase;
import com.ralrora.yay.ui.dialogfragment.OrderDetailOperationDialogFragment;
import com.ralrora.yay.ui.mainpage.fragment.CancelRefundOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class MyOrderListDetailFragment extends BaseFragment implements YayListeners.OnOrderOperationListener {
    private FragmentMyOrderListDetailBinding binding;
    /**
     * Holds the order being shown; a successful non-null refresh replaces it, and every request
     * takes its order id from it.
     */
    private OrderDetailBean orderDetailBean;

    //记录当前状态
    private int orderStatus;

    /**
     * The bean travels as a Parcelable under "param_object", and initData reads it back with the
     * same key, so the two keys must match.
     */
    public static MyOrderListDetailFragment newInstance(OrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", orderDetailBean);
        MyOrderListDetailFragment fragment = new MyOrderListDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_order_list_detail;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void initData() {
        // Relies on the fragment having been built through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        orderDetailBean = getArguments().getParcelable("param_object");
        binding = (FragmentMyOrderListDetailBinding) mBinding;
        binding.setOrderDetail(orderDetailBean);

    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // The back arrow pops this fragment off the stack.
        mToolbarHelper.init("订单详情", R.drawable.icon_left, view -> pop());
        mToolbarHelper.setRightIcon(R.drawable.icon_take_order_setting, () -> {
            // The dialog is built from the status stored by the most recent bindData, and this
            // fragment becomes its listener, so the dialog's cancel and refund choices arrive in
            // onOrderCancel and onOrderRefund.
            OrderDetailOperationDialogFragment orderDetailOperationDialogFragment =
                    OrderDetailOperationDialogFragment.newInstance(orderStatus);
            orderDetailOperationDialogFragment.setOnOrderOperationListener(this);
            orderDetailOperationDialogFragment.show(getChildFragmentManager(), "");
        });
        // Needs binding and orderDetailBean, so it depends on initData having run before
        // initViews.
        bindData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. The loading dialog shown here is closed by
        // refreshOrderDetail's success or error callback.
        if (!hidden) {
            showLoadingDialog();
            refreshOrderDetail();
        }
    }

    /**
     * Called once from initViews and again after each successful refresh. Each status branch
     * touches only the views for its own step, so text and alpha set during an earlier bind stay
     * as they were.
     */
    private void bindData() {
        orderStatus = orderDetailBean.getStatus();
        // Builds the line as fee, price unit, "*", count and product unit; for example totalFee
        // 50, unit U, num 2 and product unit P give "50U*2P".
        binding.tvMyOrderListDetailTotalPrice.setText(orderDetailBean.getTotalFee()
                + orderDetailBean.getPriceUnit() + "*" + orderDetailBean.getNum()
                + orderDetailBean.getProductUnit());
        binding.tvMyOrderListDetailPayPrice.setText(orderDetailBean.getPayFee() + orderDetailBean.getPriceUnit());
        // The discount gets a leading minus sign and no unit.
        binding.tvMyOrderListDetailDiscounts.setText("-" + orderDetailBean.getDis_fee());
        binding.tvMyOrderListDetailTime.setText(orderDetailBean.getBeginTime() + " "
                + orderDetailBean.getNum() + orderDetailBean.getProductUnit());

        // Only 0 and 1 are handled; any other value leaves the badge's background and icon as they
        // were.
        int sex = orderDetailBean.getServerSex();
        if (sex == 0) {
            //男
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_male);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // here or the icon will not show at its intended size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvMyOrderListDetailAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            binding.tvMyOrderListDetailAgeSex.setCompoundDrawables(drawable, null, null, null);
        } else if (sex == 1) {
            //女
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvMyOrderListDetailAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            binding.tvMyOrderListDetailAgeSex.setCompoundDrawables(drawable, null, null, null);
        }

        String level = orderDetailBean.getServerLevel();
        // Only the three exact level strings change the background; a null, empty or unknown level
        // leaves it as it was.
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("初级")) {
                binding.tvMyOrderListDetailServerLevel.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                binding.tvMyOrderListDetailServerLevel.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                binding.tvMyOrderListDetailServerLevel.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }

        // The status is copied into a final local so that the click listener below acts on the
        // status of this bind; the next bind installs a new listener with the new value.
        final int status = orderDetailBean.getStatus();
        if (status == 1) {
            //待付款
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_wait_sure);
            binding.tvMyOrderListDetailStatusFirst.setText("待付款");
            binding.tvMyOrderListDetailStatusFirst.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setText("付款");
            binding.tvMyOrderListDetailFinish.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            //待确认
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_wait_sure);
            binding.tvMyOrderListDetailStatusFirst.setText("待确认");
            binding.tvMyOrderListDetailStatusFirst.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setVisibility(View.GONE);
        } else if (status == 3) {
            //待服务
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_wait_service);
            binding.tvMyOrderListDetailStatusSecond.setText("待服务");
            binding.tvMyOrderListDetailStatusSecond.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setText("完成");
            binding.tvMyOrderListDetailFinish.setVisibility(View.VISIBLE);
        } else if (status == 4) {
            //服务中
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_in_progress);
            binding.tvMyOrderListDetailStatusThird.setText("服务中");
            binding.tvMyOrderListDetailStatusThird.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setText("完成");
            binding.tvMyOrderListDetailFinish.setVisibility(View.VISIBLE);
        } else if (status == 5) {
            //已完成
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_done);
            binding.tvMyOrderListDetailStatusFourth.setText("已完成");
            binding.tvMyOrderListDetailStatusFourth.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setText("评价");
            binding.tvMyOrderListDetailFinish.setVisibility(View.VISIBLE);
        } else if (status == 6) {
            //已完成
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_done);
            binding.tvMyOrderListDetailStatusFourth.setText("已完成");
            binding.tvMyOrderListDetailStatusFourth.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setVisibility(View.GONE);
            // Status 6, like the cancelled and refunding states below, also hides the toolbar
            // icon, so the cancel and refund dialog can no longer be opened.
            mToolbarHelper.getRigtIcon().setVisibility(View.GONE);
        } else if (status == -1 || status == -3) {
            //已取消
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_done);
            binding.tvMyOrderListDetailStatusFourth.setText("已取消");
            binding.tvMyOrderListDetailStatusFourth.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setVisibility(View.GONE);
            mToolbarHelper.getRigtIcon().setVisibility(View.GONE);
        } else if (status == -2) {
            //退款中
            binding.ivMyOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_in_progress);
            binding.tvMyOrderListDetailStatusThird.setText("退款中");
            binding.tvMyOrderListDetailStatusThird.setAlpha(1f);
            binding.tvMyOrderListDetailFinish.setVisibility(View.GONE);
            mToolbarHelper.getRigtIcon().setVisibility(View.GONE);
        }

        // The action depends on the captured status. Status 1 opens payment, 3 and 4 finish the
        // order in place without leaving the page, 5 opens evaluation, and any other status does
        // nothing.
        binding.tvMyOrderListDetailFinish.setOnClickListener(v -> {
            BaseFragment fragment;
            if (status == 1) {
                //待付款
                fragment = PayOrderFragment.newInstance(orderDetailBean);
            } else if (status == 3) {
                //待服务
                finishOrder();
                return;
            } else if (status == 4) {
                //服务中
                finishOrder();
                return;
            } else if (status == 5) {
                fragment = SkillEvaluateFragment.newInstance(orderDetailBean);
            } else {
                return;
            }
            start(fragment);
        });
    }

    /**
     * Fetches the order by its order_id. On success the page is rebound only if the result is
     * non-null, but the dialog is closed and the list event is posted either way. On error only
     * the dialog closes and the server message is shown.
     */
    public void refreshOrderDetail() {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("order_id", orderDetailBean.getOrderId());
        GetOrderDetailUseCase getOrderDetailUseCase = new GetOrderDetailUseCase();
        getOrderDetailUseCase.execute(new BaseResponseObserver<OrderDetailBean>() {

            @Override
            public void onSuccess(OrderDetailBean value) {
                //获取详情为空时不改变UI
                if (value != null) {
                    orderDetailBean = value;
                    bindData();
                }
                closeLoadDialog();
                // The event names the status keys "all" and "in_progress", so only the list
                // fragments created with those keys reload; for example, the "wait_pay" and
                // "finish" tabs ignore it.
                MyOrderListEvent myOrderListEvent = new MyOrderListEvent();
                List<String> eventList = new ArrayList<>();
                eventList.add("all");
                eventList.add("in_progress");
                myOrderListEvent.setOrderTypeList(eventList);
                EventBus.getDefault().post(myOrderListEvent);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(final String errorCode, final int status, final String errorMsg) {
                closeLoadDialog();
                showToast(errorMsg);
            }
        }, getRequestParams);
    }

    /**
     * Does nothing when no stored user is found. A null success value also leaves the page
     * unchanged, and only a non-null value leads to a refresh, which rebinds the new status and
     * notifies the lists.
     */
    public void finishOrder() {
        final UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null) {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfoBean.getUserId());
            postRequestParams.put("order_id", orderDetailBean.getOrderId());
            FinishOrderUseCase finishOrderUseCase = new FinishOrderUseCase();
            finishOrderUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(final Object value) {
                    if (value != null) {
                        refreshOrderDetail();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(final String errorCode, final int status, final String errorMsg) {
                    // Closes any loading dialog still open, for example one shown by
                    // onHiddenChanged, and then shows the server message.
                    closeLoadDialog();
                    showToast(errorMsg);
                }
            }, postRequestParams);
        }
    }

    @Override
    public void onOrderCancel() {
        //取消订单
        start(CancelRefundOrderFragment.newInstance("cancel", orderDetailBean.getOrderId()));
    }

    @Override
    public void onOrderRefund() {
        //退款
        start(CancelRefundOrderFragment.newInstance("refund", orderDetailBean.getOrderId()));
    }
}
