/*
 * Binds one game row: the game bean goes into the data-binding layout, and the bean's list feeds a
 * nested vertical RecyclerView. The detail adapter for that list is created on the holder's first
 * bind and reused on every later bind.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.adapter.ChooseGameAccountDetailAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.databinding.ItemChooseGameAccountBinding;

public class ChooseGameAccountViewHolder extends BaseViewHolder {

    private ItemChooseGameAccountBinding mBinding;
    private BaseFragment baseFragment;
    private ChooseGameAccountDetailAdapter gameAccountDetailAdapter;

    public ChooseGameAccountViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void init(BaseFragment baseFragment, GameAccountBean gameAccountBean) {
        this.baseFragment = baseFragment;
        // The cast assumes the holder was built with an ItemChooseGameAccountBinding; any other
        // binding type throws ClassCastException here.
        mBinding = (ItemChooseGameAccountBinding) binding;
        mBinding.setGame(gameAccountBean);
        // Applies the new bean to the views at once, so a recycled row never draws the previous
        // game's values.
        mBinding.executePendingBindings();
        // Creating the adapter only when it is null keeps one adapter per holder across rebinds.
        if (gameAccountDetailAdapter == null) {
            gameAccountDetailAdapter = new ChooseGameAccountDetailAdapter(baseFragment);
            mBinding.rvGameAccountDetail.setLayoutManager(new LinearLayoutManager(baseFragment.getActivity()));
            mBinding.rvGameAccountDetail.setAdapter(gameAccountDetailAdapter);
        }
        // A null bean or an empty list clears the detail adapter's current list.
        if (gameAccountBean != null && !CollectionsUtil.isEmpty(gameAccountBean.getList())) {
            gameAccountDetailAdapter.setList(gameAccountBean.getList());
        } else {
            gameAccountDetailAdapter.setList(null);
        }
    }
}
