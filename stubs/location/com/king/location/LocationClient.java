// Stand-in for Jenly's Location LocationClient. Device location is not rebuilt: a start gives the
// newest last known location from Android's LocationManager when the option allows it, and
// otherwise reports that there is no fix; either answer comes once, on the main thread.
package com.king.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

    /** No location could be given. */
    private static final int ERROR_NO_FIX = 1;
    /** The app may not read the location. */
    private static final int ERROR_PERMISSION = 2;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationOption locationOption = new LocationOption();
    private OnLocationListener onLocationListener;
    private OnExceptionListener onExceptionListener;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public LocationOption getLocationOption() {
        return locationOption;
    }

    public void setLocationOption(LocationOption locationOption) {
        this.locationOption = locationOption;
    }

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }

    public void setOnExceptionListener(OnExceptionListener onExceptionListener) {
        this.onExceptionListener = onExceptionListener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        mainHandler.post(() -> {
            started = false;
            Location location;
            try {
                location = locationOption.isLastKnownLocation() ? lastKnownLocation() : null;
            } catch (SecurityException e) {
                if (onExceptionListener != null) {
                    onExceptionListener.onException(ERROR_PERMISSION, e);
                }
                return;
            }
            if (location != null) {
                if (onLocationListener != null) {
                    onLocationListener.onLocationChanged(location);
                }
            } else if (onExceptionListener != null) {
                onExceptionListener.onException(ERROR_NO_FIX, new IllegalStateException("No location fix"));
            }
        });
    }

    /** The newest of the enabled providers' last known locations, or null. */
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
