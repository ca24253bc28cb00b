// Stand-in for XUtil (com.xuexiang.xutil.display.ScreenUtils): screen width.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** getScreenWidth(), in pixels. */
    public static int p() {
        return XUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
