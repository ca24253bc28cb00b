package com.synelio.charge.synelio.modle.m;

/**
 * Answer of LocationChecker.checkLocation.
 */
public abstract class LocationCallback {

    /**
     * @param hasLocationPermission whether the app may read the location
     * @param isGpsEnabled          whether a location provider (GPS or network) is on
     * @param isGpsTimeValid        whether the device's last known fix is at most ten minutes old
     */
    public abstract void onLocationChecked(boolean hasLocationPermission, boolean isGpsEnabled, boolean isGpsTimeValid);
}
