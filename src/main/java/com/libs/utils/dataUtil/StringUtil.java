package com.libs.utils.dataUtil;

import com.mo.lib.utils.data.StringKt;

import java.text.DecimalFormat;

/**
 * 字符串工具。判空、保留小数与打码交给 com.mo.lib.utils.data 的字符串函数。
 */
public class StringUtil {

    /**
     * True for null and for "" (blank text is not empty).
     */
    public static boolean isEmpty(String str) {
        return StringKt.isEmpty(str);
    }

    /**
     * The number with exactly size decimals, rounded half up: getString(2, 1.005) gives "1.01".
     */
    public static String getString(int size, double number) {
        return StringKt.getStringLimitSize(number, size);
    }

    /**
     * The same for a number given as text; empty text counts as 0.
     */
    public static String getString(int size, String number) {
        return StringKt.getStringLimitSize(number, size);
    }

    /**
     * The number in a DecimalFormat pattern: getString(3.5, "0.00") gives "3.50".
     */
    public static String getString(double number, String pattern) {
        return new DecimalFormat(pattern).format(number);
    }

    /**
     * The two texts joined, for example an indent before a paragraph.
     */
    public static String getString(String first, String second) {
        return first + second;
    }

    /**
     * Masks count characters from the start-th one (counted from 1): hideString("13812345678", 4, 4)
     * gives "138****5678".
     */
    public static String hideString(String str, int start, int count) {
        return StringKt.hideString(str, start, count);
    }
}
