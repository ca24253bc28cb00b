// Stand-in for XUtil (com.xuexiang.xutil.display.DensityUtils): scaled pixels to pixels.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** sp2px(float), rounded. */
    public static int t(float spValue) {
        float scaledDensity = XUtil.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
