// Stand-in for XUtil (com.xuexiang.xutil.XUtil): holds the application context for the other
// XUtil stand-ins.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {

    private static Application sContext;
    private static String sDebugTag;

    private XUtil() {
    }

    /** init(Application). */
    public static void n(Application application) {
        sContext = application;
    }

    /** debug(String tag): only the tag is kept; the stand-ins write no log. */
    public static void a(String tag) {
        sDebugTag = tag;
    }

    public static Context getContext() {
        return sContext;
    }

    /** getContext(). */
    public static Context h() {
        return getContext();
    }
}
