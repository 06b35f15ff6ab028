/*
 * Shows GameAccountBean rows and hands all per-row work to GameAccountViewHolder, which receives
 * the host fragment and the item on each bind.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.holder.GameAccountViewHolder;

public class GameAccountAdapter extends BaseListAdapter<GameAccountBean> {

    private BaseFragment baseFragment;

    public GameAccountAdapter(BaseFragment fragment) {
        baseFragment = fragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates the GameAccountViewHolder subclass so that the cast in onBindViewHolder holds.
        return new GameAccountViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_game_account, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        GameAccountViewHolder accountViewHolder = (GameAccountViewHolder) holder;
        // init runs on every bind, including for recycled holders, with the item now at this
        // position.
        accountViewHolder.init(baseFragment, getItem(position));
    }

}
