// Stand-in for MPAndroidChart's LineDataSet: a series drawn as a line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Whether a circle marks each entry. */
    public void v2(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }
}
