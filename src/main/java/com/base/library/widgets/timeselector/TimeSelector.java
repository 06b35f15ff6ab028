/*
 * Parses the start, end and optional initial dates once, clamps the initial date into that range
 * and keeps it in selectedDate. show builds a platform DatePickerDialog on selectedDate with the
 * range as its limits. A pick updates selectedDate and is formatted in the current mode's pattern
 * for the handler.
 */
package com.base.library.widgets.timeselector;

import android.app.DatePickerDialog;
import android.content.Context;

import com.base.library.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog limited to a start and an end date (yyyy-MM-dd). It opens on the initial
 * date, or today, kept within the limits; the picked date goes to the ResultHandler written in
 * the mode's pattern.
 */
public class TimeSelector {

    public enum MODE {
        YMD(DateUtil.DATE_FORMAT_YMD);

        private final String pattern;

        MODE(String pattern) {
            this.pattern = pattern;
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler resultHandler;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar selectedDate;
    private MODE mode = MODE.YMD;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this(context, resultHandler, startDate, endDate, null);
    }

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate, String initDate) {
        this.context = context;
        this.resultHandler = resultHandler;
        this.startDate = parse(startDate);
        this.endDate = parse(endDate);
        // Today comes with its current time of day while parsed dates sit at midnight. So on the
        // end day itself, today is later than endDate and is clamped to that midnight, which is
        // the same date.
        selectedDate = initDate == null ? Calendar.getInstance() : parse(initDate);
        if (selectedDate.before(this.startDate)) {
            selectedDate.setTimeInMillis(this.startDate.getTimeInMillis());
        } else if (selectedDate.after(this.endDate)) {
            selectedDate.setTimeInMillis(this.endDate.getTimeInMillis());
        }
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /**
     * Opens the picker on the last picked date.
     */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // Picker months are 0-based like Calendar's, so they pass straight through; storing
            // the pick makes the next show open on it.
            selectedDate.set(year, month, dayOfMonth);
            resultHandler.handle(new SimpleDateFormat(mode.pattern, Locale.getDefault()).format(selectedDate.getTime()));
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        dialog.show();
    }

    /**
     * Always parses with the YMD pattern whatever the mode, so the limits and the initial date
     * must be yyyy-MM-dd; other text throws IllegalArgumentException.
     */
    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(MODE.YMD.pattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
        return calendar;
    }
}
