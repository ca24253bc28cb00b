/*
 * Handles a tap on a charging gun for reservation. A gun counts as reservable only when status,
 * chargeStatus and reservation all match fixed codes.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.https.addReservation2

class GunReservationClickHandler(private val type: Int, private val item: GunInfoListBean, private val block: ((GunInfoListBean) -> Unit)?) : (View) -> Unit {
    override fun invoke(view: View) {
        // type 0: 直接发起预约；type 1: 可预约时交由回调处理
        when{
            // Type 0 calls addReservation2 directly but stays silent for a gun that can't be
            // reserved, and any type other than 0 or 1 does nothing.
            type == 0 && item.status == "120010" && item.chargeStatus == "120024" && item.reservation == "1"->{
                addReservation2(view,item.buildCode,item.code,"")
            }
            type == 1 -> {
                if (item.status == "120010" && item.chargeStatus == "120024" && item.reservation == "1") {
                    block?.invoke(item)
                } else {
                    showToast("该枪不支持预约，请选择其他电枪！")
                }
            }
        }
    }
}
