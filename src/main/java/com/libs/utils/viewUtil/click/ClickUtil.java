package com.libs.utils.viewUtil.click;

import com.mo.lib.utils.ClickKt;

/**
 * Click throttling on com.mo.lib.utils' shared click clock.
 */
public class ClickUtil {

    /**
     * True when at least intervalMillis ms have passed since the previous call (the click may go
     * ahead); every call restarts the interval.
     */
    public static boolean isFastClick(int intervalMillis) {
        return ClickKt.isFastClick(intervalMillis);
    }

    /**
     * The same with com.mo.lib's default interval of 600 ms.
     */
    public static boolean isFastClick() {
        return ClickKt.isFastClick();
    }
}
