// Stand-in for XUtil (com.xuexiang.xutil.net.JsonUtil): objects to JSON text, on Gson.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** toJson(Object). */
    public static String e(Object object) {
        return GSON.toJson(object);
    }
}
