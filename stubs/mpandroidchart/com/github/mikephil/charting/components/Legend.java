// Stand-in for MPAndroidChart's Legend: the chart's key of series.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
