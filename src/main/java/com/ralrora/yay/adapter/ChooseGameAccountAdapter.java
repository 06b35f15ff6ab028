/*
 * Shows game accounts. All per-row binding and click handling is delegated to
 * `ChooseGameAccountViewHolder.init`, which receives the fragment and the row's bean.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.holder.ChooseGameAccountViewHolder;

public class ChooseGameAccountAdapter extends BaseListAdapter<GameAccountBean> {
    private BaseFragment baseFragment;
    public ChooseGameAccountAdapter(BaseFragment baseFragment){
        this.baseFragment = baseFragment;
    }
    
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseGameAccountViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_choose_game_account,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChooseGameAccountViewHolder chooseGameAccountViewHolder = (ChooseGameAccountViewHolder) holder;
        chooseGameAccountViewHolder.init(baseFragment,getItem(position));
    }
}
