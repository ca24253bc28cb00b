// Stand-in for MPAndroidChart's Entry: one point of a series.
package com.github.mikephil.charting.data;

public class Entry {

    float x;
    final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
