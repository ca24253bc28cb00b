/*
 * Sends requests to the app server for session keep-alive, the update check, activities, the
 * rolling notice and hot cities, plus one call to the map web service for a driving route. Most
 * functions only set a tag and parameters and give the caller's callback to enqueue.
 * refreshSession and the no-argument getAppRollMessage bring their own callbacks instead.
 * drivingQuery reads the current position from GdConstant when it is called.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.mo.lib.liveeventbus.LiveEventBus
import com.synelio.charge.synelio.BuildConfig
import com.synelio.charge.synelio.modle.beankt.ActionBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.BillActivityListBean
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean
import com.synelio.charge.synelio.modle.beankt.CityBean
import com.synelio.charge.synelio.modle.beankt.RollMessageBean
import com.synelio.charge.synelio.modle.beankt.RouteBean
import com.synelio.charge.synelio.modle.beankt.ShareInfoBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.gao_de.GdConstant
import okhttp3.Call

/**
 * 会话、版本、活动、公告、城市、路线
 */

//保持会话（仅登录时）
fun refreshSession() {
    // With no login flag set in the stored user, no request is sent at all.
    if (DbUtils.getBean().isLogin)
        Net.get("https://app2.charging.example:9100/appmobile/appv2/im/individualAuthority/keepAlive") {
            tag = "保持会话"
        }.enqueue(object : KNetCallback<String>() {
            // The reply body is ignored; a success does nothing, and a failure goes to
            // KNetCallback's own error handling.
            override fun onSuccess(call: Call, result: String) {
            }
        })
}

//检查更新：edition 为当前版本，isAndroid 时带上安卓终端类型
@JvmName("checkAppEdition")
fun checkAppEdtion(
    isAndroid: Boolean,
    callback: KNetCallback<BaseBean<CheckAppEdtionBean>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/appEdition/checkAppEdtion") {
        tag = "检查更新"
        // The running app's version name is sent as the edition to compare against.
        param("edition", BuildConfig.VERSION_NAME)
        // Without isAndroid, termType is left out of the request entirely rather than sent empty.
        if (isAndroid) param("termType", "900001")
    }.enqueue(callback)
}

//启动页活动
fun findActivityByIsShow(callback: KNetCallback<BaseBean<BaseBean<List<ActionBean>>>>) {
    // The request has no parameters; the list comes back wrapped in two BaseBean layers.
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/activity/findActivityByIsShowNew") {
        tag = "启动页活动"
    }.enqueue(callback)
}

//活动分享信息（type 为活动场景，如 994003 账单分享）
fun findActivityByTypeNew(
    type: String,
    activityCode: String,
    callback: KNetCallback<BaseBean<BaseBean<ShareInfoBean>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/activity/findActivityByTypeNew") {
        tag = "活动分享信息"
        // type and activityCode go through unchanged.
        param("type", type)
        param("activityCode", activityCode)
    }.enqueue(callback)
}

//精彩活动列表
fun findByCondationByApp(
    page: Int,
    callback: KNetCallback<BaseBean<BaseBean<List<ActionBean>>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/activity/findByCondationByApp") {
        tag = "精彩活动列表"
        // The page number is sent unchanged, with the size fixed to KConstant.SIZE.
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}

//充电结束领取活动奖励
fun sendActivity(
    costMoney: String,
    billCode: String,
    callback: KNetCallback<BaseBean<BaseBean<MutableList<BillActivityListBean>>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualBill/getCouponByActivityContent") {
        tag = "充电结束活动奖励"
        // The spent amount goes as a String together with the bill code, and the reply is a
        // mutable list of rewards.
        param("costMoney", costMoney)
        param("billCode", billCode)
    }.enqueue(callback)
}

//滚动公告与开关
fun getAppRollMessage(callback: KNetCallback<BaseBean<RollMessageBean>>) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/rollMessage/getAppRollMessage") {
        tag = "滚动公告"
    }.enqueue(callback)
}

// 滚动公告，结果发到 "getAppRollMessage"
fun getAppRollMessage() {
    // Wraps the callback form for callers that listen on the event bus instead of passing a
    // callback.
    getAppRollMessage(object : KNetCallback<BaseBean<RollMessageBean>>() {
        override fun onSuccess(call: Call, result: BaseBean<RollMessageBean>) {
            // Listeners get result.data, the RollMessageBean itself, not the BaseBean around it. A
            // failed request posts nothing.
            LiveEventBus.get("getAppRollMessage").post(result.data)
        }
    })
}

//热门城市
fun selectHotCity(callback: KNetCallback<BaseBean<BaseBean<MutableList<CityBean>>>>) {
    // The request has no parameters; the cities come back wrapped in two BaseBean layers.
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/device/selectHotCity") {
        tag = "热门城市"
    }.enqueue(callback)
}

//驾车路线（高德 Web 服务）：从当前位置到 destination（"经度,纬度"）
fun drivingQuery(
    destination: String,
    callback: KNetCallback<BaseBean<RouteBean>>,
) {
    // This request goes to the map web service, not to the app server, yet the reply is still read
    // as BaseBean<RouteBean>.
    Net.get("https://restapi.amap.com/v3/direction/driving") {
        tag = "驾车路线"
        // Longitude comes before latitude. Both are read from GdConstant when the call is made, so
        // the origin is the last position stored there. destination must use the same order.
        param("origin", "" + GdConstant.longitude + "," + GdConstant.latitude)
        param("destination", destination)
        // The service key is sent as a query parameter on every route request.
        param("key", "YOUR_AMAP_WEB_KEY")
    }.enqueue(callback)
}
