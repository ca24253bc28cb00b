// Stand-in for MPAndroidChart's ChartData: the series a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<S extends IDataSet> {

    final List<S> dataSets = new ArrayList<>();
    private boolean drawValues = true;

    ChartData(List<S> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    /** The series. */
    public List<S> q() {
        return dataSets;
    }

    public void addDataSet(S dataSet) {
        dataSets.add(dataSet);
    }

    /** addDataSet */
    public void a(S dataSet) {
        addDataSet(dataSet);
    }

    /** Adds entry to the series at dataSetIndex. */
    public void b(Entry entry, int dataSetIndex) {
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    /** Whether each entry's value is written beside it. */
    public void J(boolean drawValues) {
        this.drawValues = drawValues;
    }

    static <S> List<S> listOf(S[] dataSets) {
        return Arrays.asList(dataSets);
    }
}
