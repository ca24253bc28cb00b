package com.libs.utils.task.handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class HandlerUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs the runnable on the main thread after delayMillis milliseconds.
     */
    public static void postRunnable(Runnable runnable, int delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
