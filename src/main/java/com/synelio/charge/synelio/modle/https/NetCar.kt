/*
 * Top-level functions that each send one form POST to a car or licence-plate endpoint through
 * drake Net and report the outcome to a KNetCallback. Each function builds its request with a log
 * tag and form parameters, then enqueues it so it runs asynchronously. Most functions hand the
 * caller's callback straight to enqueue. checkPlateNumber instead wraps it in a
 * NetCallback<String> that filters on HTTP status first. Several functions take the member id from
 * DbUtils.getBean() while the request is being built, rather than as an argument.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.drake.net.exception.RequestParamsException
import com.drake.net.interfaces.NetCallback
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarBrandBean
import com.synelio.charge.synelio.modle.beankt.CarTypeBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.RecommendBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.beankt.UserCar
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * 车牌号校验
 */
fun checkPlateNumber(plateNumber: String, callBack: KNetCallback<String>) {
    // The anonymous NetCallback below sits between the library and the caller's callback, so the
    // caller only ever sees this object's three forwarded outcomes.
    Net.post("https://app2.ev-platform.example:9100/appmobile/util/check/checkPlateNumber") {
        tag("检查车牌号")
        param("plateNumber", plateNumber)
    }.enqueue(object : NetCallback<String>() {
        // This runs before any body conversion. For example, a 500 reply calls callBack.onError
        // with a RequestParamsException whose message is "500", and onSuccess is never reached.
        override fun onResponse(call: Call, response: Response) {
            // 非 200 的响应直接作为请求参数错误回调
            if (response.code != 200) {
                callBack.onError(call, RequestParamsException(response, response.code.toString()))
            } else {
                // This hands the response to NetCallback's default handling, which is what
                // produces the String delivered to onSuccess below. Removing this line would leave
                // 200 replies unreported.
                super.onResponse(call, response)
            }
        }

        override fun onSuccess(call: Call, result: String) {
            callBack.onSuccess(call, result)
        }

        // Network-level IOExceptions skip the status check above and reach the caller through
        // onFailure, not onError.
        override fun onFailure(call: Call, e: IOException) {
            callBack.onFailure(call, e)
        }
    })

}

/**
 * 更新爱车车型
 */
fun choiceCarType(
    id: Int,
    carInfoId: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    // The caller's callback is passed straight to enqueue. How the body is converted and delivered
    // therefore depends entirely on that callback.
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualCar/choiceCarType") {
        tag("更新车型")
        param("id", id)
        param("carInfoId", carInfoId)
    }.enqueue(callBack)

}

/**
 * 解绑爱车绑定
 */
fun delete(id: Int, memId: Int, callBack: KNetCallback<BaseBean<Boolean>>) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualCar/delete") {
        tag("解除爱车绑定")
        param("id", id)
        param("memId", memId)
    }.enqueue(callBack)

}

/**
 * 修改充电账单车牌号
 */
fun editAfterPlate(
    code: String,
    plateNumber: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualBill/editAfterPlate") {
        tag("修改充电账单车牌号")
        param("code", code)
        param("plateNumber", plateNumber)
    }.enqueue(callBack)

}

/**
 * 设置停机SOC
 */
fun editCarSoc(
    plateNumber: String,
    elecThreshold: String,
    soc: String, socStatus: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    // All four values are sent exactly as the caller passed them, as strings, with no checking or
    // conversion here.
    Net.post("https://app2.ev-platform.example:9100//appmobile/appv2/im/individualCar/editCarSoc") {
        tag("设置停机SOC")
        param("plateNumber", plateNumber)
        param("elecThreshold", elecThreshold)
        param("soc", soc)
        param("socStatus", socStatus)
    }.enqueue(callBack)

}

/**
 * 设置一户多充开关
 */

fun editManyCharge(
    status: Int, callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.post("https://app2.ev-platform.example:9100//appmobile/appv2/im/individualInfo/editManyCharge") {
        tag(" 设置一户多充、多车充电开关")
        param("status", status)
        // The member id is read from DbUtils.getBean() when the request is built and is sent under
        // the name memberId.
        param("memberId", DbUtils.getBean().member)
    }.enqueue(callBack)

}

/**
 * 查询爱车品牌
 */
fun findCarBrand(
    carName: String, callback: KNetCallback<BaseBean<BaseBean<List<CarBrandBean>>>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/sysCar/findCarBrand") {
        tag("车辆品牌列表")
        param("carName", carName)
    }.enqueue(callback)

}

/**
 * 车辆品牌下车型查询
 */
fun findByBrand(carBrand: String, callBack: KNetCallback<BaseBean<List<CarTypeBean>>>) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/sysCar/findByBrand") {
        tag("某一品牌下的车型列表")
        param("carBrand", carBrand)
    }.enqueue(callBack)

}


/**
 * 推荐车牌
 */
fun findIndRecommend(callBack: KNetCallback<BaseBean<RecommendBean>>) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualInfo/findIndRecommend") {
        tag("推荐车牌号")
        // No caller arguments are sent here; the only parameter is the stored member id, under the
        // name memId.
        param("memId", DbUtils.getBean().member)
    }.enqueue(callBack)

}


/**
 * 查询爱车 只要车牌号
 */
fun findMemCarById(callBack: KNetCallback<BaseBean<BaseBean<List<String>>>>) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualBill/findMemCarById") {
        tag("查询爱车：只要车牌号")
        param("memberId", DbUtils.getBean().member)
    }.enqueue(callBack)

}

/**
 *判断是否是企业会员车辆
 */
fun findVipCar(
    plateNumber: String, callBack: KNetCallback<BaseBean<BaseBean<UserCar>>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/icharge/findVipCar") {
        tag("判断是否是企业会员车辆 ")
        param("plateNumber", plateNumber)
    }.enqueue(callBack)

}

/**
 * 查询爱车
 */
fun findVipCarByMemberId(
    dataType: Int,
    page: Int,
    callBack: KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualCar/findVipCarByMemberId") {
        // The dataType value only changes the log tag. 1 gives "个人", 2 gives "企业", and any other
        // value gives "全部". The numeric value itself is still sent unchanged below.
        tag("查询爱车：${
            when (dataType) {
                1 -> {
                    "个人"
                }
                2 -> {
                    "企业"
                }
                else -> {
                    "全部"
                }
            }
        } ")
        param("dataType", dataType)
        // The member id is read from DbUtils.getBean() when the request is built, not passed in; this
        // endpoint names it memberId, others use memId.
        param("memberId", DbUtils.getBean().member)
        param("page", page)
        // The page size is fixed at 10 per call, so callers can choose only which page to fetch.
        param("size", 10)
    }.enqueue(callBack)

}

/**
 * 自动充电快捷方式(根据车牌号查询)
 */
fun getCarInfoByPlateNumber(
    plateNumber: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/icharge/getCarInfoByPlateNumber") {
        tag("自动充电快捷方式(根据车牌号查询) ")
        param("plateNumber", plateNumber)
    }.enqueue(callBack)

}

/**
 * 绑定爱车
 */
fun save(
    number: String,
    carInfoId: String,
    quickPayment: String,
    soc: Int,
    elecThreshold: Int,
    payAccount: String,
    callBack: KNetCallback<BaseBean<Result_1>>

) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualCar/save") {
        tag("绑定爱车")
        // The member id comes from DbUtils.getBean() at call time and is sent as memId.
        param("memId", DbUtils.getBean().member)
        param("number", number)
        // carType is always KConstant.TYPE_CAR_DIAN, whatever arguments are passed.
        param("carType", KConstant.TYPE_CAR_DIAN)
        param("quickPayment", quickPayment)// 自动充电开关
        param("carInfoId", carInfoId)
        // payAccount is sent only when quickPayment equals KConstant.CAR_ATO_PAY; otherwise the
        // payAccount argument is dropped.
        if (quickPayment == KConstant.CAR_ATO_PAY) {
            param("payAccount", payAccount)//付款账户
        }
        // A soc of 0 suppresses both soc and elecThreshold, even if elecThreshold is non-zero. For
        // example, soc=80 with elecThreshold=20 sends "20" and "80" as strings, while soc=0 with
        // elecThreshold=20 sends neither.
        if (soc != 0) {
            param("elecThreshold", "${elecThreshold}")
            param("soc", "${soc}")
        }
    }.enqueue(callBack)

}


/**
 * 获取图片识别结果
 */
fun selectCarPlateBySerialno(
    serialno: String,
    callBack: KNetCallback<BaseBean<BaseBean<String>>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/discern/selectCarPlateBySerialno") {
        tag("获取图片识别结果")
        param("serialno", serialno)
    }.enqueue(callBack)

}

/**
 * 修改车辆绑定信息
 */
fun updateById(
    quickPayment: String,
    number: String,
    payAccount: String,
    callBack: KNetCallback<BaseBean<Result_1>>
) {
    Net.post("https://app2.ev-platform.example:9100/appmobile/appv2/im/individualCar/updateById") {
        // Only the tag depends on this check: "910010" gives 开启 and any other value gives 关闭. The
        // quickPayment value is sent unchanged either way.
        tag("自动充电：${if (quickPayment == "910010") "开启" else "关闭"}")
        param("quickPayment", quickPayment)
        param("number", number)
        param("memId", DbUtils.getBean().member)
        // Unlike in save, payAccount is always sent here, whatever the quickPayment value is.
        param("payAccount", payAccount)
    }.enqueue(callBack)

}
