package com.base.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void payTimeStampIsNowInEpochSecondsOnBeijingTime() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long now = System.currentTimeMillis() / 1000;
            assertEquals(now, Long.parseLong(DateUtil.getTimeStamp()), 2);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
