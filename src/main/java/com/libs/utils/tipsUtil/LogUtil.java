package com.libs.utils.tipsUtil;

import android.util.Log;

/**
 * Log output of the library under one tag.
 */
public class LogUtil {

    private static final String TAG = "x_log";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
