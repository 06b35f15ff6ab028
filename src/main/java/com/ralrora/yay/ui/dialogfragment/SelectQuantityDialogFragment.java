/*
 * Shows a bottom-sheet picker of counts 1 to 10, each label suffixed with a unit, and on confirm
 * hands the chosen label and its bare number to a listener. newInstance stores the default label
 * and the unit in the arguments. initData reads them, builds the labels, fills the picker and
 * wires the buttons. The picker callback records each change in resultValue, and confirm falls
 * back to the preselected entry when nothing was recorded.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.DialogSelectOrderFreeBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.Arrays;

/**
 * 选择份数的弹窗
 */

public class SelectQuantityDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Called from the confirm handler without a null check, so it must be set before confirm is
     * tapped.
     */
    public YayListeners.OnQuantitySelectedListener onQuantitySelectedListener;
    private DialogSelectOrderFreeBinding dialogSelectOrderFreeBinding;
    private String defaultValue = "";
    /**
     * initData rewrites these entries in place by appending the unit.
     */
    private String[] values = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * Stays empty until the picker reports a change; confirm relies on this to detect an untouched
     * picker.
     */
    private String resultValue = "";
    private String unit = "";
    public static final String UNIT = "unit";

    public void setOnQuantitySelectedListener(YayListeners.OnQuantitySelectedListener onQuantitySelectedListener) {
        this.onQuantitySelectedListener = onQuantitySelectedListener;
    }


    public static SelectQuantityDialogFragment newInstance(String defaultValue, String unit) {
        Bundle args = new Bundle();
        args.putString("textkey", defaultValue);
        args.putString(UNIT, unit);
        SelectQuantityDialogFragment fragment = new SelectQuantityDialogFragment();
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
        unit = getArguments().getString(UNIT, "");
        // With unit "pcs", "1" becomes "1pcs", so a default must include the unit to match an
        // entry.
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i] + unit;
        }
        dialogSelectOrderFreeBinding = (DialogSelectOrderFreeBinding) mBinding;

        dialogSelectOrderFreeBinding.viewPickValue.setValueData(values, defaultValue);
        dialogSelectOrderFreeBinding.viewPickValue.setOnSelectedChangeListener((view, leftValue, middleValue, rightValue) -> {
            resultValue = String.valueOf(leftValue);
        });

        dialogSelectOrderFreeBinding.tvValueSelectedCancel.setOnClickListener(v -> {
            dismiss();
        });
        dialogSelectOrderFreeBinding.tvValueSelectedConfirm.setOnClickListener(v -> {
            String realValue;
            // If the picker never reported a change, the preselected entry is used, or the first
            // entry when none matches the default.
            if (TextUtils.isEmpty(resultValue)) {
                resultValue = values[Math.max(0, Arrays.asList(values).indexOf(defaultValue))];
                // Stripping the unit gives the number; for example "3pcs" becomes "3". An empty
                // unit leaves the label unchanged.
                realValue = resultValue.replace(unit, "");
            } else {
                realValue = resultValue.replace(unit, "");
            }

            onQuantitySelectedListener.onQuantitySelected(resultValue, realValue);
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
