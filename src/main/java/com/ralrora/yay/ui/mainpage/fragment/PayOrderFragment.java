/*
 * Shows a payment screen for one order passed in as a Parcelable, filling the fee, unit, count and
 * the user's balance into the layout. The user then picks one of three payment methods and
 * submits. The chosen method lives in payWay, which the presenter's click listener both updates on
 * row clicks, while toggling the three check marks, and reads on the pay button. Balance payment
 * is checked locally against the fee before the view model is called. The other methods pass the
 * payWay token to payOrder. A missing order pops the fragment in initData, and initViews then
 * returns early.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentPayOrderBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.mainpage.viewmodel.PayOrderViewModel;

import java.text.MessageFormat;

public class PayOrderFragment extends BaseFragment {
    private OrderDetailBean orderDetailBean;
    private PayOrderViewModel payOrderViewModel;
    private FragmentPayOrderBinding binding;
    /**
     * Defaults to "wechat", and the click listener only ever sets "wechat", "balance" or "alipay".
     */
    private String payWay = "wechat";
    /**
     * Stays 0 when no user info is stored, so balance payment then fails the fee check for any
     * positive fee.
     */
    private float balance;

    public static PayOrderFragment newInstance(OrderDetailBean orderDetailBean) {

        Bundle args = new Bundle();
        args.putParcelable("param_object", orderDetailBean);
        PayOrderFragment fragment = new PayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_pay_order;
    }

    @Override
    protected void initData() {
        // When the order is absent the fragment pops before binding is assigned, so binding stays
        // null and initViews guards on the order again.
        orderDetailBean = getArguments().getParcelable("param_object");
        if (orderDetailBean == null) {
            pop();
            return;
        }
        binding = (FragmentPayOrderBinding) mBinding;
        // For a fee of 25 the pay button reads 支付25元.
        binding.tvPayOrder.setText("支付" + orderDetailBean.getPayFee() + "元");
        binding.setOrderBean(orderDetailBean);
        binding.setPayPresenter(new PayOrderPresenter());
        payOrderViewModel = new PayOrderViewModel(this);
        binding.tvPayOrderPrice.setText(orderDetailBean.getPayFee() + orderDetailBean.getPriceUnit());
        binding.tvPayOrderCount.setText("x" + orderDetailBean.getNum());
    }

    @Override
    protected void initViews() {
        if (orderDetailBean == null) {
            return;
        }
        // Back pops to the previous fragment when one exists, and otherwise finishes the host
        // activity.
        mToolbarHelper.init("支付", R.drawable.icon_left, v -> {
            BaseFragment preFragment = (BaseFragment) getPreFragment();
            if (preFragment != null) {
                this.pop();
            } else {
                getActivity().finish();
            }
        });
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            balance = Float.parseFloat(userInfo.getBalance());
            // The parsed float is inserted into the resource string's MessageFormat placeholder.
            binding.tvPayOrderYayBalance.setText(MessageFormat.format(getString(R.string.text_pay_order_balance), balance));
        }

    }

    @Override
    protected void onReloadData() {

    }

    /**
     * Bound to the layout in initData. As an inner class it reads and writes the fragment's
     * payWay, balance and binding.
     */
    public class PayOrderPresenter {
        public View.OnClickListener payOrderListener = v -> {
            switch (v.getId()) {
                case R.id.tv_pay_order:
                    // For example, a balance of 50 with a fee of 60 only shows the toast, while a
                    // fee of 40 calls payOrderYay with just the order id.
                    if (payWay.equals("balance")) {
                        if (balance < orderDetailBean.getPayFee()) {
                            showToast("余额不足,请选择其他支付方式");
                        } else {
                            payOrderViewModel.payOrderYay(orderDetailBean.getOrderId());
                        }
                    } else {
                        payOrderViewModel.payOrder(orderDetailBean.getOrderId(), payWay);
                    }
                    break;
                // Each row click shows its own mark and hides the other two, so exactly one mark
                // is visible after any row click.
                case R.id.layout_pay_order_weixin:
                    binding.ivWeixinPayOrder.setVisibility(View.VISIBLE);
                    binding.ivYayPayOrder.setVisibility(View.INVISIBLE);
                    binding.ivZhifubaoPayOrder.setVisibility(View.INVISIBLE);
                    payWay = "wechat";
                    break;
                case R.id.layout_pay_order_yay:
                    binding.ivWeixinPayOrder.setVisibility(View.INVISIBLE);
                    binding.ivYayPayOrder.setVisibility(View.VISIBLE);
                    binding.ivZhifubaoPayOrder.setVisibility(View.INVISIBLE);
                    payWay = "balance";
                    break;
                case R.id.layout_pay_order_zhifubao:
                    binding.ivWeixinPayOrder.setVisibility(View.INVISIBLE);
                    binding.ivYayPayOrder.setVisibility(View.INVISIBLE);
                    binding.ivZhifubaoPayOrder.setVisibility(View.VISIBLE);
                    payWay = "alipay";
                    break;
            }
        };
    }
}
