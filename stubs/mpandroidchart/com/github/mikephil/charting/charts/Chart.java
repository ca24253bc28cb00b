// Stand-in for MPAndroidChart's Chart: a plain view that keeps the data, description, legend and
// x axis the code gives it; it renders no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /** Whether a drag goes on sliding after the finger lifts; this chart does not slide. */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /** How fast a slide after a drag slows down; this chart does not slide. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    /** Draws the chart in from the left over durationMillis; this chart draws nothing to animate. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Tells the chart that its data changed (notifyDataSetChanged). */
    public void O() {
        invalidate();
    }
}
