/*
 * Forwards the older red-packet request to getRedPackageList with the page and the fixed status
 * "0", casting the ResponseCallback unchecked to the reply type that function takes.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.RedPacketBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1

/**
 * 红包（旧版请求，走 getRedPackageList）
 */
@Suppress("UNCHECKED_CAST")
object RedPacketApi {

    // 未使用红包的第 page 页（答复里带着未使用、已使用、已过期的合计）
    @JvmStatic
    fun findRedPackets(page: Int, callback: ResponseCallback<RedPacketBean>) {
        getRedPackageList(page, "0", callback as KNetCallback<BaseBean<RedPacketBean1>>)
    }
}
