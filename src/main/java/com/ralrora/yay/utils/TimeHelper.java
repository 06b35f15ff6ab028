package com.ralrora.yay.utils;

import com.base.library.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class TimeHelper {

    /**
     * When a message came, for a conversation row: the clock time (HH:mm) today, 昨天 for
     * yesterday, month and day (MM月dd日) earlier this year and yyyy-MM-dd before that; earlier
     * days carry no clock time.
     */
    public static String getTimeTipWithoutHHMM(long timeMillis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String format;
        if (isSameDay(time, today)) {
            format = DateUtil.DATE_FORMAT_HM;
        } else if (isSameDay(time, yesterday)) {
            return "昨天";
        } else if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            format = DateUtil.DATE_FORMAT_MESSAGE;
        } else {
            format = DateUtil.DATE_FORMAT_YMD;
        }
        return DateUtil.formatDate(format, new Date(timeMillis));
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
