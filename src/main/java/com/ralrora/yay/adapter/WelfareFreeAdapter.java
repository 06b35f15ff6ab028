/*
 * Binds a list of WelfareFreeBean items, each to a WelfareFreeItemViewHolder that does the view
 * setup with the item and the fragment. onCreateViewHolder ignores viewType and always builds that
 * holder, so the cast in onBindViewHolder holds for every row.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfareFreeBean;
import com.ralrora.yay.holder.WelfareFreeItemViewHolder;

public class WelfareFreeAdapter extends BaseListAdapter<WelfareFreeBean> {
    private BaseFragment baseFragment;

    public WelfareFreeAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelfareFreeItemViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_free, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WelfareFreeItemViewHolder welfareFreeItemViewHolder = (WelfareFreeItemViewHolder) holder;
        // The fragment is handed over on each bind along with the item at this position.
        welfareFreeItemViewHolder.bindData(getItem(position), baseFragment);
    }
}
