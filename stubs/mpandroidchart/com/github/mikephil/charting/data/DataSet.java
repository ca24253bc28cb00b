// Stand-in for MPAndroidChart's DataSet: a series' entries, label and look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart, which keeps the given list itself, this stub copies the entries into its
 * own list; colour and value text size start at 0.
 */
public abstract class DataSet<E extends Entry> implements IDataSet {

    final List<E> entries = new ArrayList<>();
    private final String label;
    private int color;
    private int highLightColor;
    private float valueTextSize;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<E> entries, String label) {
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** setColor */
    public void w1(int color) {
        setColor(color);
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override
    public int d1() {
        return entries.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean addEntry(Entry entry) {
        return entries.add((E) entry);
    }
}
