/*
 * Date helpers for formatting epoch seconds and Date values, turning parsed text into epoch
 * values, computing truncated minute, hour and day differences, and building Chinese weekday
 * labels. The formatDate overloads and getMessageDate share one static SimpleDateFormat and reset
 * its pattern on each call; getTime and getTimeStamp build their own formatters.
 */
package com.base.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Each user calls applyPattern on it first; the pattern is instance state, so these methods
     * must not run on this object from several threads at once.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Maps the three-letter English day keys that getDisplayWeekDay takes to display names; that
     * method ignores keys missing here.
     */
    public static HashMap<String, String> weekMap = new HashMap<String, String>() {
        {
            put("Mon", "星期一");
            put("Tue", "星期二");
            put("Wed", "星期三");
            put("Thu", "星期四");
            put("Fri", "星期五");
            put("Sat", "星期六");
            put("Sun", "星期日");
        }
    };

    public static final String DATE_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_YMD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YMDHM_ = "yy-MM-dd HH:mm";
    public static final String DATE_FORMAT_MESSAGE = "MM月dd日";
    public static final String DATE_FORMAT_HM = "HH:mm";


    /**
     * JAVA 格式化时间
     */
    public static String formatDate(String format, Date date) {
        dateFormat.applyPattern(format);
        return dateFormat.format(date);
    }

    /**
     * Parses user_time with the given pattern in the default time zone and returns epoch
     * milliseconds as a string, not seconds like the other helpers; returns null when parsing
     * fails.
     */
    public static String getTime(String formart, String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formart);
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    public static String formatDate(String format, long d) {
        dateFormat.applyPattern(format);
        // The long argument is epoch seconds; multiplying by 1000 gives the milliseconds that
        // SimpleDateFormat expects, e.g. 90 becomes 90000.
        return dateFormat.format(d * 1000);
    }

    /**
     * 根据时间戳获取消息时间显示
     */
    public static String getMessageDate(long d) {
        // Formats both the timestamp and the current time as day strings in the default zone;
        // equal strings mean the same calendar day, which picks hour-minute display, and otherwise
        // month-day. The shared pattern stays changed afterwards.
        DateUtil.dateFormat.applyPattern("yyyy-MM-dd");
        String datetime = DateUtil.dateFormat.format(d * 1000);
        String current = DateUtil.dateFormat.format(System.currentTimeMillis());
        if (datetime.equals(current)) {
            DateUtil.dateFormat.applyPattern("HH:mm");
        } else {
            DateUtil.dateFormat.applyPattern("MM月dd日");
        }
        return DateUtil.dateFormat.format(d * 1000);
    }

    /**
     * @param todayTime  （s）
     * @param expireTime （s）
     */
    public static int getTimeMinuteDifference(long todayTime, long expireTime) {
        // Integer division truncates toward zero: 3599 s gives 59 minutes, and -90 s gives -1.
        return (int) ((expireTime - todayTime) / 60);
    }

    public static int getTimeHuorDifference(long todayTime, long expireTime) {

        int minuteTime = getTimeMinuteDifference(todayTime, expireTime);
        // Hours are built on already truncated minutes, and days on truncated hours: 172799 s
        // gives 2879 min, then 47 h, then 1 day.
        return minuteTime / 60;

    }

    public static int getTimeDayDifference(long todayTime, long expireTime) {

        int huorTime = getTimeHuorDifference(todayTime, expireTime);
        return huorTime / 24;
    }

    public static int getTimeMinuteDifference(Date todayDate, Date expireDate) {
        // Millisecond times are cut to whole seconds before delegating, so sub-second parts are
        // dropped.
        long todayTime = todayDate.getTime() / 1000;
        long expireTime = expireDate.getTime() / 1000;
        return getTimeMinuteDifference(todayTime, expireTime);
    }

    public static int getTimeHuorDifference(Date todayDate, Date expireDate) {
        long todayTime = todayDate.getTime() / 1000;
        long expireTime = expireDate.getTime() / 1000;
        return getTimeHuorDifference(todayTime, expireTime);
    }

    public static int getTimeDayDifference(Date todayDate, Date expireDate) {

        long todayTime = todayDate.getTime() / 1000;
        long expireTime = expireDate.getTime() / 1000;
        return getTimeDayDifference(todayTime, expireTime);
    }

    /**
     * 根据id返回中文星期
     */
    public static String getDisplayWeekDay(List<String> weekList) {
        StringBuffer weekBuffer = new StringBuffer("");
        if (!CollectionsUtil.isEmpty(weekList)) {
            for (String s : weekList) {
                // The size checks depend only on the list, so they decide on the first element:
                // any 7 entries, duplicates included, give the everyday label, and exactly Mon to
                // Fri give the workday label.
                if (weekList.size() == 7) {
                    return "每天";
                } else if (weekList.size() == 5
                        && weekList.contains("Mon")
                        && weekList.contains("Tue")
                        && weekList.contains("Wed")
                        && weekList.contains("Thu")
                        && weekList.contains("Fri")) {
                    return "工作日";
                } else if (weekMap.containsKey(s)) {
                    // Otherwise each known key is appended with a trailing comma, e.g. Mon and Wed
                    // give two names joined by one comma.
                    weekBuffer.append(weekMap.get(s)).append(",");
                }
            }
            // Drops the final comma; a list that is empty or holds only unknown keys leaves the
            // buffer empty, so an empty string is returned.
            if (weekBuffer.length() > 1) {
                weekBuffer.deleteCharAt(weekBuffer.length() - 1);
            }
        }
        return weekBuffer.toString();
    }

    /**
     * Current time as epoch seconds in a string. Fields are read on a GMT+08:00 calendar, then
     * parsed in the same GMT+08:00 zone. Returns an empty string if parsing fails.
     */
    public static String getTimeStamp() {
        /* 获取当前时间 */

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sd.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

        String st = "";

        try {

            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));

            int year = c.get(Calendar.YEAR);

            int month = c.get(Calendar.MONTH) + 1;       //返回月    

            int date = c.get(Calendar.DAY_OF_MONTH);     //返回日  

            int hour = c.get(Calendar.HOUR_OF_DAY);      //返回小时

            int minute = c.get(Calendar.MINUTE);         //返回分钟   

            int second = c.get(Calendar.SECOND);         //返回秒

            //拼凑出时间格式：yyyy-MM-dd 00:00:00   

            String tempDate;

            // Only the month gets a leading zero; the parser reads the other fields as numbers, so
            // unpadded values such as 5 read the same as 05.
            if (month < 10) {

                tempDate = year + "-0" + month + "-" + date + "  " + hour + ":" + minute + ":" + second;

            } else {

                tempDate = year + "-" + month + "-" + date + "  " + hour + ":" + minute + ":" + second;

            }

            Date d = sd.parse(tempDate);              //解析时间   

            long l = d.getTime() / 1000;           //获取时间             

            st = String.valueOf(l);                   //转为字符串            

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return st;

    }


}
