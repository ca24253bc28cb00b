/*
 * Extension functions set up an MPAndroidChart chart in steps that can be chained. Each function
 * applies its defaults, then runs the caller's lambda so the caller can override them, and returns
 * the same chart. setChartSetting2 sets interaction by chart type, and the other helpers tune the
 * description, legend and axes. The loadBar functions build bar data, attach it and call
 * invalidate to redraw.
 */
package com.mo.lib.view.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mo.lib.utils.KLog

fun Chart<*>.setChartSetting2(
  setting: Chart<*>.() -> Unit = {}
): Chart<*> {

  //蜡烛图
  if (this is CandleStickChart) {

    //取消表格的边框
    this.setDrawBorders(false)
    //X轴方向动画 500 毫秒
    this.animateX(500)

    //启用触摸
    this.setTouchEnabled(true)
    //可拖拽
    this.isDragEnabled = true
    //关闭缩放
    this.setScaleEnabled(false)

    //x轴、y轴可缩放
    this.isScaleXEnabled = true
    // setScaleEnabled(false) clears the scale flag of both axes, so these two lines turn scaling
    // back on for each axis; moving them above it would leave scaling off.
    this.isScaleYEnabled = true

    //双指缩放
    this.setPinchZoom(true);
    // 启用图表的双击缩放功能
    this.isDoubleTapToZoomEnabled = true

    // 拖动高亮
    this.isHighlightPerDragEnabled = true

    this.setDragDecelerationEnabled(true)
    //设置拖拽减速的摩擦系数
    this.setDragDecelerationFrictionCoef(0.99f)

  } else if (this is BarChart) {
//设置柱子是否填满X轴两端的空隙
    this.setFitBars(false)
  }
  // Runs after the type-specific defaults so the caller's settings win.
  this.setting()
  return this
}

fun Chart<*>.setDescription2(descriptionSetting: Description.() -> Unit = {}): Chart<*>{
  val description = this.description
  // The description is hidden by default, and the lambda may turn it back on.
  description.isEnabled = false
  descriptionSetting.invoke(description)
  return this
}

fun Chart<*>.setLegend2(legendSetting: Legend.() -> Unit = {}): Chart<*>{
  val legend = this.legend
  legendSetting.invoke(legend)
  return this
}

fun Chart<*>.setXAxis2(xAxisSetting: XAxis.() -> Unit = {}): Chart<*>{
  val xAxis = this.xAxis
  xAxis.isGranularityEnabled = false
  xAxisSetting.invoke(xAxis)
  return this
}

fun Chart<*>.setAxisLeft2(leftAxis: YAxis.() -> Unit = {}): Chart<*> {
  // Other chart types are returned unchanged.
  if (this is BarLineChartBase<*>) {
    // Y轴最小值从0开始
    axisLeft.axisMinimum = 0f
    leftAxis.invoke(axisLeft)
  }
  return this
}

fun Chart<*>.setAxisRight2(rightAxis: YAxis.() -> Unit = {}): Chart<*> {
  if (this is BarLineChartBase<*>) {
    rightAxis.invoke(axisRight)
  }
  return this
}


fun Chart<*>.loadBarData(
  barEntyList: List<BarEntry>,
  label: String,
  block: BarData.() -> Unit = {}
): Chart<*> {
  // Passes the block as barData, so the data set keeps its defaults.
  return this.loadBarData(barEntyList, label, barData = block)
}


@Suppress("UNCHECKED_CAST")
fun Chart<*>.loadBarData(
  barEntyList: List<BarEntry>,
  label: String,
  barDataSet: BarDataSet.() -> Unit = {},
  barData: BarData.() -> Unit = {}
): Chart<*> {

  val dataSet = BarDataSet(barEntyList, label)
  barDataSet.invoke(dataSet)
  val data = BarData(dataSet)
  barData.invoke(data)
  (this as Chart<BarData>).data = data
  this.invalidate();
  return this
}

@Suppress("UNCHECKED_CAST")
fun Chart<*>.loadBarDataGroup(
  yAxisValues: List<List<Float>>,
  clors:List<Int>,
  barDataSet: BarDataSet.() -> Unit = {},
  barData: BarData.() -> Unit = {}
): Chart<*>{

  val barDataMy = BarData(   )
  // 每组数值生成一个数据集
  yAxisValues.forEachIndexed { i, v ->
    val values = ArrayList<BarEntry>()
    // Each entry's x is its index within its group, so bar i of every group starts at x = i before
    // grouping.
    v.forEachIndexed { i2, v2  ->
      values.add(BarEntry(i2.toFloat(), v2   ))
    }
    val dataSet = BarDataSet(values, "")
    // clors needs an entry for every group, or this index fails.
    dataSet.setColor(clors[i])
    dataSet.setHighLightColor(clors[i])
    dataSet.valueTextSize = 10f
    dataSet.axisDependency = YAxis.AxisDependency.LEFT
    barDataMy.addDataSet(dataSet)
  }
  //柱宽、组间距和柱间距按数据组数计算
  val groupSpace = 0.3f
  // With 2 groups, the bar width is 0.7/2/10*9 = 0.315 and the bar space is 0.88/2/10 = 0.044, so
  // groupBars makes each group 2*(0.315+0.044)+0.3 = 1.018 wide.
  val barSpace=(0.7/yAxisValues.size/10*9).toFloat()
  this.xAxis.valueFormatter = object : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
      KLog.i("$value")
      return "$value"
    }
  }
  barDataMy.barWidth = barSpace
  val value = (0.88/ yAxisValues.size/10).toFloat()
  // groupBars needs at least two data sets. It must come after barWidth is set, because it lays
  // the bars out from the current width.
  barDataMy.groupBars(0f, groupSpace, value)
  (this as Chart<BarData>).data = barDataMy

  // Labels stay at least 2 x units apart, and setLabelCount with false only suggests two labels
  // rather than forcing them.
  this.xAxis.granularity = 2.0F;
  this.xAxis.axisMinimum = +0.00f//设置X轴的显示范围(可防止显示不完整问题)
  this.xAxis.setLabelCount(2, false)
  this.invalidate()

  return this

}
