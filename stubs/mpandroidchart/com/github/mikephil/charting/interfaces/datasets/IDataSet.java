// Stand-in for MPAndroidChart's IDataSet: a chart's series of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {

    /** The number of entries. */
    int d1();

    boolean addEntry(Entry entry);
}
