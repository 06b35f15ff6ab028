package com.base.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class StringUtil {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random random = new Random();

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Rounds a price to two decimals, halves up, as written: 12.345 gives 12.35, 8.0 stays 8.0.
     */
    public static float format2F(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Same rounding as format2F, for balances.
     */
    public static float format2Float(float value) {
        return format2F(value);
    }

    /**
     * Parses a date picked as yyyy-MM-dd.
     */
    public static Date parse(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.DATE_FORMAT_YMD, Locale.getDefault());
        format.setLenient(false);
        return format.parse(date);
    }

    /**
     * Full years from birthday to today; the year of the birthday counts once its month and day
     * are reached. A birthday after today throws IllegalArgumentException.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        if (birth.after(now)) {
            throw new IllegalArgumentException("birthday after today: " + birthday);
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (month < 0 || (month == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * length random letters and digits, e.g. a payment's nonce.
     */
    public static String getRandomStringByLength(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * A real name with all but its last character starred: 张三丰 gives **丰.
     */
    public static String replaceName(String name) {
        return mask(name, 0, 1);
    }

    /**
     * An ID number with all but its first and last four characters starred.
     */
    public static String replaceIdentityCard(String idNumber) {
        return mask(idNumber, 4, 4);
    }

    /**
     * Stars every character outside the first keepStart and the last keepEnd; a text too short to
     * keep both ends is starred whole, and null gives "".
     */
    private static String mask(String text, int keepStart, int keepEnd) {
        if (text == null) {
            return "";
        }
        int length = text.length();
        boolean whole = length <= keepStart + keepEnd;
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            boolean keep = !whole && (i < keepStart || i >= length - keepEnd);
            builder.append(keep ? text.charAt(i) : '*');
        }
        return builder.toString();
    }
}
