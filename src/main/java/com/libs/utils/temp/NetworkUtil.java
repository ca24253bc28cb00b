package com.libs.utils.temp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.libs.AppHolder;

/**
 * Network state.
 */
public class NetworkUtil {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppHolder.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
