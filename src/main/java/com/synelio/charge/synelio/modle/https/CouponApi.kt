/*
 * Keeps the older coupon request for ResponseCallback callers by forwarding to getCouponList with
 * an unchecked callback cast.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.CouponBean1
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CouponBean

/**
 * 优惠券（旧版请求，走 getCouponList）
 */
@Suppress("UNCHECKED_CAST")
object CouponApi {

    // 某一状态的优惠券（type 同 getCouponList：0 未使用、1 已使用、2 已过期），第一页及总数
    @JvmStatic
    fun findCoupons(type: Int, callback: ResponseCallback<CouponBean1>) {
        // The page is always 1. The integer type is sent as its decimal string, for example 2
        // becomes "2".
        getCouponList(1, type.toString(), callback as KNetCallback<BaseBean<BaseBean<List<CouponBean>>>>)
    }
}
