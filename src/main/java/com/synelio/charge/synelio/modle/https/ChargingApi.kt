/*
 * Keeps the older is-charging check. It sends a GET with the stored member id and gives the
 * caller's ResponseCallback straight to enqueue, with no cast.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.synelio.charge.synelio.modle.bean.ChargingBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.util.NetUrl

/**
 * 充电状态（旧版请求）
 */
object ChargingApi {

    // 是否正在充电：data 为 true 表示正在充电
    @JvmStatic
    fun checkCharging(callback: ResponseCallback<ChargingBean>) {
        Net.get(NetUrl.IS_CHARGING) {
            tag = "是否正在充电"
            // The member id is read from the stored user row when the request is built, not when
            // the callback was made.
            param("memberId", DbUtils.getBean().member)
        }.enqueue(callback)
    }
}
