/*
 * Keeps the older car-brand, car-model and my-cars requests for ResponseCallback callers. Each
 * method forwards to a newer request function, casting the callback without a check to the nested
 * BaseBean type that function declares.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.CarBrandBean
import com.synelio.charge.synelio.modle.bean.CarTypeBean
import com.synelio.charge.synelio.modle.bean.MyCarsBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean

/**
 * 车辆品牌与车型（旧版请求）
 */
@Suppress("UNCHECKED_CAST")
object CarApi {

    // 全部车辆品牌
    @JvmStatic
    fun getCarBrands(callback: ResponseCallback<CarBrandBean>) {
        // The first argument of findCarBrand is passed as "".
        findCarBrand("", callback as KNetCallback<BaseBean<BaseBean<List<com.synelio.charge.synelio.modle.beankt.CarBrandBean>>>>)
    }

    // 某一品牌下的车型
    @JvmStatic
    fun getCarTypes(carBrand: String, callback: ResponseCallback<CarTypeBean>) {
        // The brand string goes through unchanged, and the list arrives in a single BaseBean.
        findByBrand(carBrand, callback as KNetCallback<BaseBean<List<com.synelio.charge.synelio.modle.beankt.CarTypeBean>>>)
    }

    // 会员的爱车（dataType 同 findVipCarByMemberId：1 个人、2 企业、其余全部），第 page 页
    @JvmStatic
    fun findCars(dataType: Int, page: Int, callback: ResponseCallback<MyCarsBean>) {
        // Both dataType and page go through unchanged. The reply type wraps the car list in two
        // BaseBean layers.
        findVipCarByMemberId(dataType, page, callback as KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>)
    }
}
