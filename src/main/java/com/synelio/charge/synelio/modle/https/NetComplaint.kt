/*
 * Sends the parking-fee complaint requests as POSTs to the app server. Both requests add the
 * stored member id at the moment they are built, and both give the caller's callback straight to
 * enqueue.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.synelio.charge.synelio.modle.beankt.AppealListBean2
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import java.util.Objects

/**
 * 停车费申诉
 */

//提交停车费申诉
fun parkingComplaint(
    billCode: String,
    remark: String,
    money: String,
    phoneNum: String,
    callback: KNetCallback<BaseBean<Objects>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/parkingComplaint/save") {
        tag = "提交停车费申诉"
        // The member id comes from the stored user row; with no row stored, it is whatever a new
        // DbBean holds.
        param("memId", DbUtils.getBean().member)
        param("billCode", billCode)
        param("remark", remark)
        param("money", money)
        // The contact number comes from the caller, not from the stored user.
        param("phoneNum", phoneNum)
    }.enqueue(callback)
}

//停车费申诉记录
fun getCoupon(
    page: Int,
    callback: KNetCallback<BaseBean<BaseBean<List<AppealListBean2>>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/parkingComplaint/findByCondation") {
        tag = "停车费申诉记录"
        param("memId", DbUtils.getBean().member)
        // The page number is sent unchanged, and size is fixed to KConstant.SIZE, so every page
        // asks for the same count.
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}
