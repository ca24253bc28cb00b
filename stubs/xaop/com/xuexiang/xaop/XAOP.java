// Stand-in for XAOP (com.xuexiang.xaop.XAOP). No aspect weaving happens in this build: the
// annotations of com.xuexiang.xaop.annotation stay inert, so the interceptor and the
// permission-denied listener set here are kept but never called.
package com.xuexiang.xaop;

import android.app.Application;

public final class XAOP {

    private static Application sContext;
    private static Interceptor sInterceptor;
    private static OnPermissionDeniedListener sOnPermissionDeniedListener;

    private XAOP() {
    }

    /** init(Application). */
    public static void i(Application application) {
        sContext = application;
    }

    /** setInterceptor(Interceptor): the check behind @Intercept. */
    public static void p(Interceptor interceptor) {
        sInterceptor = interceptor;
    }

    /** setOnPermissionDeniedListener(..): told when a @Permission request is refused. */
    public static void r(OnPermissionDeniedListener listener) {
        sOnPermissionDeniedListener = listener;
    }
}
