/*
 * Shows a read-only list of game account names in a dialog. newInstance stores the list in the
 * fragment arguments, and initData reads it back and creates the adapter. initView then lays the
 * rows out with a wrapping, centred flexbox layout and wires the close button. initView uses the
 * binding and adapter made in initData, so initData has to run first.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.databinding.DialogSkillGameAccountBinding;
import com.ralrora.yay.databinding.ItemGameServerAccountBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 游戏账号列表
 */
public class SkillGameAccountDialogFragment extends BaseDialogFragment {
    public static final String ACCOUNT_LIST = "account_list";
    private DialogSkillGameAccountBinding binding;
    private GameAccountAdapter gameAccountAdapter;
    private List<String> accountList;

    /**
     * Builds the dialog with the account names stored in its arguments, so the list survives the
     * fragment being recreated by the system.
     */
    public static SkillGameAccountDialogFragment newInstance(List<String> accountList) {

        Bundle args = new Bundle();
        // The cast requires an ArrayList: passing any other List implementation throws
        // ClassCastException here, before the fragment exists.
        args.putStringArrayList(ACCOUNT_LIST, (ArrayList<String>) accountList);
        SkillGameAccountDialogFragment fragment = new SkillGameAccountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_skill_game_account;
    }

    @Override
    protected void initData() {
        // Restores the list saved by newInstance; it is null if the fragment was created without
        // going through newInstance.
        accountList = getArguments().getStringArrayList(ACCOUNT_LIST);
        binding = (DialogSkillGameAccountBinding) mBinding;
        gameAccountAdapter = new GameAccountAdapter();
    }

    @Override
    protected void initView() {
        // Rows flow left to right and wrap onto new lines. Each line is centred, and items in a
        // line are stretched to the same height, so short account names form centred chips rather
        // than a single column.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.rvSkillGameAccount.setLayoutManager(flexboxLayoutManager);
        binding.rvSkillGameAccount.setAdapter(gameAccountAdapter);
        // The adapter is attached first and then filled with the restored account names.
        gameAccountAdapter.setList(accountList);
        binding.btnGameSkillAccountClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Binds each account string to its own row; the rows have no click handling, so the list is
     * display-only.
     */
    public class GameAccountAdapter extends BaseListAdapter<String> {

        @Override
        @NonNull
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_game_server_account, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ItemGameServerAccountBinding accountBinding = (ItemGameServerAccountBinding) holder.binding;
            String account = getItem(position);
            accountBinding.tvGameAccountSkillName.setText(account);
        }
    }
}
