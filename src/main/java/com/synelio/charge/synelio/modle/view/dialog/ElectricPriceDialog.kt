/*
 * Shows a bottom dialog with the peak and valley electricity price periods for one charging gun in
 * one building. Building the dialog starts the price request. A successful reply fills the list
 * through PeakValleyPriceAdapter and then shows the dialog. An error shows a toast, and the dialog
 * stays hidden. The window setup happens in doWhat.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.Gravity
import android.view.View
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.view.recyclerview.KRecyclerView
import com.mo.lib.view.recyclerview.layoutV
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.PeakValleyPriceBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findBuildElecDetails
import com.xuexiang.xutil.display.ScreenUtils
import okhttp3.Call
import java.io.IOException

class ElectricPriceDialog(private val gunCode: String, val buildId: String) :
    BaseDialog(R.layout.dialog_fengguping2) {

    /*
     * @Description:找到时间差值对应的项目高度
     * @Params  开始时间和结束时间 HH:mm:ss
     * @Return ： Int
     **/
    private fun getItemHeight(startTime: String, endTime: String): Int {
        // Only the hour and minute fields are read, so seconds are ignored. A time string without
        // a colon throws on list[1].
        val list = startTime.split(":")
        val startHour = list[0].toInt()
        val startMin = list[1].toInt()
        val list2 = endTime.split(":")
        val endHour = list2[0].toInt()
        val endMin = list2[1].toInt()
        /**
         * 剩余分钟合计满 30 分钟按一小时计
         */
        var minitues = (60 - startMin) + endMin
        // Leftover minutes become a 0 or 1 extra hour. For start 08:45 and end 10:00, 15 + 0 = 15
        // is below 30, so hours = 2 and the height is 2 * p() / 24 + 90.
        minitues = if (minitues >= 30) 1 else 0
        val hours = endHour - startHour + minitues
        //差值为 0 时按一小时计，每小时对应 ScreenUtils.p() 的 1/24
        return (if (hours != 0) hours else 1) * ScreenUtils.p() / 24 + 90
    }

    /*
     * @Description : 找到宽度和柱状图比例
     * @Params  list： 当前数据
     * @Params  bean： 当前item数据
     * @Return ： Int
     **/
    private fun getViewWidth(
        list: MutableList<PeakValleyPriceBean>,
        bean: PeakValleyPriceBean
    ): Int {
        // The width is the item's storePrice as a share of the largest storePrice, scaled to half
        // of ScreenUtils.p(). A price of 0.6 against a maximum of 1.2 gives a quarter of p(). An
        // empty list throws on last().
        val list2 = list.sortedBy { it.storePrice }
        val maxPrice = list2.last().storePrice
        return ((bean.storePrice / maxPrice) * (ScreenUtils.p() * 0.5)).toInt()
    }

    /**
     * The request runs during construction, so callers only create the dialog and it shows itself
     * on success.
     */
    init {
        //请求网络数据
        findBuildElecDetails(buildId, gunCode,
            object : KNetCallback<BaseBean<List<PeakValleyPriceBean>>>() {
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    showToast("暂无峰谷电价数据")
                }

                override fun onSuccess(
                    call: Call,
                    result: BaseBean<List<PeakValleyPriceBean>>
                ) {
                    val kr = findViewById<KRecyclerView>(R.id.krv_dialog_fengguping)
                        .setMaxHeight(400)
                        .layoutV()

                    val list = result.data.toMutableList()

                    val adapter = PeakValleyPriceAdapter(list)
                    kr.adapter = adapter

                    // show() is reached only after the adapter is attached, so error and
                    // zero-status replies never open the dialog.
                    this@ElectricPriceDialog.show()
                }

                // A zero status is ignored: no toast is shown and the dialog stays hidden.
                override fun onStatusZero(zeroMsg: String) {
                }

            })

    }


    override fun doWhat() {
        setDialogScale(1.0)
        window?.setGravity(Gravity.BOTTOM)
        setDismissType(DismissType.OTHER)
        findViewById<View>(R.id.tv_dialog_fgp_2_cancle).setClick { dismiss() }
    }
}
