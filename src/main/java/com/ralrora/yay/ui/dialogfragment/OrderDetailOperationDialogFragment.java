/*
 * Bottom sheet offering only the operation that an order's status allows, and passing the tap to a
 * listener set by the caller. newInstance stores the status; initData reads it and binds the
 * presenter; initView shows cancel for statuses 1 and 2 and refund for 3 and 4. Any other status
 * hides both.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.FragmentOrderDetailOperationBinding;
import com.ralrora.yay.listener.YayListeners;

/**
 * 订单详情操作：取消订单（待付款、待确认）或申请退款（待服务、服务中）
 */
public class OrderDetailOperationDialogFragment extends BaseBottomSheetDialogFragment {
    private FragmentOrderDetailOperationBinding binding;
    private YayListeners.OnOrderOperationListener onOrderOperationListener;
    /**
     * Status code from the arguments; only 1 to 4 show an operation.
     */
    private int orderStatus;

    public static OrderDetailOperationDialogFragment newInstance(int orderStatus) {
        Bundle args = new Bundle();
        args.putInt("order_status", orderStatus);
        OrderDetailOperationDialogFragment fragment = new OrderDetailOperationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnOrderOperationListener(YayListeners.OnOrderOperationListener onOrderOperationListener) {
        this.onOrderOperationListener = onOrderOperationListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_detail_operation;
    }

    @Override
    protected void initData() {
        orderStatus = getArguments().getInt("order_status");
        binding = (FragmentOrderDetailOperationBinding) mBinding;
        binding.setPresenter(new OrderDetailOperationPresenter());
    }

    @Override
    protected void initView() {
        // Status 2 shows only cancel, status 4 only refund, and a status such as 0 or 5 leaves the
        // sheet with neither.
        boolean cancelable = orderStatus == 1 || orderStatus == 2;
        boolean refundable = orderStatus == 3 || orderStatus == 4;
        binding.tvOrderDetailCancelOrder.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        binding.layoutOrderDetailApplyRefund.setVisibility(refundable ? View.VISIBLE : View.GONE);
    }

    /**
     * Bound to the layout: cancel-order and apply-refund go to the listener, and every click
     * dismisses the dialog.
     */
    public class OrderDetailOperationPresenter implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so setOnOrderOperationListener has to
            // be called before a cancel or refund tap can arrive.
            switch (v.getId()) {
                case R.id.tv_order_detail_cancel_order:
                    onOrderOperationListener.onOrderCancel();
                    break;
                case R.id.layout_order_detail_apply_refund:
                    onOrderOperationListener.onOrderRefund();
                    break;
            }
            // Runs after the switch, so ids matched by no case also close the sheet.
            dismiss();
        }
    }
}
