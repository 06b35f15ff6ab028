/*
 * Shows a bottom sheet with two time pickers for a start and an end time of day, seeded from the
 * ProvisioningSkillBean passed to newInstance, and reports the chosen range as text. initData
 * reads the bean's start and end strings, builds the HH:mm formatter and wires the buttons.
 * initView needs that formatter and the binding, and parses the strings into the pickers. Each
 * picker change goes through onSelected, which rebuilds timeResult as "start - end". Confirm hands
 * that string to onValueSelectedListener.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.DialogOrderPickTimeBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.widget.pickview.PickTimeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 设置时段
 */
public class OrderTimeSettingDialogFragment extends BaseBottomSheetDialogFragment implements PickTimeView.onSelectedChangeListener {
    private ProvisioningSkillBean provisioningSkillBean;
    private DialogOrderPickTimeBinding dialogOrderPickTimeBinding;
    private SimpleDateFormat sdfTime;
    /**
     * Start and end as HH:mm text; they stay "00:00" when no bean is passed, and each picker
     * change overwrites one of them.
     */
    private String startStr = "00:00";
    private String endStr = "00:00";
    /**
     * Stays empty until onSelected first runs, so a Confirm before any picker change reports an
     * empty string.
     */
    private String timeResult = "";
    public YayListeners.OnValueSelectedListener onValueSelectedListener;

    public static OrderTimeSettingDialogFragment newInstance(ProvisioningSkillBean provisioningSkillBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", provisioningSkillBean);
        OrderTimeSettingDialogFragment fragment = new OrderTimeSettingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnValueSelectedListener(YayListeners.OnValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_order_pick_time;
    }

    @Override
    protected void initData() {
        provisioningSkillBean = getArguments().getParcelable("param_object");
        if (provisioningSkillBean != null) {
            startStr = provisioningSkillBean.getRecStartTime();
            endStr = provisioningSkillBean.getRecEndTime();
        }

        dialogOrderPickTimeBinding = (DialogOrderPickTimeBinding) mBinding;
        sdfTime = new SimpleDateFormat("HH:mm");
        dialogOrderPickTimeBinding.tvTimeSelectedCancel.setOnClickListener(view ->  dismiss());
        dialogOrderPickTimeBinding.tvTimeSelectedConfirm.setOnClickListener(view -> {
            // The listener is called without a null check, so setOnValueSelectedListener must be
            // called before Confirm is tapped.
            onValueSelectedListener.onValueSelected(timeResult);
            dismiss();
        });
    }

    @NonNull
    private Calendar getFormatCalendar(String startStr) throws ParseException {
        Date dateStart = sdfTime.parse(startStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateStart);
        return calendar;
    }


    @Override
    protected void initView() {
        Calendar calendarStart = null;
        Calendar calendarEnd = null;
        try {
            calendarStart = getFormatCalendar(startStr);
            calendarEnd = getFormatCalendar(endStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Fall back to the "00:00" default for whichever end could not be read.
            if (calendarStart == null) {
                startStr = "00:00";
                calendarStart = Calendar.getInstance();
                calendarStart.clear();
            }
            // The end is reset in every failure case: when the start failed, the end was never
            // parsed, and when only the end failed, the parsed start is kept. A cleared Calendar
            // gives midnight of the epoch day.
            endStr = "00:00";
            calendarEnd = Calendar.getInstance();
            calendarEnd.clear();
        }
        dialogOrderPickTimeBinding.layoutOrderPickStartTime.setTimeMillis(calendarStart.getTimeInMillis());
        // Both pickers report changes to this fragment's onSelected, which tells them apart by
        // view id.
        dialogOrderPickTimeBinding.layoutOrderPickStartTime.setOnSelectedChangeListener(this);

        dialogOrderPickTimeBinding.layoutOrderPickEndTime.setTimeMillis(calendarEnd.getTimeInMillis());
        dialogOrderPickTimeBinding.layoutOrderPickEndTime.setOnSelectedChangeListener(this);
    }

    @Override
    public void onSelected(PickTimeView view, long timeMillis) {
        switch (view.getId()) {
            case R.id.layout_order_pick_start_time:
                startStr = sdfTime.format(timeMillis);
                break;
            case R.id.layout_order_pick_end_time:
                endStr = sdfTime.format(timeMillis);
                break;
        }
        // Only the two picker ids update a bound, but the range is rebuilt either way; for
        // example, start 08:00 and end 17:30 give "08:00 - 17:30".
        timeResult = startStr + " - " + endStr;

    }
}
