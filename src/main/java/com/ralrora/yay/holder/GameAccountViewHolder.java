/*
 * Binds one game row with a nested list of account details fed from the bean, plus an add button
 * that opens the add-account screen for the bean's product id. The detail adapter and its layout
 * manager survive across rebinds, while the click listener is replaced on each bind.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.adapter.GameAccountDetailAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.databinding.ItemGameAccountBinding;
import com.ralrora.yay.ui.mine.fragment.AddGameAccountFragment;

public class GameAccountViewHolder extends BaseViewHolder {

    private ItemGameAccountBinding mBinding;
    private BaseFragment baseFragment;
    private GameAccountDetailAdapter gameAccountDetailAdapter;

    public GameAccountViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void init(BaseFragment baseFragment, GameAccountBean gameAccountBean) {
        this.baseFragment = baseFragment;
        // The cast requires the holder to wrap an ItemGameAccountBinding.
        mBinding = (ItemGameAccountBinding) binding;
        mBinding.setGame(gameAccountBean);
        mBinding.executePendingBindings();
        // The adapter and the layout manager are set up once per holder, on its first bind.
        if (gameAccountDetailAdapter == null) {
            gameAccountDetailAdapter = new GameAccountDetailAdapter(baseFragment);
            mBinding.rvGameAccountDetail.setLayoutManager(new LinearLayoutManager(baseFragment.getActivity()));
            mBinding.rvGameAccountDetail.setAdapter(gameAccountDetailAdapter);
        }
        // Set on every bind so the listener captures the current bean, not one from an earlier row
        // that used this holder; the product id goes to the new fragment with the fixed tag
        // string.
        mBinding.btnGameAccountAdd.setOnClickListener(v -> {
            baseFragment.start(AddGameAccountFragment.newInstance(gameAccountBean.getProductId(), "add_game_account"));
        });
        // A null bean or an empty list clears the detail adapter's current list.
        if (gameAccountBean != null && !CollectionsUtil.isEmpty(gameAccountBean.getList())) {
            gameAccountDetailAdapter.setList(gameAccountBean.getList());
        } else {
            gameAccountDetailAdapter.setList(new ArrayList<>());
        }
    }
}
