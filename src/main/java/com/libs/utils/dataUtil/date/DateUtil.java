/*
 * Converts between millisecond time stamps, Date objects and text in SimpleDateFormat patterns.
 * Parsing runs getMS(String) → getMS(time, pattern) → getDate → getMS(Date). getDate returns null
 * for null or unparseable text, and getMS(Date) turns null into 0, so bad text ends as 0.
 * Formatting a long goes to DateUtilKt.formatDate, while formatting a Date uses SimpleDateFormat
 * here. getWeek and isOneMonth read fields from a default Calendar.
 */
package com.libs.utils.dataUtil.date;

import com.mo.lib.utils.time.DateUtilKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps and their text forms. Patterns are SimpleDateFormat patterns in the device's time
 * zone; text that does not parse counts as 0. Time stamps are formatted by com.mo.lib.utils.time's
 * formatDate.
 */
public class DateUtil {

    /**
     * Pattern used when none is given.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";
    /**
     * Pattern of the server's time texts.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 当前时间（毫秒）
     */
    public static long getMS() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间（分钟）
     */
    public static long getM() {
        // Integer division drops the partial minute, so 119999 ms counts as 1 minute.
        return System.currentTimeMillis() / 60000L;
    }

    public static long getMS(Date date) {
        return date == null ? 0L : date.getTime();
    }

    public static long getMS(String time) {
        return getMS(time, TIME_PATTERN);
    }

    public static long getMS(String time, String pattern) {
        return getMS(getDate(time, pattern));
    }

    public static Date getDate(String time, String pattern) {
        // Null text returns null here, so callers through getMS get 0.
        if (time == null) return null;
        try {
            // A new formatter per call, since SimpleDateFormat keeps parse state and is not shared
            // across threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getString() {
        // Today's date as yyyy-MM-dd.
        return getString(getMS(), DEFAULT_PATTERN);
    }

    /**
     * 当前时间按格式输出
     */
    public static String getString(String pattern) {
        return getString(getMS(), pattern);
    }

    public static String getString(Date date) {
        return getString(date, DEFAULT_PATTERN);
    }

    public static String getString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getString(long ms, String pattern) {
        return DateUtilKt.formatDate(ms, pattern);
    }

    /**
     * 星期几，例如 星期一
     */
    public static String getWeek(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        // Subtracting 1 maps DAY_OF_WEEK 1..7 onto indexes 0..6. For example, Monday (2) gives
        // WEEKS[1].
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 两个时间是否在同一年的同一个月
     */
    public static boolean isOneMonth(long ms1, long ms2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(ms1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(ms2);
        // The year is compared too, so the same month in different years is false.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }
}
