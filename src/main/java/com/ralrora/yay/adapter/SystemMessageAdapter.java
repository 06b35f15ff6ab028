/*
 * Shows system messages in a single-layout list. Every row is a SystemMessageViewHolder inflated
 * from one layout. Binding passes the fragment and the raw item to that holder's bindData. Items
 * are typed as Object, so reading them is left to the holder.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.holder.SystemMessageViewHolder;

public class SystemMessageAdapter extends BaseListAdapter<Object> {
    private BaseFragment baseFragment;

    public SystemMessageAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemMessageViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_system_message, parent, false));

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object news = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates this holder class.
        SystemMessageViewHolder systemMessageViewHolder = (SystemMessageViewHolder) holder;
        systemMessageViewHolder.bindData(baseFragment, news);
    }


}
