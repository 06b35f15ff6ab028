package com.base.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    /** On a phone set to Beijing time or to UTC, the pay request's timestamp is the current time. */
    @Test
    public void payTimeStampIsNowInEpochSecondsOnBeijingTimeAndOnUtc() {
        TimeZone zone = TimeZone.getDefault();
        try {
            for (String id : new String[]{"Asia/Shanghai", "UTC"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                double now = System.currentTimeMillis() / 1000;
                assertEquals(id, now, Long.parseLong(DateUtil.getTimeStamp()), 2.0);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
