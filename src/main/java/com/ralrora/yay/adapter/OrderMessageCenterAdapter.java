/*
 * Shows each OrderDetailBean as a message-centre row. The bean is set on the binding, the numeric
 * status is mapped to a label and a colour, and the time line is assembled from begin time,
 * quantity and unit. Tapping a row starts MyOrderListDetailFragment for that bean through the
 * fragment passed in.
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
import com.ralrora.yay.ui.mine.fragment.MyOrderListDetailFragment;

public class OrderMessageCenterAdapter extends BaseListAdapter<OrderDetailBean> {
    private BaseFragment baseFragment;

    public OrderMessageCenterAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_order_message_center, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemOrderMessageCenterBinding binding = (ItemOrderMessageCenterBinding) holder.binding;
        OrderDetailBean data = getItem(position);
        binding.setOrderDetail(data);


        // -3 and -1 both read 已取消, and 5 and 6 both read 已完成; refunding and awaiting payment use
        // color_e68, and the other listed codes use color_1b.
        int status = data.getStatus();
        switch (status) {
            case -3:
                binding.tvOrderMessageCenterState.setText("已取消");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case -2:
                binding.tvOrderMessageCenterState.setText("退款中");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
                break;
            case -1:
                binding.tvOrderMessageCenterState.setText("已取消");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case 1:
                binding.tvOrderMessageCenterState.setText("待付款");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
                break;
            case 2:
                binding.tvOrderMessageCenterState.setText("待确认");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));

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
                binding.tvOrderMessageCenterState.setText("已完成");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            case 6:
                binding.tvOrderMessageCenterState.setText("已完成");
                binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
                break;
            // Codes not listed, 0 included, leave the label and colour as an earlier bind of this
            // recycled row set them, until the check below.
            default:
                break;
        }

        // Status 0 is handled after the switch; since the switch's default does nothing, the
        // result is the same as if it were a case there.
        if (status == 0) {
            binding.tvOrderMessageCenterState.setText("待抢单");
            binding.tvOrderMessageCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
        }
        // The quantity and unit are joined with no space between them, so a quantity of 2 with
        // unit "h" gives "<beginTime> 2h"; string concatenation prints any null part as "null".
        binding.tvOrderMessageCenterTime.setText(data.getBeginTime() + " " + data.getNum() + data.getProductUnit());


        // The lambda captures this bind's data, so the detail screen receives the bean currently
        // shown in the row.
        binding.getRoot().setOnClickListener(v -> {
            baseFragment.start(MyOrderListDetailFragment.newInstance(data));
        });


    }
}
