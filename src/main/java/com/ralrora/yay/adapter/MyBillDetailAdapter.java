/*
 * Lists bill entries, one per row. The data-binding layout fills most fields, and the code then
 * sets the change amount with a sign and colour from the entry's direction. It also sets the
 * trailing amount from either the balance or the income figure, depending on the mode chosen with
 * setBillType.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.BillDetailBean;
import com.ralrora.yay.databinding.ItemBillDetailBinding;

import java.text.MessageFormat;

public class MyBillDetailAdapter extends BaseListAdapter<BillDetailBean> {

    private BaseFragment baseFragment;
    private String billType;

    /**
     * Must be called before the first row is bound, because onBindViewHolder calls
     * billType.equals, which throws a NullPointerException while the field is null.
     */
    public void setBillType(String billType) {
        this.billType = billType;
    }

    public MyBillDetailAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_bill_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemBillDetailBinding binding = ((ItemBillDetailBinding) holder.binding);
        BillDetailBean bill = getItem(position);
        // Bound first, so the account's own total set below is not overwritten by the balance.
        binding.setBill(bill);
        binding.executePendingBindings();
        String type = bill.getType();
        // "out" entries get colour color_1b and a "- " prefix, and "in" entries get color_101 and
        // "+ ". Any other type string leaves the change text as the binding or a recycled row left
        // it.
        if (type.equals("out")) {
            binding.tvBillDetailChange.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
            binding.tvBillDetailChange.setText(MessageFormat.format("- {0}", bill.getFee()));
        } else if (type.equals("in")) {
            binding.tvBillDetailChange.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_101));
            binding.tvBillDetailChange.setText(MessageFormat.format("+ {0}", bill.getFee()));
        }
        // "balance" mode shows the running balance after the entry, and "income" mode shows the
        // income figure. Any other mode leaves the text untouched.
        if (billType.equals("balance")) {
            binding.tvBillDetailBalance.setText(MessageFormat.format("{0}", bill.getBalance()));
        } else if (billType.equals("income")) {
            binding.tvBillDetailBalance.setText(MessageFormat.format("{0}", bill.getIncome()));
        }
    }

}
