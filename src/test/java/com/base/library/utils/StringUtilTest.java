/*
 * Checks price rounding, age from a picked birthday, and masking of verified names and ID numbers
 * in StringUtil.
 */
package com.base.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void pricesAndBalancesRoundHalfUpToTwoDecimals() {
        // 12.345 rounds half up to 12.35.
        assertEquals(12.35f, StringUtil.format2F(12.345f), 0f);
        // The order screen's split price: 80% of 3 x 10.99 = 26.376.
        assertEquals(26.38f, StringUtil.format2F((float) (10.99f * 3 * (8.0 / 10))), 0f);
        assertEquals(50f, StringUtil.format2F(50f), 0f);
        // 12.499 rounds to 12.50, which compares equal to 12.5.
        assertEquals(12.5f, StringUtil.format2Float(Float.parseFloat("12.499")), 0f);
    }

    @Test
    public void ageCountsFullYearsFromAPickedBirthday() throws Exception {
        SimpleDateFormat picked = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar birthday = Calendar.getInstance();
        // A birthday exactly 20 years ago counts 20 full years; moving it one day later leaves 19.
        birthday.add(Calendar.YEAR, -20);
        assertEquals(20, StringUtil.getAge(StringUtil.parse(picked.format(birthday.getTime()))));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, StringUtil.getAge(StringUtil.parse(picked.format(birthday.getTime()))));
        try {
            // A birthday in the future is expected to throw IllegalArgumentException.
            StringUtil.getAge(StringUtil.parse("2999-01-01"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void verifiedNameAndIdNumberShowOnlyTheirEnds() {
        // Every character but the last is masked.
        assertEquals("**丰", StringUtil.replaceName("张三丰"));
        // The first four and last four digits stay, and the ten between become stars.
        assertEquals("1101**********1234", StringUtil.replaceIdentityCard("110101199003071234"));
        assertEquals("", StringUtil.replaceName(null));
    }
}
