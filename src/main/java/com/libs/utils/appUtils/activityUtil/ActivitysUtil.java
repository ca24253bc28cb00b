package com.libs.utils.appUtils.activityUtil;

import android.app.Activity;

import com.mo.lib.utils.content.ActivitysKt;

/**
 * Activities of the running stack.
 */
public class ActivitysUtil {

    /**
     * Finishes every open activity of this class.
     */
    public static void finishActivity(Class<? extends Activity> clazz) {
        ActivitysKt.finishActivity(clazz);
    }
}
