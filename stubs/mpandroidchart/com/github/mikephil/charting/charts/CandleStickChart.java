// Stand-in for MPAndroidChart's CandleStickChart: a chart on axes whose series are candles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CandleStickChart extends BarLineChartBase<ChartData<IDataSet>> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
