/*
 * Bottom sheet with a value picker for choosing one grade from a caller-supplied list of strings,
 * with a default preselected; the choice goes back as text through OnValueSelectedListener.
 * newInstance packs the default and the list into the arguments, and initData unpacks them, loads
 * the picker and wires Confirm and Cancel. The picker's change callback stores its left value in
 * resultValue, which Confirm reports, falling back to the shown entry when nothing was picked.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.DialogSelectOrderFreeBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打分对话框
 */

public class SelectGradeDialogFragment extends BaseBottomSheetDialogFragment {
    public YayListeners.OnValueSelectedListener onValueSelectedListener;
    private String defaultValue = "";
    private String[] value;
    private DialogSelectOrderFreeBinding dialogSelectOrderFreeBinding;
    private String resultValue = "";
    private List<String> allValues;

    public void setOnValueSelectedListener(YayListeners.OnValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

    public static SelectGradeDialogFragment newInstance(String defaultValue, List<String> allValues) {
        Bundle args = new Bundle();
        args.putString("textkey", defaultValue);
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList("param_object", (ArrayList<String>) allValues);
        SelectGradeDialogFragment fragment = new SelectGradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_select_order_free;
    }

    @Override
    protected void initData() {
        // Bundle returns "4" when no default was stored or the stored default is null.
        defaultValue = getArguments().getString("textkey", "4");
        allValues = getArguments().getStringArrayList("param_object");
        // A null or empty list becomes a zero-length array, which the picker still receives.
        if (!CollectionsUtil.isEmpty(allValues)) {
            value = new String[allValues.size()];
            for (int i = 0; i < allValues.size(); i++) {
                value[i] = allValues.get(i);
            }
        } else {
            value = new String[0];
        }


        dialogSelectOrderFreeBinding = (DialogSelectOrderFreeBinding) mBinding;
        dialogSelectOrderFreeBinding.viewPickValue.setValueData(value, defaultValue);
        // Only the picker's left value is kept; the middle and right values are ignored.
        dialogSelectOrderFreeBinding.viewPickValue.setOnSelectedChangeListener((view, leftValue, middleValue, rightValue) -> resultValue = String.valueOf(leftValue));
        dialogSelectOrderFreeBinding.tvValueSelectedCancel.setOnClickListener(view -> dismiss());
        dialogSelectOrderFreeBinding.tvValueSelectedConfirm.setOnClickListener(view -> {
            // If the picker was never moved, the entry it shows is reported: defaultValue, or the
            // first entry when defaultValue is not among them. This requires at least one value.
            if (!TextUtils.isEmpty(resultValue)) {
                onValueSelectedListener.onValueSelected(resultValue);
            } else {
                // Example: for values "1" to "5" with default "4", indexOf gives 3 and "4" is
                // reported; with default "9", indexOf gives -1, Math.max lifts it to 0 and "1" is
                // reported.
                onValueSelectedListener.onValueSelected(value[Math.max(0, Arrays.asList(value).indexOf(defaultValue))]);
            }
            dismiss();
        });
    }

    @Override
    protected void initView() {

    }
}
