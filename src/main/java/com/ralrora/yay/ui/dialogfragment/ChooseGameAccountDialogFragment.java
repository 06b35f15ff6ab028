/*
 * Shows one GameAccountDetailBean, taken from its Parcelable argument, in a data-bound dialog. The
 * type argument decides whether the send area stays: if it does, a tap posts the same bean on
 * EventBus and closes the dialog; otherwise the area is hidden. newInstance is the way to build
 * it, because initData and initView read the arguments it sets. An optional dismiss listener is
 * told after the dialog closes by any route.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.bean.GameAccountDetailBean;
import com.ralrora.yay.databinding.DialogChooseGameAccountBinding;
import com.ralrora.yay.event.GameAccountSendEvent;
import com.ralrora.yay.listener.YayListeners;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏账号卡片: shows one game account. In "game_account_send" mode its button sends the account
 * to the chat as a card (GameAccountSendEvent, which ChatFragment receives); in
 * "game_account_check" mode, a card tapped in the chat, it only shows it.
 */
public class ChooseGameAccountDialogFragment extends BaseDialogFragment {
    private static final String PARAM_ACCOUNT = "param_account";
    private static final String PARAM_TYPE = "param_type";
    private DialogChooseGameAccountBinding binding;
    private GameAccountDetailBean gameAccountDetailBean;
    private YayListeners.OnDialogDismissListener onDialogDismissListener;

    public static ChooseGameAccountDialogFragment newInstance(GameAccountDetailBean gameAccountDetailBean, String type) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_ACCOUNT, gameAccountDetailBean);
        args.putString(PARAM_TYPE, type);
        ChooseGameAccountDialogFragment fragment = new ChooseGameAccountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDialogDismissListener(YayListeners.OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_choose_game_account;
    }

    @Override
    protected void initData() {
        binding = (DialogChooseGameAccountBinding) mBinding;
        // The arguments must have been set through newInstance, or getArguments yields nothing to
        // read from.
        gameAccountDetailBean = getArguments().getParcelable(PARAM_ACCOUNT);
    }

    @Override
    protected void initView() {
        binding.setAccount(gameAccountDetailBean);
        // Any other type string, including a missing one, falls to the branch that hides the send
        // area.
        if ("game_account_send".equals(getArguments().getString(PARAM_TYPE))) {
            binding.tvChooseGameAccountSend.setOnClickListener(v -> {
                GameAccountSendEvent gameAccountSendEvent = new GameAccountSendEvent();
                // The event carries the very bean shown in the dialog, not a copy.
                gameAccountSendEvent.setGameAccountDetailBean(gameAccountDetailBean);
                EventBus.getDefault().post(gameAccountSendEvent);
                // The dialog closes right after posting, so it can send the account only once per
                // opening.
                dismiss();
            });
        } else {
            binding.layoutChooseGameAccountSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after the dialog has closed, and only if one was set.
        super.onDismiss(dialog);
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDialogDismiss();
        }
    }
}
