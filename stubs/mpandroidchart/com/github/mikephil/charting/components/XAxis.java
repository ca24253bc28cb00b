// Stand-in for MPAndroidChart's XAxis: the horizontal axis and where it sits.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    /** Where the axis sits. */
    public void A0(XAxisPosition position) {
        this.position = position;
    }
}
