/*
 * Shows a live charging session and ends it when the charger reports it finished or the user stops
 * it. While the screen is resumed, actionLoop polls getChangeDate through a TimerHelper. Each
 * reply updates the bound ChargingBean, the remaining-time digits and the car list, adds the
 * current and power readings to a per-bill history saved through SpfModle under "changing_list",
 * and plots them on linechart2. billnum, gunCode and plateNumber pick the polled session; they are
 * replaced from each reply, or when the user picks another car, after which refrashLine rebuilds
 * the chart from that history. Stopping goes through stopGun, a finished session leads to toBill
 * and BillActivity, and other states return to MainActivity with extra 3.
 */
package com.synelio.charge.synelio.activity.power

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import anet.channel.status.NetworkStatusHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetSocketTimeoutException
import com.dylanc.longan.x
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KLog
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.content.finishActivity
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.time.TimerHelper
import com.mo.lib.view.chart.setAxisLeft2
import com.mo.lib.view.chart.setAxisRight2
import com.mo.lib.view.chart.setChartSetting2
import com.mo.lib.view.chart.setDescription2
import com.mo.lib.view.chart.setLegend2
import com.mo.lib.view.chart.setXAxis2
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.history.BillActivity
import com.synelio.charge.synelio.databinding.ActChangeingBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.ChargeChatBean
import com.synelio.charge.synelio.modle.beankt.ChargingBean
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectChargeCountAndPlateNum
import com.synelio.charge.synelio.modle.https.stopGunByApp
import com.synelio.charge.synelio.modle.view.dialog.ElectricPriceDialog
import com.synelio.charge.synelio.modle.view.popupWindow.KPopHelper
import com.synelio.charge.synelio.modle.view.popupWindow.KPopupWindow
import com.xuexiang.xaop.annotation.SingleClick
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * Binds ActChangeingBinding through BaseActivityLd; onResume and onPause start and stop the status
 * polling.
 */
class ChargingActivity : BaseActivityLd<ActChangeingBinding>() {

    /**
     * Cars in the current session as of the last poll; it is null until initData creates it, so
     * the car-switch popup does nothing before then.
     */
    private var carListBeans: MutableList<CarsBean>? = null
    var popHelper: KPopHelper? = null
    /**
     * Runs the polling; actionLoop swaps in a new instance when this one is not running.
     */
    private var timerHelper = TimerHelper()
    /**
     * Top of the chart's y axis; addDataLine raises it in steps of a hundred, and switching cars
     * resets it to 50.
     */
    var maxTop = 50
    /**
     * The session keys sent with every status poll; initView reads billnum and gunCode from the
     * intent, and each successful poll or car switch replaces all three.
     */
    var plateNumber = ""
    var billnum: String? = "2022083015400116539"
    var gunCode: String? = "8989766"
    /**
     * Payment type from the last poll, passed to stopGunByApp and to BillActivity.
     */
    private var carPayType = ""
    /**
     * Gates toBill on a finished status: false while a stop request is running, and set back to
     * true when it returns.
     */
    private var isBeng = true

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.iv_charging_back -> onBackPressed()
            R.id.iv_charging_stop -> {
                // Only when isCanBack is true does the confirm dialog open; otherwise the button's
                // clickability is restored.
                if (isCanBack) {
                    BaseIosDialog()
                        .setTitle("温馨提示")
                        .setMsg("您是否确定停止充电？")
                        .setLeftTextView("取消")
                        .setRightTextView("确定") {
                            // Polling halts before the stop request so no status poll runs
                            // alongside it; with no connection, polling stays stopped until
                            // actionLoop runs again, as in onResume.
                            if (NetworkStatusHelper.isConnected()) {
                                stopLoop()

                                stopGun(view);
                            } else {
                                showToast("当前网络已断开,请检查您的网络连接")
                                stopLoop()
                            }

                        }.show()
                } else {
                    view.isClickable = true
                }
            }
            R.id.ll_chargeing_car_num_more -> {
                carListBeans?.let {
                    // The popup opens only for two or more cars; with one car there is nothing to
                    // switch to.
                    if (it.isNotEmpty() && it.size != 1) {
                        val toHomeAdapter =
                            object : BaseQuickAdapter<CarsBean, BaseViewHolder>(
                                R.layout.item_charging_dialog,
                                it
                            ) {
                                protected override fun convert(
                                    holder: BaseViewHolder,
                                    item: CarsBean
                                ) {
                                    holder.getView<TextView>(R.id.tv_item_charging_dialog).text =
                                        item.plateNumber
                                    // Picking a car stops polling and points the session keys at
                                    // that car. It then resets the axis top to 50 and rebuilds the
                                    // chart from that bill's stored history before polling
                                    // restarts, so the old bill's readings are not drawn on the
                                    // new one.
                                    holder.itemView.setClick {
                                        stopLoop()
                                        billnum = item.billCode
                                        gunCode = item.gunCode
                                        plateNumber = item.plateNumber
                                        maxTop = 50
                                        refrashLine()
                                        actionLoop()
                                        popHelper!!.dismiss()
                                    }
                                }
                            }
                        // A new popup helper is built on every tap and replaces popHelper, which
                        // the item click uses to dismiss it.
                        popHelper =
                            object : KPopHelper(this@ChargingActivity) {
                                override fun doWhat(
                                    popupWindow: KPopupWindow,
                                    contentView: View
                                ) {
                                    contentView.findViewById<KRecyclerView>(R.id.krv_dialog_charging_type)
                                        .setMaxHeight(200)
                                        .setAdapter(toHomeAdapter)
                                }
                            }
                                .setContentLayout(R.layout.pop_charging_car)
                                .setSize(0, 0)
                                .setAlpha(0.9f)
                        popHelper?.showAtAnchorView(
                            viewBinding.tvChargeingCarNum,
                            2,
                            0,
                            60,
                            30
                        )
                    }
                }

            }
            R.id.tv_change_fee, R.id.tv_chargring_point_money -> {
                // gunCode must be non-null here, because the !! throws otherwise.
                ElectricPriceDialog(gunCode!!, "")
            }

        }
    }

    /**
     * Reuses timerHelper while it is running and replaces it when it is not, then starts it with
     * getChangeDate as the task; car switching, onResume and the outcomes of stopGun all call it.
     */
    fun actionLoop() {
        if (!timerHelper.isTimerIsRuning()) {
            timerHelper = TimerHelper()
        }
        timerHelper.start(0, 3000) { getChangeDate() }
    }

    /**
     * Rebuilds the chart for the current billnum. removeDataLine clears the data so that
     * addDataSetsLine creates and styles two fresh labelled sets. Any stored current and power
     * history for that bill is then added as series 0 and 1.
     */
    fun refrashLine() {
        viewBinding.linechart2.removeDataLine()
            .addDataSetsLine(
                mutableListOf("电流", "功率"),
                {
                    (this[0] as LineDataSet).w1(Color.rgb(117, 255, 253))
                    (this[1] as LineDataSet).w1(Color.rgb(255, 151, 69))
                    (this[0] as LineDataSet).v2(false)
                    (this[1] as LineDataSet).v2(false)
                }

            )
        SpfModle.getMap<ChargeChatBean>("changing_list", ChargeChatBean::class.java)?.let {
            // With no entry for billnum, the chart keeps its two empty sets.
            it.get(billnum)?.let {

                viewBinding.linechart2.addDataLine(0, it.dianLiuList)
                viewBinding.linechart2.addDataLine(1, it.gonglv)
            }
        }


    }

    /**
     * Splits a count of up to two digits across two TextViews. For example, "12" gives 1 and 2,
     * "7" gives 0 and 7, and "0" or a negative value gives 0 and 0. A longer value such as "123"
     * goes whole into tv2, and num must parse as an Int or toInt throws NumberFormatException.
     */
    private fun showRemainingTime(tv1: TextView, tv2: TextView, num: String) {
        if (num.toInt() > 0) {
            if (num.length == 2) {
                tv1.text = num.substring(0, 1)
                tv2.text = num.substring(1, 2)
            } else {
                tv1.text = "0"
                tv2.text = num

            }
        } else {
            tv1.text = "0"
            tv2.text = "0"
        }
    }


    /**
     * Asks the server to stop the gun for gunCode with carPayType. isBeng stays false while the
     * request runs, so a finished status from a poll during that time does not call toBill.
     */
    fun stopGun(clickView: View) {
        isBeng = false
        loadingShow()
        stopGunByApp(carPayType, gunCode!!, object : KNetCallback<String>() {
            override fun onSuccess(call: Call, result: String) {
                loadingOver()

                JSONObject(result).apply {
                    // Status 0 shows the data message and resumes polling; any other status goes
                    // straight to the bill screen.
                    if (optInt("status") == 0) {
                        isBeng = true

                        showToast(optString("data"))
                        actionLoop()

                    } else {
                        toBill()
                    }

                    KLog.i(result)
                }
            }

            override fun onError(call: Call, e: IOException) {
                // Every error path makes the stop button clickable again and reopens the isBeng
                // gate before deciding whether to resume polling.
                clickView.isClickable = true
                isBeng = true

                loadingOver()
                when (e) {
                    is NetSocketTimeoutException -> {
                        showToast("电枪停止失败，请稍后重试")
                        actionLoop()
                    }
                    is ConvertException -> {
                        // A ConvertException whose message is JSON is read like a reply body, and
                        // status 0 shows its data message and resumes polling. A message that is
                        // not JSON falls back to the default error handling and also resumes
                        // polling.
                        try {
                            JSONObject(e.message)
                        } catch (ex: JSONException) {
                            super.onError(call, e)
                            actionLoop()
                            return
                        }.apply {
                            if (optInt("status") == 0) {
                                isBeng = true
                                showToast(optString("data"))
                                actionLoop()

                            }
                        }

                    }
                    else -> {
                        super.onError(call, e)
                        actionLoop()
                    }
                }

            }

            // onStatusZero resumes polling after the base handling.
            override fun onStatusZero(zeroMsg: String) {
                super.onStatusZero(zeroMsg)
                actionLoop()
            }
        })
    }

    fun stopLoop() {
        timerHelper.stop()
    }

    /**
     * Ends the session: polling stops, and with no billnum the app returns to MainActivity.
     * Otherwise the scan and code-entry activities are closed and billnum is passed with null to
     * SpfModle.putMap. After a 2000 ms wait under the loading indicator, BillActivity opens with
     * billdCode, type and cometype "0", and this activity finishes.
     */
    private fun toBill() {
        stopLoop()
        if (isEmpty(billnum)) {
            startActivity(MainActivity::class.java, true)
        } else {
            finishActivity(ZxingActivity::class.java)
            finishActivity(InputCodeActivity::class.java)
            SpfModle.putMap<String, ChargeChatBean>(billnum, null)
            loadingShow()
            postDelayed({
                loadingOver()
                val intent = Intent(this, BillActivity::class.java)
                intent.putExtra("billdCode", billnum)
                intent.putExtra("type", carPayType)
                intent.putExtra("cometype", "0")
                startActivity(intent)
                finish()

            }, 2000)
        }

    }

    /**
     * Adds values to data set i, creating the chart data or the set when either is missing, and
     * returns the chart so calls can be chained. For series 0 the list must not be empty, because
     * maxOf throws on an empty list.
     */
    fun Chart<*>.addDataLine(i: Int, barEntyList: List<Int>): Chart<*> {
        if (i == 0) {
            var max = barEntyList.maxOf { it }
            // grow the y axis to the next hundred above the highest current
            if (max > maxTop) {
                // Example: a highest current of 237 against a top of 50 gives 337, so maxTop
                // becomes 300 and setYAxis receives 300, 0 and 3. A value equal to maxTop leaves
                // the axis as it is.
                max += 100
                maxTop = max / 100 * 100
                viewBinding.linechart2.setYAxis(maxTop.toFloat(), 0f, maxTop / 100)
            }
        }
        (data as LineData?)?.let {
            val list = it.q()
            it.J(false)
            // When set i exists, each value is added with an x of list[i].d1() plus one; otherwise
            // a new set is built from the values, with x equal to each value's index.
            if (list.size > i) {
                barEntyList.forEach { value ->
                    (data as LineData).b(Entry(list[i].d1() + 1f, value.toFloat()), i)
                }
                O()
                invalidate()
            } else {
                val entries = mutableListOf<Entry>()
                barEntyList.forEachIndexed { index, value ->
                    entries.add(Entry(index.toFloat(), value.toFloat()))
                }
                it.a(LineDataSet(entries, ""))
                invalidate()
            }
        } ?: run {
            // With no chart data at all, a LineData holding only this set becomes the chart data.
            val entries = mutableListOf<Entry>()
            barEntyList.forEachIndexed { index, value ->
                entries.add(Entry(index.toFloat(), value.toFloat()))
            }
            val set = LineDataSet(entries, "")
            (this as Chart<LineData>).data = LineData(set)
            invalidate()
        }
        return this
    }

    /**
     * When the chart has no data, creates one empty set per label and then runs barDataSet on the
     * sets; if data already exists only barDataSet runs and the labels are ignored. The styling
     * blocks passed in index sets 0 and 1, so labels needs at least two entries.
     */
    fun Chart<*>.addDataSetsLine(
        labels: List<String>,
        barDataSet: List<ILineDataSet>.() -> Unit = {}
    ) {
        (data as LineData?)?.q()?.let {
            it.barDataSet()
        } ?: run {
            val set = LineDataSet(null, labels[0])
            val data1 = LineData(set)
            data1.J(false)
            (this as Chart<LineData>).data = data1
            invalidate()
            for (i in 1 until labels.size) {
                (data as LineData).a(LineDataSet(null, labels[i]))
            }
            (data as LineData).q().barDataSet()
            invalidate()
        }
    }

    /**
     * Polls the status of the current session; gunCode and billnum must be non-null because of the
     * !! operators.
     */
    fun getChangeDate() {
        selectChargeCountAndPlateNum(
            "1",
            gunCode!!,
            billnum!!,
            plateNumber,
            object : KNetCallback<BaseBean<ChargingBean>>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(call: Call, data: BaseBean<ChargingBean>) {
                    // isCharge picks the outcome. "0" and any unknown value return to MainActivity
                    // with extra 3, "1" updates the screen, and "2" goes to toBill unless a stop
                    // request is still pending.
                    if (data.data.isCharge == "0") {
                        x().startActivity(
                            Intent(
                                x(),
                                MainActivity::class.java
                            ).putExtras(
                                bundleOf(
                                    "extra" to 3
                                )
                            )
                        )
                        x().finish()
                    } else if (data.data.isCharge == "1") {
                        // A charging reply with an empty plate number is handled like a stopped
                        // session.
                        if (isEmpty(data.data.plateNumber)) {
                            x().startActivity(
                                Intent(
                                    x(),
                                    MainActivity::class.java
                                ).putExtras(
                                    bundleOf(
                                        "extra" to 3
                                    )
                                )
                            )
                            x().finish()
                            return
                        }
                        viewBinding.bean = data.data
                        // The first car in carList becomes the polled session, so carList must not
                        // be empty.
                        carListBeans?.clear()
                        carListBeans?.addAll(data.data.carList)
                        billnum = data.data.carList[0].billCode
                        gunCode = data.data.carList[0].gunCode
                        carPayType = data.data.carPayType
                        plateNumber = data.data.carList[0].plateNumber
                        showRemainingTime(
                            viewBinding.tvChargeingHour1,
                            viewBinding.tvChargeingHour2,
                            data.data.reHour
                        )
                        showRemainingTime(
                            viewBinding.tvChargeingMin1,
                            viewBinding.tvChargeingMin2,
                            data.data.reMinute
                        )
                        showRemainingTime(
                            viewBinding.tvChargeingSec1,
                            viewBinding.tvChargeingSec2,
                            data.data.reSecond
                        )
                        // The reading is added to this bill's history and saved back under
                        // "changing_list" before it is plotted, so refrashLine can redraw the full
                        // series after a car switch.
                        val ch = SpfModle.getMap(
                            "changing_list",
                            ChargeChatBean::class.java
                        ) ?: HashMap()
                        val c = ch.get(billnum)
                            ?: ChargeChatBean(billnum!!, mutableListOf(), mutableListOf())
                        c.dianLiuList.add(data.data.outCurrent)
                        c.gonglv.add(data.data.power)
                        ch.put(billnum, c)
                        SpfModle.putMap("changing_list", ch)
                        // Each poll adds one point per series, and series 0 may also raise the y
                        // axis.
                        viewBinding.linechart2.addDataLine(0, mutableListOf(data.data.outCurrent))
                            .addDataLine(1, mutableListOf(data.data.power))

                    } else if (data.data.isCharge == "2") {
                        if (isBeng) {
                            toBill()
                        }
                    } else {
                        x().startActivity(
                            Intent(
                                x(),
                                MainActivity::class.java
                            ).putExtras(
                                bundleOf(
                                    "extra" to 3
                                )
                            )
                        )
                        x().finish()
                    }
                }

                // A failed poll stops polling and closes this screen.
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    stopLoop()
                    finishActivity()
                }

            })
    }

    /**
     * Creates the car list and starts the charging animation and GIF, then draws any stored
     * history for billnum through refrashLine.
     */
    override fun initData() {
        carListBeans = arrayListOf()
        viewBinding.ivChargingBack.x(100)
        viewBinding.tvChangeFee.x(200)

        viewBinding.lavChaegeringProgress.setImageAssetsFolder("images_soc")
        viewBinding.lavChaegeringProgress.setAnimation("soc.json")
        viewBinding.lavChaegeringProgress.setRepeatCount(0)

        viewBinding.lavCharging.setImageAssetsFolder("images_charging")
        viewBinding.lavCharging.setAnimation("charging.json")
        viewBinding.lavCharging.setRepeatCount(50)
        viewBinding.lavCharging.playAnimation()

        Glide.with(this as Activity)
            .asGif()
            .load(R.drawable.gif_charging_2)
            .optionalFitCenter()
            .into(viewBinding.ivChargingGif)
        refrashLine()

    }

    /**
     * Reads billnum and gunCode from the intent and clears plateNumber, so the first poll sends an
     * empty plate. It then sets up linechart2 with touch off and x-axis labels formatted as empty
     * strings, and creates and styles the two labelled data sets.
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        UltimateBarX.t(this).c().g(false).apply()
        billnum = intent.getStringExtra("billnum")
        gunCode = intent.getStringExtra("gunCode")
        plateNumber = ""

        viewBinding.linechart2.setDescription2 {
            g(false)
        }.setLegend2 {
            g(false)
        }.setChartSetting2 {
            (this as LineChart).setDrawBorders(false)
            setTouchEnabled(false)

            setDrawGridBackground(false)

            setDragEnabled(true)
        }.setXAxis2 {
            A0(XAxis.XAxisPosition.BOTTOM)
            l0(1f)
            q0(0)
            h0(false)
            u0(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            })
        }.setAxisLeft2 {
            e0(0F)
            h(Color.rgb(157, 252, 252))
            n0(Color.rgb(63, 91, 107))
            Y(Color.rgb(63, 91, 107))
        }.setAxisRight2 {
            e0(0F)
            g(false)
        }.addDataSetsLine(
            mutableListOf("电流", "功率"),
            {
                (this[0] as LineDataSet).w1(Color.rgb(117, 255, 253))
                (this[1] as LineDataSet).w1(Color.rgb(255, 151, 69))
                (this[0] as LineDataSet).v2(false)
                (this[1] as LineDataSet).v2(false)
            }
        )
    }

    /**
     * Decides whether the stop button opens the confirm dialog; only setCanBack changes it.
     */
    private var isCanBack = true
    protected fun isCanBack() = isCanBack
    protected fun setCanBack(isCanBack: Boolean) {
        this.isCanBack = isCanBack
    }

    /**
     * Back always goes to MainActivity with extra 3 and finishes this activity, without calling
     * the default back handling.
     */
    override fun onBackPressed() {
        x().startActivity(
            Intent(
                x(),
                MainActivity::class.java
            ).putExtras(
                bundleOf(
                    "extra" to 3
                )
            )
        )
        x().finish()
    }

    /**
     * Pausing stops polling, and onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        stopLoop()


    }

    override fun onResume() {
        super.onResume()
        actionLoop()

    }

    /**
     * Clears the chart data so the next addDataSetsLine builds new sets.
     */
    fun Chart<*>.removeDataLine(): Chart<*> {
        data = null
        return this
    }

    /**
     * Applies max f and min f1 to both y axes and passes i + 1 to the left axis, so setYAxis(300f,
     * 0f, 3) passes 4. It does nothing when the max is below the min.
     */
    fun LineChart.setYAxis(f: Float, f1: Float, i: Int) {
        if (f < f1) {
            return
        }
        axisLeft.c0(f)
        axisLeft.e0(f1)
        axisLeft.r0(i + 1, true)
        axisRight.c0(f)
        axisRight.e0(f1)
        invalidate()
    }
}
