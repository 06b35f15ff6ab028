/*
 * Bottom sheet for picking an order time as day, hour and minute, reported as epoch milliseconds
 * through OnOrderTimeSelectListener. initData fills the hour options (0 to 23) and the minute
 * options (0, 15, 30, 45, 59). initView needs those arrays; it loads three pickers, preselects the
 * current hour and the next minute slot at least sixteen minutes ahead, and records each picker
 * change as text. Choosing "现在" (now) hides the hour and minute pickers. ConfirmSelectTime turns
 * the recorded text into a Calendar time, using the preselected values for any picker that was
 * never moved.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.DialogSelectOrderTimeBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.Calendar;

/**
 * 选择订单时间
 */

public class SelectOrderTimeDialogFragment extends BaseBottomSheetDialogFragment {
    private DialogSelectOrderTimeBinding binding;
    private String defaultValue = "";
    /**
     * Day options are now, today, tomorrow and the day after tomorrow. ConfirmSelectTime matches
     * dayResult against them by index, so their order matters.
     */
    private String[] valuesDay = new String[]{"现在", "今天", "明天", "后天"};
    private String[] valueHour = new String[24];
    private String[] valueMinutes = new String[5];
    /**
     * Day, hour and minute last picked, as text; each stays empty until its picker reports a
     * change.
     */
    private String dayResult = "";
    private String hourResult = "";
    private String minutesResult = "";
    public YayListeners.OnOrderTimeSelectListener onOrderTimeSelectListener;
    /**
     * Preselected hour and minute, which ConfirmSelectTime uses when the matching picker was never
     * moved.
     */
    private int currentHour;
    private int currentMinutes;
    private long resultValue;

    public void setOnOrderTimeSelectListener(YayListeners.OnOrderTimeSelectListener onOrderTimeSelectListener) {
        this.onOrderTimeSelectListener = onOrderTimeSelectListener;
    }

    public static SelectOrderTimeDialogFragment newInstance() {
        Bundle args = new Bundle();
        SelectOrderTimeDialogFragment fragment = new SelectOrderTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_select_order_time;
    }

    @Override
    protected void initData() {
        binding = (DialogSelectOrderTimeBinding) mBinding;

        // Keeps every quarter hour plus 59, giving exactly the five entries 0, 15, 30, 45 and 59;
        // the index guard stops at the array's length.
        for (int i = 0, index = 0; i < 60; i++) {
            if ((i % 15 == 0 || i == 59) && index < 5) {
                valueMinutes[index++] = String.valueOf(i);
            }
        }

        for (int k = 0; k < 24; k++) {
            valueHour[k] = String.valueOf(k);
        }
    }

    @Override
    protected void initView() {
        binding.viewPickDay.setValueData(valuesDay, "现在");
        binding.viewPickDay.setOnSelectedChangeListener((view, leftValue, middleValue, rightValue) -> {
            dayResult = String.valueOf(leftValue);
            if (leftValue.equals(valuesDay[0])) {
                // INVISIBLE rather than GONE keeps the pickers' space in the layout;
                // ConfirmSelectTime ignores both pickers for "now".
                binding.viewPickHour.setVisibility(View.INVISIBLE);
                binding.viewPickMinutes.setVisibility(View.INVISIBLE);
            } else {
                binding.viewPickHour.setVisibility(View.VISIBLE);
                binding.viewPickMinutes.setVisibility(View.VISIBLE);
            }
        });

        currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        binding.viewPickHour.setValueData(valueHour, String.valueOf(currentHour));
        binding.viewPickHour.setOnSelectedChangeListener((view, leftValue, middleValue, rightValue) -> {
            hourResult = String.valueOf(leftValue);
        });

        // Adds 16 minutes and rounds up to the next slot, so the value here lies between 16 and
        // 75. For example, minute 10 gives 26, shown as 30, and minute 35 gives 51, shown as 59.
        currentMinutes = Calendar.getInstance().get(Calendar.MINUTE) + 16;
        if (currentMinutes == 0) {
            currentMinutes = 0;
        } else if (currentMinutes > 0 && currentMinutes <= 15) {
            currentMinutes = 15;
        } else if (currentMinutes > 15 && currentMinutes <= 30) {
            currentMinutes = 30;
        } else if (currentMinutes > 30 && currentMinutes <= 45) {
            currentMinutes = 45;
        } else if (currentMinutes > 45 && currentMinutes < 60) {
            currentMinutes = 59;
        } else if (currentMinutes >= 60) {
            currentHour = (currentHour + 1) % 24;
            currentMinutes = currentMinutes == 60 ? 0 : 15;
            binding.viewPickHour.setValueData(valueHour, String.valueOf(currentHour));
        }

        binding.viewPickMinutes.setValueData(valueMinutes, String.valueOf(currentMinutes));
        binding.viewPickMinutes.setOnSelectedChangeListener((view, leftValue, middleValue, rightValue) -> {
            minutesResult = String.valueOf(leftValue);
        });
        binding.tvTimeSelectedCancel.setOnClickListener(view -> dismiss());
        binding.tvTimeSelectedConfirm.setOnClickListener(view -> ConfirmSelectTime());
    }


    /**
     * An untouched day picker leaves dayResult empty. That is treated as "now", the option shown.
     */
    private void ConfirmSelectTime() {
        // Starts from the current time, so the seconds and milliseconds of now stay in every
        // result.
        Calendar instance = Calendar.getInstance();
        if (TextUtils.isEmpty(dayResult) || dayResult.equals(valuesDay[0])) {
            // Calendar is lenient, so minutes past 59 roll into the next hour: at 10:50 this sets
            // 65 and yields 11:05.
            instance.set(Calendar.MINUTE, instance.get(Calendar.MINUTE) + 15);
            resultValue = instance.getTimeInMillis();
            onOrderTimeSelectListener.onOrderTimeSelected(resultValue);
            dismiss();
            return;
        } else {
            // DATE and DAY_OF_MONTH are the same field; adding 1 or 2 on the last day of a month
            // rolls the date into the next month.
            if (dayResult.equals(valuesDay[1])) {
                instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DATE));
            } else if (dayResult.equals(valuesDay[2])) {
                instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DATE) + 1);
            } else if (dayResult.equals(valuesDay[3])) {
                instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DATE) + 2);
            }
            // Unmoved pickers fall back to the preselected hour and minute. Picker text is parsed
            // as an integer, so "18" and "30" give 18:30 on the chosen day.
            instance.set(Calendar.HOUR_OF_DAY, TextUtils.isEmpty(hourResult) ? currentHour : Integer.valueOf(hourResult));
            instance.set(Calendar.MINUTE, TextUtils.isEmpty(minutesResult) ? currentMinutes : Integer.parseInt(minutesResult));
            resultValue = instance.getTimeInMillis();
            onOrderTimeSelectListener.onOrderTimeSelected(resultValue);
            dismiss();
        }
    }
}
