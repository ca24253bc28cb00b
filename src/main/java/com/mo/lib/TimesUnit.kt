/*
 * Time units from milliseconds up to days, in ascending order.
 */
package com.mo.lib

public enum class TimesUnit {
    MSEC,
    SEC,
    MIN,
    HOUR,
    DAY
}
