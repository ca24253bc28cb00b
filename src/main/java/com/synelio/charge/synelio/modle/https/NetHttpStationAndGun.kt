/*
 * Builds charging-station requests keyed by a gun code and passes the caller's KNetCallback to
 * each one, so results and failures reach the caller only through that callback.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.b
import com.synelio.charge.synelio.modle.bean.StartChargeBean

/**************************************************************   站点相关    **************************************************************************/
/**
 * 检查是否插枪
 */
fun checkInsertGun(gunCode: String, callBack: KNetCallback<StartChargeBean>) {
    b.i("https://app.ev-service.example:9100/appmobile/appv2/im/icharge/checkInsertGun") {
        V("是否插抢")
        n("gunCode", gunCode)
    }.d(callBack)
}

/**
 * 开启充电
 */
fun startGun(carPayType: String, gunCode: String, gunId: Int, plateNumber: String, callBack: KNetCallback<StartChargeBean>) {
    // A carPayType of "1" selects the vip endpoint and the enterprise-account label; any other
    // value, including an empty string, selects the individual endpoint.
    val url = if (carPayType == "1") "https://app.ev-service.example:9100/appmobile/trade/vip/vipStartGun" else "https://app.ev-service.example:9100/appmobile/trade/individual/startGun"
    b.i(url) {
        V("开启充电枪:" + if (carPayType == "1") "企业账号" else "个人账户")
        n("gunCode", gunCode)
        m("gunId", gunId)
        n("plateNumber", plateNumber)
    }.d(callBack)
}
