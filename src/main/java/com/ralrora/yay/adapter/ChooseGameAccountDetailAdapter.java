/*
 * Lists the accounts within a game account by name. Tapping a row opens
 * `ChooseGameAccountDialogFragment` for that account with the mode string "game_account_send". The
 * adapter registers itself as that dialog's dismiss listener, so closing the dialog also pops the
 * hosting fragment.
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
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.ChooseGameAccountDialogFragment;

public class ChooseGameAccountDetailAdapter extends BaseListAdapter<GameAccountDetailBean> implements YayListeners.OnDialogDismissListener {
    private BaseFragment baseFragment;

    public ChooseGameAccountDetailAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_game_account_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemGameAccountDetailBinding binding = (ItemGameAccountDetailBinding) holder.binding;
        GameAccountDetailBean gameAccountDetailBean = getItem(position);
        binding.tvGameAccountDetailName.setText(gameAccountDetailBean.getAccount());
        // `show` commits its transaction to run later, so the listener set on the next line is in
        // place before the dialog can be dismissed.
        binding.getRoot().setOnClickListener(v -> {
            ChooseGameAccountDialogFragment chooseGameAccountDialogFragment = ChooseGameAccountDialogFragment.newInstance(gameAccountDetailBean ,"game_account_send");
            chooseGameAccountDialogFragment.show(baseFragment.getFragmentManager(), "");
            chooseGameAccountDialogFragment.setOnDialogDismissListener(this);
        });
    }

    @Override
    public void onDialogDismiss() {
        baseFragment.popOut();
    }

}
