/*
 * Keeps the older charge-record requests and a car delete for ResponseCallback callers. Each
 * method forwards to a newer function, casting the callback without a check to the BaseBean type
 * that function declares.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.ChargeRecordListBean
import com.synelio.charge.synelio.modle.bean.sample1Bean

/**
 * 充电记录（旧版请求，走 findBillByMemberId）；删除爱车走 NetCar 的 delete
 */
@Suppress("UNCHECKED_CAST")
object ChargeRecordApi {

    // 指定月份的充电记录
    @JvmStatic
    fun getChargeRecords(page: Int, month: String, callback: ResponseCallback<ChargeRecordListBean>) {
        // Page and month go through unchanged, with "" as the third argument of
        // findBillByMemberId.
        findBillByMemberId(page, month, "", callback as KNetCallback<com.synelio.charge.synelio.modle.beankt.BaseBean<com.synelio.charge.synelio.modle.beankt.BaseBean<List<com.synelio.charge.synelio.modle.beankt.ChargeBillListBean>>>>)
    }

    // 全部充电记录（不分月份）
    @JvmStatic
    fun getChargeRecordList(page: Int, callback: ResponseCallback<ChargeRecordListBean>) {
        // Goes through getChargeRecords, so it makes the same request and the same cast, with
        // month "".
        getChargeRecords(page, "", callback)
    }

    // 删除爱车
    @JvmStatic
    fun deleteCar(id: Int, memId: Int, callback: ResponseCallback<sample1Bean>) {
        // The car id and the member id are both passed in by the caller; nothing is read from the
        // stored user here.
        delete(id, memId, callback as KNetCallback<com.synelio.charge.synelio.modle.beankt.BaseBean<Boolean>>)
    }
}
