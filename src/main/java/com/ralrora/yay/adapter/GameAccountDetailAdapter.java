/*
 * Lists GameAccountDetailBean entries by account name. Tapping a row pushes
 * GameAccountDetailFragment for that entry through the host BaseFragment's start.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GameAccountDetailBean;
import com.ralrora.yay.databinding.ItemGameAccountDetailBinding;
import com.ralrora.yay.ui.mine.fragment.GameAccountDetailFragment;

public class GameAccountDetailAdapter extends BaseListAdapter<GameAccountDetailBean> {

    private BaseFragment baseFragment;
    public GameAccountDetailAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_game_account_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemGameAccountDetailBinding gameAccountDetailBinding = (ItemGameAccountDetailBinding) holder.binding;
        GameAccountDetailBean gameAccountDetailBean = getItem(position);
        // Only the account text is set here, and no data-binding variable is assigned.
        gameAccountDetailBinding.tvGameAccountDetailName.setText(gameAccountDetailBean.getAccount());
        gameAccountDetailBinding.getRoot().setOnClickListener(v->{
            // The bean captured at bind time is passed to the new fragment.
            baseFragment.start(GameAccountDetailFragment.newInstance(gameAccountDetailBean));
        });
    }
}
