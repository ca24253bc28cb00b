/*
 * Extension functions on an MPAndroidChart Chart that each apply a fixed preset to one part of the
 * chart, then run the caller's lambda on that part, and return the same chart so calls can be
 * chained. Because the caller's block runs after the preset, it can override any preset value.
 * Axis and chart-setting presets act only on particular chart subclasses and skip the others.
 * addCandleStickData instead requires a CandleStickChart and fails on any other chart.
 */
package com.mo.lib.view.chart

import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry

fun Chart<*>.setAxisLeft(leftAxis: YAxis.() -> Unit = {}): Chart<*> {
    // Charts that are not BarLineChartBase, such as pie charts, have no axes; for them the lambda
    // is never invoked and the chart comes back unchanged.
    if (this is BarLineChartBase<*>) {
        this.axisLeft.g(true)
        leftAxis.invoke(this.axisLeft)
    }
    return this
}

fun Chart<*>.setAxisRight(rightAxis: YAxis.() -> Unit = {}): Chart<*> {
    if (this is BarLineChartBase<*>) {
        rightAxis.invoke(this.axisRight)
    }
    return this
}

fun Chart<*>.setChartSetting(setting: Chart<*>.() -> Unit = {}): Chart<*> {
    // This preset applies only to CandleStickChart; every other chart gets just the caller's
    // setting block.
    fun Chart<*>.lineBarsOrBars() {
        if (this is CandleStickChart) {

            setDrawBorders(false)
            h(500)

            // enable touch gestures
            setTouchEnabled(true)

            // enable scaling and dragging
            setDragEnabled(true)

            // if disabled, scaling can be done on x- and y-axis separately
            setScaleEnabled(false)

            // scaling can now only be done on x- and y-axis separately
            setScaleXEnabled(true)
            setScaleYEnabled(true)

            // force pinch zoom along both axis
            setPinchZoom(true)

            setDoubleTapToZoomEnabled(true)
            setHighlightPerDragEnabled(true)
            // 松手降速滚动效果
            setDragDecelerationEnabled(true)
            // In MPAndroidChart a coefficient near 1 makes a fling slow down gradually, so the
            // chart keeps gliding for a long time after release.
            setDragDecelerationFrictionCoef(0.99f)//摩擦阻力系数
        }
    }

    // The preset runs first so that anything set in the caller's block takes precedence.
    lineBarsOrBars()
    setting.invoke(this)
    return this

}

fun Chart<*>.setDescription(descriptionSetting: Description.() -> Unit = {}): Chart<*> {
    description.q("sample")
    // This placeholder text is drawn while the chart holds no data; the caller's block may still
    // replace it.
    setNoDataText("暂无数据噢!")
    descriptionSetting.invoke(description)
    return this
}

fun Chart<*>.setLegend(legendSetting: Legend.() -> Unit = {}): Chart<*> {
    fun Chart<*>.bottomBars() {
        legend.T(Legend.LegendForm.LINE)
        legend.g(false)
        legend.i(50f)
        legend.h(Color.BLUE)
        legend.d0(true)
        legend.Z(0.95f)
        legend.e0(20f)
        legend.f0(20f)
        legend.X(20f)
        legend.d0(true)
    }

    bottomBars()
    legendSetting.invoke(legend)
    return this
}

fun Chart<*>.setXAxis(xAxisSetting: XAxis.() -> Unit = {}): Chart<*> {
    fun Chart<*>.bottomBars() {
        xAxis.h0(false)
        xAxis.l0(1f)
        xAxis.A0(XAxis.XAxisPosition.BOTTOM)
        xAxis.e0(0f)
    }

    bottomBars()
    xAxisSetting.invoke(xAxis)
    return this
}

/**
 * Builds one dataset from yVals labelled "AA", wraps it in CandleData and replaces whatever data
 * the chart held before.
 */
fun Chart<*>.addCandleStickData(color: Int, shadowColor: Int, yVals: List<CandleEntry>): Chart<*> {
    // create a dataset and give it a type
    val set1 = CandleDataSet(yVals, "AA")
    set1.b1(false)
    set1.O(Color.BLACK)
    set1.y0(14f)
    set1.setVisible(true)
    //设置影线(shadow)属性
    set1.k2(true)
    set1.j2(Color.BLACK)
    set1.l2(0.2f)
    set1.e2(shadowColor)
    set1.f2(Paint.Style.FILL)
    //设置K线的颜色属性
    set1.g2(color)
    set1.h2(Paint.Style.FILL)
    set1.i2(Color.BLACK)

    set1.R1(Color.BLACK)
    // space between bars
    set1.d2(0.3f)
    val data = CandleData(set1)
    // The cast throws ClassCastException for any chart that is not a CandleStickChart, after the
    // dataset has already been built.
    val candleStickChart = this as CandleStickChart
    candleStickChart.setData(data)
    // Redraws the chart so the new data appears without waiting for another layout pass.
    candleStickChart.invalidate()
    return this
}
