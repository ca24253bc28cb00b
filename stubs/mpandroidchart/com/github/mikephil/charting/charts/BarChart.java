// Stand-in for MPAndroidChart's BarChart: a chart on axes whose series are bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the x range widens so that the outer bars show whole. */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }
}
