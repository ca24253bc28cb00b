// Stand-in for MPAndroidChart's AxisBase: an axis' range, labels, grid and colours.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private float axisMinimum;
    private float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private ValueFormatter valueFormatter;

    /** The top of the axis. */
    public void c0(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /** setAxisMinimum */
    public void e0(float axisMinimum) {
        setAxisMinimum(axisMinimum);
    }

    /** How many labels the axis has; with force, exactly that many. */
    public void setLabelCount(int labelCount, boolean force) {
        this.labelCount = labelCount;
        this.forceLabels = force;
    }

    /** setLabelCount(labelCount, force) */
    public void r0(int labelCount, boolean force) {
        setLabelCount(labelCount, force);
    }

    /** setLabelCount(labelCount, false) */
    public void q0(int labelCount) {
        setLabelCount(labelCount, false);
    }

    /** Whether grid lines are drawn across the chart from this axis' labels. */
    public void h0(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between two labels; setting it turns granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    /** setGranularity */
    public void l0(float granularity) {
        setGranularity(granularity);
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    /** The grid lines' colour. */
    public void n0(int gridColor) {
        this.gridColor = gridColor;
    }

    /** The axis line's colour. */
    public void Y(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** setValueFormatter */
    public void u0(ValueFormatter valueFormatter) {
        setValueFormatter(valueFormatter);
    }
}
