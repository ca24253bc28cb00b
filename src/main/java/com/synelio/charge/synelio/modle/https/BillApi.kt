/*
 * Keeps the older bill requests for callers that still pass a ResponseCallback. Each method
 * forwards to a newer request function and hands the callback over through an unchecked cast to
 * the callback type that function declares.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.BillBean2
import com.synelio.charge.synelio.modle.bean.ConsumptionBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargeDetailBillBean
import com.synelio.charge.synelio.modle.beankt.ConsumptionBean1

/**
 * 账单统计（旧版请求）
 */
@Suppress("UNCHECKED_CAST")
object BillApi {

    // 按月份统计消费
    @JvmStatic
    fun getMonthConsumption(month: String, callback: ResponseCallback<ConsumptionBean>) {
        // The month is passed through unchanged, with "" in the third argument position.
        getConsumption(month, "", callback as KNetCallback<BaseBean<ConsumptionBean1>>)
    }

    // 最近一次充电账单
    @JvmStatic
    fun findBill(callback: ResponseCallback<BillBean2>) {
        // Takes no member argument here; findLatelyBillByMemberId gets only the cast callback.
        findLatelyBillByMemberId(callback as KNetCallback<BaseBean<ChargeDetailBillBean>>)
    }
}
