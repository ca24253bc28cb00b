// Stand-in for Jenly's Location OnLocationListener: told the location found, and of providers
// switched on or off.
package com.king.location;

import android.location.Location;

public interface OnLocationListener {

    void onLocationChanged(Location location);

    default void onProviderEnabled(String provider) {
    }

    default void onProviderDisabled(String provider) {
    }
}
