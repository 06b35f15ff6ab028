/*
 * Lists orders as rows inflated from item_immortal_order. Each bind does two things in order: it
 * sets the order on the generated binding so the layout's expressions fill in, then hands the
 * order and the hosting fragment to ImmortalOrderItemViewHolder.bindData for the rest of the row's
 * setup.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.ItemImmortalOrderBinding;
import com.ralrora.yay.holder.ImmortalOrderItemViewHolder;

public class ImmortalOrderListAdapter extends BaseListAdapter<OrderDetailBean> {

    private BaseFragment baseFragment;

    public ImmortalOrderListAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets an ImmortalOrderItemViewHolder, which the unchecked cast in
        // onBindViewHolder depends on.
        return new ImmortalOrderItemViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_immortal_order, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        OrderDetailBean orderDetailBean = getItem(position);
        ItemImmortalOrderBinding binding = (ItemImmortalOrderBinding) holder.binding;
        binding.setOrderDetail(orderDetailBean);
        // Applying the binding right away means a recycled row shows the new order's values before
        // bindData runs, not one frame later.
        binding.executePendingBindings();
        ImmortalOrderItemViewHolder immortalOrderItemViewHolder = (ImmortalOrderItemViewHolder) holder;
        immortalOrderItemViewHolder.bindData(orderDetailBean, baseFragment);
    }

}
