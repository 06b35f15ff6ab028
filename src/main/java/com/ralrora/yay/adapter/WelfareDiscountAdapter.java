/*
 * Binds a list of WelfareDiscountBean items, each to a WelfareDiscountItemViewHolder that does the
 * view setup with the item and the fragment. onCreateViewHolder ignores viewType and always builds
 * that holder, which is why the cast in onBindViewHolder holds for every row.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfareDiscountBean;
import com.ralrora.yay.holder.WelfareDiscountItemViewHolder;

public class WelfareDiscountAdapter extends BaseListAdapter<WelfareDiscountBean> {
    private BaseFragment baseFragment;

    public WelfareDiscountAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelfareDiscountItemViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WelfareDiscountItemViewHolder welfareDiscountItemViewHolder = (WelfareDiscountItemViewHolder) holder;
        // The fragment is passed on every bind, so the holder has it for whatever it needs when
        // setting up the row.
        welfareDiscountItemViewHolder.bindData(getItem(position), baseFragment);
    }
}
