// Stand-in for XUtil (com.xuexiang.xutil.net.NetworkUtils): network and GPS state.
package com.xuexiang.xutil.net;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xuexiang.xutil.XUtil;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** isConnected(): the active network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean D() {
        ConnectivityManager manager =
                (ConnectivityManager) XUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the GPS provider is enabled. */
    public static boolean z() {
        LocationManager manager =
                (LocationManager) XUtil.getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
