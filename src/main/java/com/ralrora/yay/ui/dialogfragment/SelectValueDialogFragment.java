/*
 * Shows a bottom-sheet picker whose first entry is "不限制" followed by 1 to 10, and on confirm
 * passes the chosen value as text to a listener. newInstance stores the default under "textkey".
 * initData preselects that default, seeds resultValue from the entry the picker shows, and keeps
 * resultValue updated from the picker callback. Because resultValue is set before the buttons are
 * wired, confirm needs no fallback.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.DialogSelectOrderFreeBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.Arrays;

/**
 * 选择数值的弹窗
 */

public class SelectValueDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Called from the confirm handler without a null check.
     */
    public YayListeners.OnValueSelectedListener onValueSelectedListener;
    private DialogSelectOrderFreeBinding dialogSelectOrderFreeBinding;
    private String defaultValue = "";
    /**
     * Only the first entry is not a number; it is reported as "99".
     */
    private String[] values = new String[]{"不限制", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    private String resultValue = "";

    public void setOnValueSelectedListener(YayListeners.OnValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }


    public static SelectValueDialogFragment newInstance(String defaultValue) {
        Bundle args = new Bundle();
        args.putString("textkey", defaultValue);
        SelectValueDialogFragment fragment = new SelectValueDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_select_order_free;
    }

    @Override
    protected void initData() {
        // Falls back to "4" when no default was stored.
        defaultValue = getArguments().getString("textkey", "4");

        dialogSelectOrderFreeBinding = (DialogSelectOrderFreeBinding) mBinding;

        dialogSelectOrderFreeBinding.viewPickValue.setValueData(values, defaultValue);
        // The picker shows the first value when the default is not among the values.
        String shownValue = values[Math.max(0, Arrays.asList(values).indexOf(defaultValue))];
        // For default "7" this gives "7". For "不限制", or for a default not in the list, the first
        // entry is shown, so this gives "99".
        resultValue = String.valueOf(shownValue.equals("不限制") ? 99 : shownValue);
        // "不限制" is reported as 99
        dialogSelectOrderFreeBinding.viewPickValue.setOnSelectedChangeListener((view, leftValue, middleValue, rightValue) -> {
            resultValue = String.valueOf(leftValue.equals("不限制") ? 99 : leftValue);
        });

        dialogSelectOrderFreeBinding.tvValueSelectedCancel.setOnClickListener(v -> {
            dismiss();
        });
        dialogSelectOrderFreeBinding.tvValueSelectedConfirm.setOnClickListener(v -> {
            // resultValue starts as the preselected value and is updated by the picker callback.
            // The listener must already be set.
            onValueSelectedListener.onValueSelected(resultValue);
            dismiss();
        });
    }


    /**
     * All setup happens in initData.
     */
    @Override
    protected void initView() {

    }
}
