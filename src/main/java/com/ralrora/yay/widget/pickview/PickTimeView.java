/*
 * Shows an hour column (0 to 23) and a minute column (0 to 59) side by side. setTimeMillis loads a
 * time into one shared Calendar and into the columns. Each scroll of either column writes both
 * column values back into that Calendar and reports its millis to the listener. Because the
 * Calendar is kept between calls, the reported time keeps the day, seconds and milliseconds of the
 * last time set, or of construction when none was set.
 */
package com.ralrora.yay.widget.pickview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * An hour and minute picker. setTimeMillis shows the hour and minute of a time; scrolling either
 * column reports that time with the picked hour and minute to the listener.
 */
public class PickTimeView extends LinearLayout {

    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    /**
     * Shared by setTimeMillis and onPicked. Example: with 09:30 set, scrolling the hour to 14
     * reports the same day at 14:30.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private onSelectedChangeListener mListener;

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Both columns go through column(), so both get the same two-digit format, the same
        // listener and equal width.
        mHourPicker = column(context, 23);
        mMinutePicker = column(context, 59);
    }

    private NumberPicker column(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so the values are changed only by
        // scrolling.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Pads single digits, so 7 shows as "07".
        picker.setFormatter(value -> String.format("%02d", value));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onPicked());
        // Width 0 with weight 1 splits the row evenly between the two columns.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setTimeMillis(long timeMillis) {
        mCalendar.setTimeInMillis(timeMillis);
        mHourPicker.setValue(mCalendar.get(Calendar.HOUR_OF_DAY));
        mMinutePicker.setValue(mCalendar.get(Calendar.MINUTE));
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        mListener = listener;
    }

    private void onPicked() {
        // Only the hour and minute fields change here; the date fields set earlier stay as they
        // are.
        mCalendar.set(Calendar.HOUR_OF_DAY, mHourPicker.getValue());
        mCalendar.set(Calendar.MINUTE, mMinutePicker.getValue());
        if (mListener != null) {
            mListener.onSelected(this, mCalendar.getTimeInMillis());
        }
    }

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }
}
