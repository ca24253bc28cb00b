package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.CarBrandBean
import com.synelio.charge.synelio.modle.bean.CarTypeBean
import com.synelio.charge.synelio.modle.beankt.BaseBean

/**
 * 车辆品牌与车型（旧版请求）
 */
@Suppress("UNCHECKED_CAST")
object CarApi {

    // 全部车辆品牌
    @JvmStatic
    fun getCarBrands(callback: ResponseCallback<CarBrandBean>) {
        findCarBrand("", callback as KNetCallback<BaseBean<BaseBean<List<com.synelio.charge.synelio.modle.beankt.CarBrandBean>>>>)
    }

    // 某一品牌下的车型
    @JvmStatic
    fun getCarTypes(carBrand: String, callback: ResponseCallback<CarTypeBean>) {
        findByBrand(carBrand, callback as KNetCallback<BaseBean<List<com.synelio.charge.synelio.modle.beankt.CarTypeBean>>>)
    }
}
