/*
 * Builds and enqueues requests for charging bills against one host: bill lists for the past day or
 * for a chosen month, the latest bill, single charge orders, the plate numbers seen in a month and
 * monthly consumption statistics. None of the functions returns anything, and each hands the
 * caller's callback straight to enqueue, so results and failures arrive asynchronously through
 * that callback. Member-scoped calls read the member from DbUtils.getBean() while the request is
 * built, so that bean must already be filled in.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean
import com.synelio.charge.synelio.modle.beankt.ChargeDetailBillBean
import com.synelio.charge.synelio.modle.beankt.ConsumptionBean1
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.libs.utils.dataUtil.date.DateUtil

fun findBillByMemberIdDay(
    page: Int,
    callBack: KNetCallback<BaseBean<BaseBean<List<ChargeBillListBean>>>>
) {
    // The past-day list and the monthly list in findBillByMemberId use this same endpoint. This
    // one sends a time window and isGetComplaint instead of a month and a plate.
    Net.i("https://app.evcharge.example:9100/appmobile/appv2/im/individualBill/findBillByMemberId") {
        V("一天内充电记录")
        n("memberId", DbUtils.getBean().member)
        m("page", page)
        m("size", KConstant.SIZE)
        n("isGetComplaint", "0")
        // The time is read once so that both ends of the window come from the same instant.
        // startTime is 24*60*60*1000 = 86,400,000 ms earlier; for example, millis 1,000,000,000
        // gives a start of 913,600,000.
        val millis = DateUtil.getMS()
        n("startTime", (millis - 24 * 60 * 60 * 1000).toString())
        n("endTime", millis.toString())

    }.enqueue(callBack)
}

//访问当前用户指定月份的充电账单接口
fun findBillByMemberId(
    page: Int,
    month: String,
    numberPlate: String,
    callBack: KNetCallback<BaseBean<BaseBean<List<ChargeBillListBean>>>>
) {
    Net.i("https://app.evcharge.example:9100/appmobile/appv2/im/individualBill/findBillByMemberId") {
        V("指定月份充电记录列表")
        n("memberId", DbUtils.getBean().member)
        m("page", page)
        n("month", month)
        n("numberPlate", numberPlate)
        // The page size here is fixed at 10, while the past-day query uses KConstant.SIZE.
        m("size", 10)
    }.enqueue(callBack)
}

//最近一次充电
fun findLatelyBillByMemberId(callBack: KNetCallback<BaseBean<ChargeDetailBillBean>>) {
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/individualBill/findLatelyBillByMemberId") {
        V("查询其最近一次账单")
        n("memberId", DbUtils.getBean().member)
    }.enqueue(callBack)
}

//查看充电订单详情
fun findChargeByCode(code: String, callBack: KNetCallback<BaseBean<ChargeDetailBillBean>>) {
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/individualBill/findChargeByCode") {
        V("历史记录：充电订单详情")
        n("code", code)
    }.enqueue(callBack)
}

//获取充电订单详情，充电完成
fun findChargeDetailByCode(code: String, callBack: KNetCallback<BaseBean<ChargeDetailBillBean>>) {
    // This takes the same code parameter as findChargeByCode; only the endpoint path and the label
    // differ.
    Net.q("https://app.evcharge.example:9100/appmobile/appv2/im/individualBill/findChargeDetailByCode") {
        V("充电完成：充电订单详情")
        n("code", code)
    }.enqueue(callBack)
}

//获取充电账单车牌号列表
fun selectBillPlateNumber(
    month: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.q("https://app.evcharge.example:9100//appmobile/appv2/im/individualBill/selectBillPlateNumber") {
        V("查询账单车牌号列表")
        n("month", month)
    }.enqueue(callBack)
}

//查看用户消费统计
fun getConsumption(
    month: String,
    numberPlate: String,
    callBack: KNetCallback<BaseBean<ConsumptionBean1>>
) {
    // Unlike the bill list calls, this request adds no member id; only the month and the plate are
    // sent.
    Net.i("https://app.evcharge.example:9100/appmobile/appv2/im/consume/getConsumption") {
        V("按月份统计消费")
        n("month", month)
        n("numberPlate", numberPlate)
    }.enqueue(callBack)
}
