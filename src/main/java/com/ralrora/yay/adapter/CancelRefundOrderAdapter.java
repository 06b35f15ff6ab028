/*
 * Lists cancel or refund reasons as single-choice rows. Tapping a row stores its text as
 * `selectedReason` and rebinds every row, so each row's layout can compare its own reason with the
 * selection. Callers read the choice back through `getSelectedReason`.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.databinding.ItemCancelRefundOrderBinding;

public class CancelRefundOrderAdapter extends BaseListAdapter<String> {


    /**
     * Starts as an empty string, so no non-empty reason shows as selected until a tap.
     */
    private String selectedReason = "";

    public String getSelectedReason() {
        return selectedReason;
    }

    public void setSelectedReason(String selectedReason) {
        this.selectedReason = selectedReason;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_cancel_refund_order, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemCancelRefundOrderBinding binding = (ItemCancelRefundOrderBinding) holder.binding;
        String reason = getItem(position);
        binding.setReason(reason);
        binding.setSelectReason(selectedReason);
        // Refreshing the whole list lets the previously selected row clear its mark as the new one
        // gains it.
        binding.layoutCancelRefundReason.setOnClickListener(v -> {
            selectedReason = reason;
            CancelRefundOrderAdapter.this.notifyDataSetChanged();
        });
        // Applies the binding values immediately, so a recycled row never shows the old selection
        // for a frame.
        binding.executePendingBindings();
    }
}
