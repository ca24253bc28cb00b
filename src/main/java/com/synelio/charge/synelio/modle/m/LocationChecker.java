package com.synelio.charge.synelio.modle.m;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Checks, without asking anything, whether the page can use the device's location: permission,
 * provider switched on, and a fresh last fix.
 */
public class LocationChecker {

    private static final long FIX_MAX_AGE_MS = 10 * 60 * 1000L;

    @SuppressLint("MissingPermission")
    public static void checkLocation(Activity activity, LocationCallback callback) {
        boolean permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        boolean fresh = false;
        if (permission && enabled) {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && System.currentTimeMillis() - location.getTime() <= FIX_MAX_AGE_MS) {
                    fresh = true;
                    break;
                }
            }
        }
        callback.onLocationChecked(permission, enabled, fresh);
    }
}
