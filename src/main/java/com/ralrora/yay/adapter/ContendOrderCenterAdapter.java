/*
 * Shows GrabOrderCenterBean entries as open-order cards, with a state label and a
 * time-and-quantity line. Tapping a card pushes ContendOrderDetailFragment for that order through
 * the host BaseFragment's start.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GrabOrderCenterBean;
import com.ralrora.yay.databinding.ItemContendOrderCenterBinding;
import com.ralrora.yay.ui.message.fragment.ContendOrderDetailFragment;

public class ContendOrderCenterAdapter extends BaseListAdapter<GrabOrderCenterBean> {

  private BaseFragment baseFragment;

  public ContendOrderCenterAdapter(BaseFragment baseFragment) {
    this.baseFragment = baseFragment;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(
        DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_contend_order_center,
            parent, false));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    ItemContendOrderCenterBinding centerBinding = (ItemContendOrderCenterBinding) holder.binding;
    GrabOrderCenterBean grabOrderCenterBean = getItem(position);
    centerBinding.setOrderCenter(grabOrderCenterBean);

    // Only status 0 sets a label text and color. Other statuses leave the label as the layout or
    // data binding set it.
    int status = grabOrderCenterBean.getStatus();
    if (status == 0) {
      centerBinding.tvOrderCenterState.setText("待抢单");
      centerBinding.tvOrderCenterState.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_e68));
    }
    // Begin time, a space, then quantity and unit with no separator. For example, "10:00", 2 and
    // "h" give "10:00 2h".
    centerBinding.tvOrderCenterTime.setText(grabOrderCenterBean.getBeginTime() + " " + grabOrderCenterBean.getNum() + grabOrderCenterBean.getProductUnit());

    centerBinding.getRoot().setOnClickListener(view -> {
      // The bean captured at bind time becomes the detail fragment's argument.
      baseFragment.start(ContendOrderDetailFragment.newInstance(grabOrderCenterBean));
    });
  }
}
