/*
 * Lists orders as rows in a message center, one bound layout per order. onCreateViewHolder
 * inflates the row and onBindViewHolder fills it. The order bean goes to the binding, and its
 * numeric status picks a label and a text color. A time line is built from the start time,
 * quantity and unit. Tapping a row opens the order detail screen through the fragment passed to
 * the constructor, which also supplies the Context for resolving colors.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.databinding.ItemOrderMessageCenterBinding;
import com.ralrora.yay.ui.mine.fragment.ImmortalOrderListDetailFragment;

public class OrderReceiveMessageCenterAdapter extends BaseListAdapter<OrderDetailBean> {

    /**
     * Used for its Context when colors are resolved and to start the detail fragment on a tap.
     */
    private BaseFragment baseFragment;

    public OrderReceiveMessageCenterAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(
                getLayoutInflater(parent), R.layout.item_order_message_center, parent, false));
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemOrderMessageCenterBinding binding = (ItemOrderMessageCenterBinding) holder.binding;
        OrderDetailBean orderDetailBean = getItem(position);
        binding.setOrderDetail(orderDetailBean);
        int status = orderDetailBean.getStatus();
        // Each listed status sets both the label and its color: color_e68 for 2 and -2, and
        // color_1b for the rest. Any other value falls to default and changes nothing here.
        switch (status) {
            case 2:
                binding.tvOrderMessageCenterState.setText("待接单");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
                break;
            case 3:
                binding.tvOrderMessageCenterState.setText("待服务");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case 4:
                binding.tvOrderMessageCenterState.setText("进行中");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case 5:
                binding.tvOrderMessageCenterState.setText("完成");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case 6:
                binding.tvOrderMessageCenterState.setText("已完成");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case -1:
                binding.tvOrderMessageCenterState.setText("已取消");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case -2:
                binding.tvOrderMessageCenterState.setText("退款中");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
                break;
            default:
                break;
        }
        // Status 0 has no case in the switch above, so only this block labels it, using the same
        // color as 2 and -2.
        if (status == 0) {
            binding.tvOrderMessageCenterState.setText("待抢单");
            binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
        }
        // Joined by plain concatenation: begin time "10:00", num 2 and unit "h" give "10:00 2h".
        binding.tvOrderMessageCenterTime.setText(orderDetailBean.getBeginTime() + " " + orderDetailBean.getNum() + orderDetailBean.getProductUnit());
        // The lambda captures this position's bean, so a recycled row gets a new listener for its
        // new order each time it is bound.
        binding.getRoot().setOnClickListener(v -> baseFragment.start(ImmortalOrderListDetailFragment.newInstance(orderDetailBean)));
    }
}
