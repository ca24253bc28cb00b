// Stand-in for Jenly's Location LocationOption: how a LocationClient asks for the location.
package com.king.location;

public class LocationOption {

    private int accuracy;
    private int powerRequirement;
    private long minTime;
    private int minDistance;
    private boolean onceLocation;
    private boolean lastKnownLocation = true;

    /** A Criteria accuracy constant. */
    public LocationOption setAccuracy(int accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    /** A Criteria power constant. */
    public LocationOption setPowerRequirement(int powerRequirement) {
        this.powerRequirement = powerRequirement;
        return this;
    }

    /** The least time between two updates, in milliseconds. */
    public LocationOption setMinTime(long minTime) {
        this.minTime = minTime;
        return this;
    }

    /** The least move between two updates, in metres. */
    public LocationOption setMinDistance(int minDistance) {
        this.minDistance = minDistance;
        return this;
    }

    /** Whether one location is enough. */
    public LocationOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** Whether the last known location may be given. */
    public LocationOption setLastKnownLocation(boolean lastKnownLocation) {
        this.lastKnownLocation = lastKnownLocation;
        return this;
    }

    boolean isLastKnownLocation() {
        return lastKnownLocation;
    }
}
