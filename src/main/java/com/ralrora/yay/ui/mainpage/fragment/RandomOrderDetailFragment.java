/*
 * Shows a random order's details from the OrderDetailBean passed in through newInstance, with a
 * back arrow that pops the fragment. The layout's data binding fills most fields. The code sets
 * the begin time followed by the amount and unit, and the requested server sex.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.FragmentRandomOrderDetailBinding;

public class RandomOrderDetailFragment extends BaseFragment {
    private FragmentRandomOrderDetailBinding binding;
    private OrderDetailBean orderDetailBean;

    public static RandomOrderDetailFragment newInstance(OrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", orderDetailBean);
        RandomOrderDetailFragment fragment = new RandomOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_random_order_detail;
    }

    @Override
    protected void initData() {
        binding = (FragmentRandomOrderDetailBinding) mBinding;

        orderDetailBean = getArguments().getParcelable("param_object");
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("订单详情", R.drawable.icon_left, v -> pop());

        binding.setOrderCenter(orderDetailBean);
        //开始时间及时长
        binding.tvOrderCenterDetailTime.setText(orderDetailBean.getBeginTime() + " " + orderDetailBean.getNum() + orderDetailBean.getProductUnit());
        //显示性别
        int serverSex = orderDetailBean.getServerSex();
        String sex;
        // For the server sex code, 0 shows male and 1 shows female. Any other value shows that
        // either is fine.
        if (serverSex == 0) {
            sex = "男";
        } else if (serverSex == 1) {
            sex = "女";
        } else {
            sex = "皆可";
        }
        binding.tvOrderCenterDetailSex.setText(sex);
    }
}
