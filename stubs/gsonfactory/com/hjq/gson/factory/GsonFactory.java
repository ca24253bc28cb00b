// Stand-in for GsonFactory (com.hjq.gson.factory.GsonFactory): one shared Gson for the app.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) sGson = new Gson();
            }
        }
        return sGson;
    }

    /** getSingletonGson(). */
    public static Gson b() {
        return getSingletonGson();
    }
}
