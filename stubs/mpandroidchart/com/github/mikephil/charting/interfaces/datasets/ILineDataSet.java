// Stand-in for MPAndroidChart's ILineDataSet: a series drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
