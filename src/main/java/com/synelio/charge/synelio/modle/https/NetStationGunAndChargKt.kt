/*
 * Wraps the charging-station and charging-gun HTTP endpoints as top-level functions, each building
 * a GET or POST request with the Net library, tagging it with a taskIdName label and handing the
 * response to a caller-supplied KNetCallback through enqueue, so results arrive asynchronously.
 * Several requests read the member id, coordinates, city or enterprise flag from DbUtils.getBean()
 * when they are built, so those values must already be stored. checkIsCharge and
 * checkCharingStatus2 supply their own callbacks and turn responses into a LiveEventBus post or a
 * Boolean passed to a block. Paged queries all send KConstant.SIZE as the page size.
 */
@file:JvmName("NetStationGunAndChargKt")

package com.synelio.charge.synelio.modle.https

import android.view.View
import com.drake.net.Net
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargingBean
import com.synelio.charge.synelio.modle.beankt.GunDetailBean
import com.synelio.charge.synelio.modle.beankt.GunListBean
import com.synelio.charge.synelio.modle.beankt.PeakValleyPriceBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.beankt.StationTagsListBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.SpfModle
import okhttp3.Call
import java.io.IOException

/**
 * 充电站和充电桩接口喵~
 */

/**
 * 是否插抢
 */
fun checkInsertGun(gunCode: String, callBack: KNetCallback<BaseBean<GunDetailBean>>) {
    Net.get("https://app.charging-host.example:9100/appmobile/appv2/im/icharge/checkInsertGun") {
        taskIdName = "是否插抢"
        // gunCode is the only parameter, and the callback expects the same BaseBean<GunDetailBean>
        // shape that findDetailByCode uses.
        param("gunCode", gunCode)
    }.enqueue(callBack)
}


/**
 * 涓流检测喵~
 */
fun checkDriverSignage(
    gunCode: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    // The callback type nests BaseBean twice, unlike checkInsertGun, so callers unwrap two levels
    // to reach the String.
    Net.get("https://app.charging-host.example:9100/appmobile/appv2/im/icharge/checkDriverSignage") {
        taskIdName = "涓流检测"
        param("gunCode", gunCode)
    }.enqueue(callBack)

}

/**
 * 枪详情喵~
 */
fun findDetailByCode(
    gunCode: String,
    callBack: KNetCallback<BaseBean<GunDetailBean>>
) {
    Net.get("https://app.charging-host.example:9100/appmobile/appv2/im/device/findDetailByCode") {
        taskIdName = "获取枪详情"
        param("gunCode", gunCode)
    }.enqueue(callBack)
}


/**
 * 枪相关信息喵~
 */
fun findByBuildIdAndPage(
    buildId: String,
    page: Int,
    callBack: KNetCallback<BaseBean<GunListBean>>
) {
    Net.get("https://app.charging-host.example:9100/appmobile/appv2/im/device/findByBuildIdAndPage") {
        taskIdName = "获取电站枪列表"
        param("buildId", buildId)
        param("page", page)
        // page is sent as given while size is fixed by KConstant.SIZE, the same page size
        // selectNearbyBuildAndPage and selectCollectAndPage send.
        param("size", KConstant.SIZE)
    }.enqueue(callBack)
}


/**
 * 开枪喵~
 */
fun startGun2(
    carPayType: Boolean,
    gunCode: String,
    gunId: Int,
    plateNumber: String,
    creditCode: String,
    payType: String,
    callBack: KNetCallback<BaseBean<String>>
) {
    // carPayType true chooses the vip start endpoint and the enterprise label, false the
    // individual one; both variants send the same five parameters.
    Net.get(
        if (carPayType) "https://app.charging-host.example:9100/appmobile/trade/vip/vipStartGun"
        else "https://app.charging-host.example:9100/appmobile/trade/individual/startGun"
    ) {
        taskIdName = "开枪:${if (carPayType) "企业账号" else "个人账户"}"
        param("gunCode", gunCode)
        param("gunId", gunId)
        param("plateNumber", plateNumber)
        param("creditCode", creditCode)//信用码
        param("payType", payType)
    }.enqueue(callBack)
}


/**
 * 停枪喵~
 */
fun stopGunByApp(
    carPayType: String,
    gunCode: String,
    callBack: KNetCallback<String>
) {
    // Here carPayType is a String, and only the exact value "1" selects the vip stop endpoint;
    // "0", an empty string or any other value goes to the individual endpoint. The callback
    // receives a plain String rather than a BaseBean.
    Net.get(
        if (!isEmpty(carPayType) && carPayType == "1") "https://app.charging-host.example:9100/appmobile/trade/vip/vipStopGunByApp"
        else "https://app.charging-host.example:9100/appmobile/trade/individual/stopGunByApp"
    ) {
        taskIdName = "停枪:${if (!isEmpty(carPayType) && carPayType == "1") "企业账号" else "个人账户"}"
        param("gunCode", gunCode)
    }.enqueue(callBack)
}


/**
 * If the user is not logged in, no request is made and null is posted straight to the
 * "selectChargeCountAndPlateNum" event. If logged in, it asks for the member's own in-progress
 * list (isHomePage "0", empty gun, bill and plate) and posts either the ChargingBean or null to
 * that event.
 */
fun checkIsCharge(isBeng: Boolean) {
    if (DbUtils.getBean().isLogin) {
        selectChargeCountAndPlateNum("0", "", "", "", object : KNetCallback<BaseBean<ChargingBean>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // On a network error the stored "changing_list" map is cleared and null is posted,
                // so subscribers see the same result as when nothing is charging.
                SpfModle.putMap<Any, Any>("changing_list", null)
                LiveEventBus.get("selectChargeCountAndPlateNum").post(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<ChargingBean>) {
                // isBeng is written onto the response object before posting so subscribers can
                // read it there. Example: chargeCount 2 posts the data, while chargeCount 0 clears
                // "changing_list" and posts null.
                result.data.isBeng = isBeng
                if (result.data.chargeCount >= 1)
                    LiveEventBus.get("selectChargeCountAndPlateNum").post(result.data)
                else {
                    SpfModle.putMap<Any, Any>("changing_list", null)
                    LiveEventBus.get("selectChargeCountAndPlateNum").post(null)
                }
            }
        })
    } else
        LiveEventBus.get("selectChargeCountAndPlateNum").post(null)
}

/**
 * 是否正在充电喵~
 */
fun checkCharingStatus2(view: View? = null, block: (Boolean) -> Unit) {

    // block receives true only when the request succeeds with data true; memberId is read from
    // DbUtils when the request is built.
    Net.get("https://app.charging-host.example:9100/appmobile/appv2/im/icharge/checkCharingStatus") {
        taskIdName = "是否正在充电"
        param("memberId", DbUtils.getBean().member)

    }.enqueue(object : KNetCallback<BaseBean<Boolean>>() {

        override fun onStatusZero(zeroMsg: String) {

            // A status-zero message containing "未通过该会员" reports false and skips
            // super.onStatusZero; any other message runs super.onStatusZero first and then reports
            // false.
            if (zeroMsg.contains("未通过该会员")) block(false)
            else {
                super.onStatusZero(zeroMsg)
                block(false)
            }
        }

        override fun onSuccess(call: Call, result: BaseBean<Boolean>) {
            if (result.data) {
                block(true)
                // The view is made clickable again only here and in onError; a false result or a
                // status-zero reply leaves its clickability unchanged.
                view?.isClickable = true
            } else
                block(false)
        }

        override fun onError(call: Call, e: IOException) {
            // block is not invoked on a network error, so the caller gets no Boolean in that case.
            super.onError(call, e)
            view?.isClickable = true
        }
    })

}

/**
 * 是否正在充电喵~
 */
fun selectChargeCountAndPlateNum(
    isHomePage: String,
    gunCode: String,
    billCode: String,
    plateNumber: String,
    callBack: KNetCallback<BaseBean<ChargingBean>>
) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/device/selectChargeCountAndPlateNum") {
        // isHomePage "0" picks the label for the member's charging list; any other value picks the
        // plate-number label. All five parameters are sent either way.
        taskIdName = if (isHomePage == "0") "获取当前账户正在充电的列表" else "获取指定车牌号的充电信息"
        param("memberId", DbUtils.getBean().member)
        param("isHomePage", isHomePage)//0:获取当前账户正在充电的列表(根据memberId),1:获取指定车牌号的充电信息(根据plateNumber)
        param("gunCode", gunCode)
        param("billCode", billCode)
        param("plateNumber", plateNumber)
    }.enqueue(callBack)
}


/**
 * 获取充电站列表喵~
 */
fun findBuildInfo(callBack: KNetCallback<BaseBean<List<StationListBean>>>) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/device/findBuildInfo") {
        taskIdName = "获取充电站列表-简化数据"
        // component is sent empty, and longitude and latitude are turned into strings by
        // concatenation with "".
        param("component", "")
        param("longitude", "" + DbUtils.getBean().longitude)
        param("latitude", "" + DbUtils.getBean().latitude)
    }.enqueue(callBack)
}

/**
 * 获取当前电枪最近一次充电信息喵~
 */
fun getChargeDataByGunCode(gunCode: String, callBack: KNetCallback<BaseBean<Result_1>>) {
    Net.post("https://app.charging-host.example:9100//appmobile/appv2/im/icharge/getChargeDataByGunCode") {
        taskIdName = "获取当前电枪最近一次充电信息"
        param("gunCode", gunCode)
    }.enqueue(callBack)
}

/**
 * 查询所有电站标签喵~
 */
fun selectLabelContent(callBack: KNetCallback<BaseBean<BaseBean<List<StationTagsListBean>>>>) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/device/selectLabelContent") {
        // The request carries no parameters; only the label is set.
        taskIdName = "查询所有电站标签"
    }.enqueue(callBack)
}

/**
 * appv2_im_device_selectNearbyBuildAndPage
 */
fun selectNearbyBuildAndPage(
    param: String,
    distance: String,
    sort: String,
    component: String,
    sourceType: String,
    page: Int,
    callBack: KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>
) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/device/selectNearbyBuildAndPage") {
        taskIdName = "获取附近电站列表(返回详细数据)"
        // param is the search keyword. cityCode, longitude and latitude come from DbUtils, so
        // results follow whatever location is stored at call time.
        param("param", param)//根据关键字查询
        param("distance", distance)//距离
        param("sort", sort)
        param("component", component)//功能 "buildLabel,gunQuantity"
        param("sourceType", sourceType)
        param("cityCode", DbUtils.getBean().city)//城市 "440100"
        param("page", page)
        param("size", KConstant.SIZE)
        param("longitude", DbUtils.getBean().longitude.toString())
        param("latitude", DbUtils.getBean().latitude.toString())
    }.enqueue(callBack)
}

/**
 * appv2_im_collect_insertCollect  收藏电站
 */
fun editStationCollection(isCollection: Boolean, buildId: Int, callBack: KNetCallback<BaseBean<BaseBean<String>>>) {
    Net.post(
        if (isCollection) "https://app.charging-host.example:9100/appmobile/appv2/im/collect/insertCollect"
        else "https://app.charging-host.example:9100/appmobile/appv2/im/collect/deleteCollectById"
    ) {
        taskIdName = if (isCollection) "收藏电站" else "取消收藏电站"
        param("buildId", buildId)
        // Only an insert sends collectUser (2 for an enterprise user, 1 otherwise) and
        // collectSource "1"; a delete sends buildId alone.
        if (isCollection) {
            val enterprice = DbUtils.getBean().enterprice
            param("collectUser", if (enterprice) 2 else 1)//收藏用户  1:普通用户    2:企业用户
            param("collectSource", "1")//收藏来源
        }
    }.enqueue(callBack)
}


/**
 * appv2_im_collect_selectCollectAndPage  查询我的收藏电站
 */
fun selectCollectAndPage(
    page: Int,
    callBack: KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>
) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/collect/selectCollectAndPage") {
        taskIdName = "获取收藏电站列表"
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callBack)
}

/**
 * appv2_im_collect_updateCollectById  置顶收藏电站
 */
fun updateCollectById(
    id: Int,
    isTop: Int,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/collect/updateCollectById") {
        // isTop 1 is labelled as removing the pin and any other value as pinning; isTop itself is
        // sent unchanged.
        taskIdName = if (isTop == 1) "取消置顶电站" else "置顶电站"
        param("id", id)
        param("isTop", isTop)
    }.enqueue(callBack)
}


/**
 * 根据电站id获取电站详情喵~
 */
fun findBuildDetails(
    buildIds: String,
    callBack: KNetCallback<BaseBean<List<StationListBean>>>
) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/device/findBuildDetails") {
        // The requested buildIds string is put into the label so each request can be told apart.
        taskIdName = "根据电站id($buildIds)获取电站详情"
        param("buildIds", buildIds)
    }.enqueue(callBack)
}

/**
 * 获取电站峰谷电价喵~(没有电站id时按枪编码查询)
 */
fun findBuildElecDetails(
    buildId: String?,
    gunCode: String,
    callBack: KNetCallback<BaseBean<List<PeakValleyPriceBean>>>
) {
    Net.post("https://app.charging-host.example:9100/appmobile/appv2/im/device/findBuildElecDetails") {
        taskIdName = "峰谷电价"
        // When isEmpty reports buildId as empty, only gunCode is sent; otherwise only buildId, so
        // exactly one identifier goes out.
        if (isEmpty(buildId))
            param("gunCode", gunCode)
        else
            param("buildId", buildId)
    }.enqueue(callBack)
}
