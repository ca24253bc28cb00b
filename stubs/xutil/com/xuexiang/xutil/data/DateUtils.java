// Stand-in for XUtil (com.xuexiang.xutil.data.DateUtils): current time, and times to and from text.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    /** getNowMills(). */
    public static long A() {
        return System.currentTimeMillis();
    }

    /** millis2String(long, DateFormat). */
    public static String Z(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** string2Date(String, DateFormat): null when the text does not parse. */
    public static Date h0(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
