package com.synelio.charge.synelio.modle.gao_de;

import java.io.Serializable;

/**
 * A coordinate (degrees) that can travel in an Intent, e.g. the destination of AmapRouteActivity.
 */
public class LatLng2 implements Serializable {
    private final double latitude;
    private final double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
