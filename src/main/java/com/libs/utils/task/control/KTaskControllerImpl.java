/*
 * Keeps one lazily created controller, published to AppHolder.Ext on registration, that schedules
 * delayed Runnables through an Android Handler.
 */
package com.libs.utils.task.control;

import android.os.Handler;

import com.libs.AppHolder;

@SuppressWarnings("unused")
public final class KTaskControllerImpl implements KTaskController {

    private static volatile KTaskController instance = null;

    private KTaskControllerImpl() {

    }

    /**
     * Double-checked locking on a volatile field gives concurrent first calls one instance; each
     * call republishes it to AppHolder.Ext.
     */
    public static void registerInstance() {
        if (instance == null) {
            synchronized (KTaskController.class) {
                if (instance == null) {
                    instance = new KTaskControllerImpl();
                }
            }
        }
        AppHolder.Ext.setKTaskController(instance);
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void autoPost(Runnable runnable) {
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) return;
        // A new Handler binds to the calling thread's Looper, so the runnable later runs on that
        // thread.
        new Handler().postDelayed(runnable, delayMillis);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {

    }

    @Override
    public void run(Runnable runnable) {

    }
}
