/*
 * Lets the user cancel an order or request a refund for it, depending on the "TYPE" argument. The
 * value "cancel" selects the cancel title, labels and action, and any other non-empty type selects
 * the refund versions. CancelRefundOrderViewModel loads the reason list into its adapter and sends
 * the request with the order id and the typed text when the commit button is tapped. Both
 * arguments are required.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentCancelRefundOrderBinding;
import com.ralrora.yay.ui.mainpage.viewmodel.CancelRefundOrderViewModel;

public class CancelRefundOrderFragment extends BaseFragment {
    private FragmentCancelRefundOrderBinding binding;
    private CancelRefundOrderViewModel cancelRefundOrderViewModel;
    /**
     * Defaults to an empty string, but initData overwrites it from the arguments, where it may
     * become null.
     */
    private String type = "";
    private String orderId;
    private String title;


    public static CancelRefundOrderFragment newInstance(String type, String orderId) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putString("id", orderId);
        CancelRefundOrderFragment fragment = new CancelRefundOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cancel_refund_order;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("TYPE");
        orderId = getArguments().getString("id");
        // A missing type or order id pops the fragment before any view setup, leaving the binding
        // and view model null.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(orderId)) {
            pop();
            return;
        }
        binding = (FragmentCancelRefundOrderBinding) mBinding;
        cancelRefundOrderViewModel = new CancelRefundOrderViewModel(this, mBaseLoadService);
        binding.rvCancelRefundOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCancelRefundOrder.setAdapter(cancelRefundOrderViewModel.cancelRefundOrderAdapter);
    }

    @Override
    protected void initViews() {
        // This return pairs with the early return in initData, since the rest of this method needs
        // the view model and binding.
        if (cancelRefundOrderViewModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(type)) {
            // Only the exact value "cancel" selects cancellation; for example "refund" or any
            // other text falls into the refund branch.
            if (type.equals("cancel")) {
                title = "取消订单";
                binding.tvCancelRefundOrderTitle.setText("取消原因");
                binding.tvCancelRefundOrderCommit.setText("确认取消");
            } else {
                title = "申请退款";
                binding.tvCancelRefundOrderTitle.setText("退款原因");
                binding.tvCancelRefundOrderCommit.setText("确认退款");
            }
        }
        mToolbarHelper.init(title, R.drawable.icon_left, view -> {
            pop();
        });
        // The reasons are requested with the same type, so the list matches the chosen action.
        cancelRefundOrderViewModel.getCancelRefundReasons(type);
        binding.tvCancelRefundOrderCommit.setOnClickListener(v -> {
            // The typed text is sent as is, including when it is empty.
            String desc = binding.etCancelRefundOrderReason.getText().toString();
            if (type.equals("cancel")) {
                cancelRefundOrderViewModel.cancelOrder(orderId, desc);
            } else {
                cancelRefundOrderViewModel.applyRefundOrder(orderId, desc);

            }
        });
    }
}
