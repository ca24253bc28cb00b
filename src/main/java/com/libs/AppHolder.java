package com.libs;

import android.annotation.SuppressLint;
import android.app.Application;

import com.libs.utils.task.control.KTaskController;

/**
 * Holds the running Application for the library's helpers. It is read once from the framework's
 * ActivityThread, so nothing has to register it at start-up.
 */
public class AppHolder {

    private static Application application;

    @SuppressLint("PrivateApi")
    public static Application app() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no Application", e);
            }
        }
        return application;
    }

    /**
     * Shared helpers registered by the library.
     */
    public static class Ext {
        private static KTaskController kTaskController;

        public static void setKTaskController(KTaskController controller) {
            kTaskController = controller;
        }
    }
}
