/*
 * Wraps an MPAndroidChart chart and configures it once, at construction, by passing its legend,
 * its description and then the chart itself to the caller's lambdas.
 */
package com.mo.lib.view.chart

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend

open class BaseChart(
        val chart: Chart<*>,
        private val chartSeing: (Chart<*>) -> Unit = {},
        private val legend: (Legend) -> Unit = {},
        private val description: (Description) -> Unit = {}
) {

    // The chart-wide lambda runs last, so it can override legend or description settings; each
    // lambda defaults to doing nothing.
    init {
        chart.legend.let(legend)
        chart.description.let(description)
        chart.let(chartSeing)
    }

    fun getChartt(): Chart<*> {
        return chart;
    }
}
