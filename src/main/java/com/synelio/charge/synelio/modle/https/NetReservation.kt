/*
 * Builds and enqueues reservation requests: creating a reservation and opening its confirmation
 * screen, confirming, cancelling, fetching details, listing by month and plate, and listing the
 * plates used in a month. Most functions pass the caller's callback straight to enqueue.
 * addReservation2 instead supplies its own callback, which also blocks repeat taps on the view
 * that started it. The user id comes from DbUtils.getBean().member, and the details request also
 * sends the longitude and latitude stored in that bean.
 */
package com.synelio.charge.synelio.modle.https

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.drake.net.Net
import com.dylanc.longan.x
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.activity.reservation.ConfirmReservationActivity
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ReservationBean
import com.synelio.charge.synelio.modle.beankt.ReservationDetailBean
import com.synelio.charge.synelio.modle.beankt.ReservationListBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import java.io.IOException
import java.util.Objects
import okhttp3.Call

fun addReservation2(
    view: View,
    buildCode: String,
    gunCode: String,
    carNumber: String,
    isFinish: Boolean = false
) {
    // The view is disabled before the request so that a second tap cannot send a duplicate. Three
    // paths turn it back on: a non-1 code right away, a network error in onError, and a success
    // without isFinish after 1000 ms.
    view.isClickable = false
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/reservation/addReservation") {
        V("点击预约")
        n("buildCode", buildCode)
        n("gunCode", gunCode)
        n("userId", DbUtils.getBean().member)
    }.enqueue(object : KNetCallback<BaseBean<BaseBean<ReservationBean>>>() {
        override fun onSuccess(call: Call, result: BaseBean<BaseBean<ReservationBean>>) {
            // The result is nested, so the inner bean's code, message and data are the ones
            // checked. Only code 1 leads to the confirmation screen; any other code shows the
            // inner message instead.
            if (result.data.code == 1) {
                // carNumber was never sent in this request, so it is attached here, along with
                // buildCode. ConfirmReservationActivity receives only this bean, under the key
                // "extra".
                result.data.data.buildCode = buildCode
                result.data.data.carNumber = carNumber
                // open the confirmation page from the top activity
                val context: Context = x()
                val intent = Intent(context, ConfirmReservationActivity::class.java)
                    .putExtras(bundleOf("extra" to result.data.data))
                context.startActivity(intent)
                // With isFinish true, the value returned by x() is finished after the new activity
                // starts, and the view is not re-enabled on this path.
                if (isFinish) {
                    x().finish()
                }
                if (!isFinish) {
                    // The 1000 ms delay keeps the view disabled while the confirmation activity
                    // opens, so a quick second tap cannot create another reservation.
                    view.postDelayed({ view.isClickable = true }, 1000)
                }
            } else {
                showToast(result.data.message)
                view.isClickable = true
            }
        }

        override fun onError(call: Call, e: IOException) {
            // The base error handling runs first, then the view is re-enabled so the user can try
            // again.
            super.onError(call, e)
            view.isClickable = true
        }
    })
}

fun getReservationInfo(
    billCode: String,
    callback: KNetCallback<BaseBean<BaseBean<ReservationDetailBean>>>
) {
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/reservation/getReservationInfo") {
        V("获取预约订单详情")
        n("billCode", billCode)
        // Both coordinates are turned into strings from the stored bean and sent alongside the
        // bill code.
        n("longitude", DbUtils.getBean().longitude.toString())
        n("latitude", DbUtils.getBean().latitude.toString())
    }
        .enqueue(callback)
}

//根据账单id取消预约
fun cancelReservation(
    billCode: String,
    callback: KNetCallback<BaseBean<BaseBean<Objects>>>
) {
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/reservation/cancelReservation") {
        V("取消预约")
        n("billCode", billCode)
    }.enqueue(callback)
}

fun confirmReservation(
    buildCode: String,
    gunCode: String,
    parkCode: String,
    carNumber: String,
    callback: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/reservation/confirmReservation") {
        V("确认并保存预约订单")
        n("buildCode", buildCode)
        n("gunCode", gunCode)
        n("parkCode", parkCode)
        // The car number reaches the server here, not in addReservation2, which only kept it
        // locally.
        n("carNumber", carNumber)
        n("userId", DbUtils.getBean().member)
    }.enqueue(callback)
}

fun getReservationList(
    localMonth: String,
    carNumber: String,
    page: Int,
    callBack: KNetCallback<BaseBean<BaseBean<List<ReservationListBean>>>>
) {
    // The list is filtered by user, month and car number, and pages through results with
    // KConstant.SIZE, as the past-day bill query does.
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/reservation/getReservationList") {
        V("获取预约订单列表")
        n("userId", DbUtils.getBean().member)
        n("localMonth", localMonth)
        n("carNumber", carNumber)
        m("page", page)
        m("size", KConstant.SIZE)
    }.enqueue(callBack)
}

//获取预约订单列表时根据月份查询对应车牌号
fun selectReservationPlateNumber(
    month: String,
    callBack: KNetCallback<BaseBean<BaseBean<List<String>>>>
) {
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/reservation/selectReservationPlateNumber") {
        V("查询预约订单车牌号")
        n("month", month)
        // Plates are looked up by both month and user id, unlike selectBillPlateNumber, which
        // sends only the month.
        n("userId", DbUtils.getBean().member)
    }.enqueue(callBack)
}
