/*
 * Handles a tap on a car's auto-charge control and locks the view against repeat taps until a
 * toast, a network reply or a dialog result unlocks it. Only cars with carPayType 2 go on. Fuel
 * cars are refused, cars with canAutoPay send updateById, and all others open
 * OpenAutoChargeDialog.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.updateById
import com.synelio.charge.synelio.modle.view.dialog.OpenAutoChargeDialog

class CarAutoChargeClickHandler(private val item: CarsBean, val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        // Blocked first so a second tap can't start a parallel request; each path below re-enables
        // it directly or through its callback.
        view.isClickable = false
        if (item.carPayType == 2){//个人车辆才可修改
            if(!item.carType.isEmpty() && item.carType == KConstant.TYPE_CAR_YOU){//燃油车
                view.isClickable = true
                showToast("燃油车无法开启自动充电服务")
                return
            }
            if (item.canAutoPay) {//车辆是否可自动支付
                updateById(KConstant.CAR_ATO_PAY_UN, item.plateNumber, "", CarAutoPayCallback(view, block))
            } else {
                view.isClickable = false
                OpenAutoChargeDialog(2,item.plateNumber, "") { AutoChargeDialogCallback(block,view)(it) }.show()
            }
        } else {
            view.isClickable = true
            showToast("企业车辆仅可以修改付款账户!")
        }
    }
}
