/*
 * Lists a user's orders as rows inflated from item_my_order. Each bind sets the order on the
 * generated binding, flushes it, and then passes the order and the hosting fragment to
 * MyOrderItemViewHolder.bindData for the rest of the row.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.ItemMyOrderBinding;
import com.ralrora.yay.holder.MyOrderItemViewHolder;

public class MyOrderListAdapter extends BaseListAdapter<OrderDetailBean> {

    private BaseFragment baseFragment;

    public MyOrderListAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a MyOrderItemViewHolder, which the cast in onBindViewHolder relies
        // on.
        return new MyOrderItemViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        OrderDetailBean orderDetailBean = getItem(position);
        ItemMyOrderBinding binding = (ItemMyOrderBinding) holder.binding;
        binding.setOrderDetail(orderDetailBean);
        // The binding is flushed now so the layout's values are set before bindData runs on the
        // same row.
        binding.executePendingBindings();
        MyOrderItemViewHolder myOrderItemViewHolder = (MyOrderItemViewHolder) holder;
        myOrderItemViewHolder.bindData(orderDetailBean, baseFragment);
    }

}
