// Stand-in for XUtil (com.xuexiang.xutil.system.DeviceUtils): the Android version.
package com.xuexiang.xutil.system;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** getSDKVersionName(): the Android release, e.g. "9". */
    public static String s() {
        return Build.VERSION.RELEASE;
    }
}
