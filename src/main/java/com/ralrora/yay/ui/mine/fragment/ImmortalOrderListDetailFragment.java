/*
 * Shows one order's details to the person serving it and lets them act on it. newInstance puts the
 * order in the arguments. initData reads it back and creates the view model with this fragment as
 * its load-finished listener. initViews sets up the toolbar and calls bindData, which fills the
 * prices, member badges, progress image and action buttons from the order's fields and status.
 * Each onLoadFinish callback runs refreshOrderDetail, which fetches the order again by id and
 * reruns bindData on the new copy.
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
import com.ralrora.yay.databinding.FragmentImmortalOrderListDetailBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetOrderDetailUseCase;
import com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListDetailViewModel;

import java.text.MessageFormat;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ImmortalOrderListDetailFragment extends BaseFragment implements YayListeners.OnLoadDataFinishListener{

    private FragmentImmortalOrderListDetailBinding binding;
    private ImmortalOrderListDetailViewModel immortalOrderListDetailViewModel;

    /**
     * The key "param_object" must match the one read in initData. The order travels as a
     * Parcelable inside the arguments bundle.
     */
    public static ImmortalOrderListDetailFragment newInstance(OrderDetailBean orderDetailBean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_object", orderDetailBean);
        ImmortalOrderListDetailFragment orderListDetailFragment =  new ImmortalOrderListDetailFragment();
        orderListDetailFragment.setArguments(bundle);

        return  orderListDetailFragment;
    }


    /**
     * The order currently shown. refreshOrderDetail replaces it after a successful refetch, so
     * bindData always reads the latest copy.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected int getContentView() {
        return R.layout.fragment_immortal_order_list_detail;
    }

    @Override
    protected void initData() {
        // getArguments returns null unless setArguments was called, so this fragment must be built
        // through newInstance.
        orderDetailBean = getArguments().getParcelable("param_object");
        binding = (FragmentImmortalOrderListDetailBinding) mBinding;
        binding.setOrderDetail(orderDetailBean);

        // The view model is told to report to this fragment, so its results come back through
        // onLoadFinish.
        immortalOrderListDetailViewModel = new ImmortalOrderListDetailViewModel(this);
        immortalOrderListDetailViewModel.setOnLoadDataFinishListener(this);
    }

    @Override
    protected void initViews() {
        // Uses binding, so initData must already have run.
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);

        // The title means "order details". The back icon pops this fragment off the stack instead
        // of finishing the activity.
        mToolbarHelper.init("订单详情", R.drawable.icon_left, view -> pop());

        bindData();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Writes every order-dependent view from orderDetailBean. Because it runs again after each
     * refresh, each step sets its views outright instead of relying on the layout's initial state.
     */
    private void bindData() {
        // With total fee 30, price unit 元, count 2 and product unit 小时, this shows "30元*2小时".
        // Numeric arguments go through MessageFormat's number formatting, so 1234 would show as
        // "1,234".
        binding.tvImmortalOrderListDetailTotalPrice.setText(MessageFormat.format(
                "{0}{1}*{2}{3}",
                orderDetailBean.getTotalFee(), orderDetailBean.getPriceUnit(), orderDetailBean.getNum(), orderDetailBean.getProductUnit()));
        binding.tvImmortalOrderListDetailPayPrice.setText(MessageFormat.format("{0}{1}", orderDetailBean.getPayFee(), orderDetailBean.getPriceUnit()));
        // The discount gets a leading minus sign and no unit.
        binding.tvImmortalOrderListDetailDiscounts.setText(MessageFormat.format("-{0}", orderDetailBean.getDis_fee()));
        binding.tvImmortalOrderListDetailTime.setText(MessageFormat.format("{0} {1}{2}", orderDetailBean.getBeginTime(), orderDetailBean.getNum(), orderDetailBean.getProductUnit()));
        int memberSex = orderDetailBean.getMemberSex();
        // A value of 0 picks the male icon and background, and 1 picks the female ones. Any other
        // value leaves the view as it was.
        if (memberSex == 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_male);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvImmortalOrderListDetailAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            binding.tvImmortalOrderListDetailAgeSex.setCompoundDrawables(drawable, null, null, null);

        } else if (memberSex == 1) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvImmortalOrderListDetailAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            binding.tvImmortalOrderListDetailAgeSex.setCompoundDrawables(drawable, null, null, null);
        }

        String memberVipLevel = orderDetailBean.getMemberVipLevel();

        // The badge shows the member's VIP level, as the list row does, and is hidden when it has
        // none.
        if (TextUtils.isEmpty(memberVipLevel)) {
            binding.tvImmortalOrderListDetailServerLevel.setVisibility(View.GONE);
        } else {
            binding.tvImmortalOrderListDetailServerLevel.setVisibility(View.VISIBLE);
            binding.tvImmortalOrderListDetailServerLevel.setText(memberVipLevel);
        }
        // The server level only chooses the badge's background: 初级, 中级 and 高级 map to the junior,
        // middle and senior backgrounds. An empty or unmatched value keeps whatever background is
        // already set.
        String level = orderDetailBean.getServerLevel();
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("初级")) {
                binding.tvImmortalOrderListDetailServerLevel.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                binding.tvImmortalOrderListDetailServerLevel.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                binding.tvImmortalOrderListDetailServerLevel.setBackgroundResource(R.drawable.bg_senior_grade);
            }

        }

        int status = orderDetailBean.getStatus();
        // Hidden up front because only the refund branch shows it. After a refresh moves the order
        // on, the refuse button disappears.
        binding.tvImmortalOrderListDetailRefuse.setVisibility(View.GONE);

        // Each branch picks the progress image, fills one of four step labels and brings it to
        // full alpha, and decides whether the main action button shows and with what text. Both -1
        // and -3 count as cancelled and use the fourth step.
        if (status == -1 || status == -3){//已取消
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_done);
            binding.tvImmortalOrderListDetailStatusFourth.setText("已取消");
            binding.tvImmortalOrderListDetailStatusFourth.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.GONE);


        }else if (status ==2){//待接单
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_wait_sure);
            binding.tvImmortalOrderListDetailStatusFirst.setText("待接单");
            binding.tvImmortalOrderListDetailStatusFirst.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.VISIBLE);
            binding.tvImmortalOrderListDetailFinish.setText("接单");


        }else if (status ==3){//待服务
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_wait_service);
            binding.tvImmortalOrderListDetailStatusSecond.setText("待服务");
            binding.tvImmortalOrderListDetailStatusSecond.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.GONE);



        }else if (status ==4){//服务中
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_in_progress);
            binding.tvImmortalOrderListDetailStatusThird.setText("服务中");
            binding.tvImmortalOrderListDetailStatusThird.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.GONE);

        }else if (status ==-2){//退款中
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_in_progress);
            binding.tvImmortalOrderListDetailStatusThird.setText("退款中");
            binding.tvImmortalOrderListDetailStatusThird.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.VISIBLE);
            binding.tvImmortalOrderListDetailFinish.setText("同意");

            binding.tvImmortalOrderListDetailRefuse.setVisibility(View.VISIBLE);
            binding.tvImmortalOrderListDetailRefuse.setText("拒绝");

        }else if (status ==5){//已完成
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_done);
            binding.tvImmortalOrderListDetailStatusFourth.setText("已完成");
            binding.tvImmortalOrderListDetailStatusFourth.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.VISIBLE);
            binding.tvImmortalOrderListDetailFinish.setText("待评价");


        }else if (status ==6){//已评价
            binding.ivImmortalOrderListOrderStatus.setImageResource(R.drawable.icon_order_detail_progress_done);
            binding.tvImmortalOrderListDetailStatusFourth.setText("已完成");
            binding.tvImmortalOrderListDetailStatusFourth.setAlpha(1);

            binding.tvImmortalOrderListDetailFinish.setVisibility(View.GONE);
        }


        // The lambda captures status at bind time. bindData reruns after each refresh, and
        // setOnClickListener replaces the old listener, so the button always acts on the latest
        // status.
        binding.tvImmortalOrderListDetailFinish.setOnClickListener(v -> {
            if (status == 2) {//接单

                immortalOrderListDetailViewModel.receiveOrder(orderDetailBean.getOrderId());

            } else if (status == 5) {//已完成

            } else if (status == -2) {//同意,退款

                // The second argument 1 agrees to the refund. The refuse button below sends 0 for
                // the same order id.
                immortalOrderListDetailViewModel.handleRefund(orderDetailBean.getOrderId(), 1);

            }
        });

        binding.tvImmortalOrderListDetailRefuse.setOnClickListener(v -> {
            immortalOrderListDetailViewModel.handleRefund(orderDetailBean.getOrderId(), 0);
        });



    }

    /**
     * Requests the order again by its order_id. A non-null result replaces orderDetailBean and
     * reruns bindData. A null result keeps the old data on screen.
     */
    public void refreshOrderDetail() {

        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("order_id", orderDetailBean.getOrderId());
        GetOrderDetailUseCase getOrderDetailUseCase = new GetOrderDetailUseCase();
        getOrderDetailUseCase.execute(new BaseResponseObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean value) {
                if (value != null) {
                    orderDetailBean = value;
                    bindData();
                }

                // The loading dialog is closed in both the success and the error callback.
                closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                closeLoadDialog();
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);


    }

    /**
     * Any completion from the view model, whatever its argument, triggers a full refetch instead
     * of patching the shown order locally.
     */
    @Override
    public void onLoadFinish(Object o) {

        // 重新刷新详情页面
        refreshOrderDetail();
    }
}
