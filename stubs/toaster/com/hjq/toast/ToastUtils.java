// Stand-in for Toaster (com.hjq.toast.ToastUtils): short Android toasts, shown on the main thread,
// at the gravity set once for the app.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Handler sHandler;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
            if (sGravity != 0) toast.setGravity(sGravity, sXOffset, sYOffset);
            toast.show();
        } else {
            sHandler.post(() -> show(text));
        }
    }

    /** The text of string resource [id]. */
    public static void show(int id) {
        show(sApplication.getText(id));
    }

    /** The String.valueOf text of [object]. */
    public static void show(Object object) {
        show((CharSequence) String.valueOf(object));
    }
}
