package com.synelio.charge.synelio.modle

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.updateById
import com.synelio.charge.synelio.modle.view.dialog.OpenAutoChargeDialog

/**
 * Clicks of the user centre's car cards (getUserCarListAdapter).
 */

/**
 * The empty card adds a car.
 */
fun userCarEmptyClick(view: View) = AddCarClick(view)

/**
 * A car card opens the car's settings; the empty card (id 0) opens nothing.
 */
fun userCarItemClick(bean: CarsBean): (View) -> Unit = CarDetailOpener(bean)

/**
 * The auto-charge switch of a card, as CarAutoChargeClickHandler on the car list, reporting the
 * card's position to block when the change went through. message is shown for enterprise cars.
 */
fun userCarAutoPayClick(bean: CarsBean, message: String, block: (Int) -> Unit, holder: BaseViewHolder) {
    val view = holder.getView<View>(R.id.ll_item_car_user_auto)
    view.isClickable = false
    if (bean.carPayType == 2) {
        if (!bean.carType.isEmpty() && bean.carType == KConstant.TYPE_CAR_YOU) {
            view.isClickable = true
            showToast("燃油车无法开启自动充电服务")
            return
        }
        if (bean.canAutoPay) {
            updateById(KConstant.CAR_ATO_PAY_UN, bean.plateNumber, "", CarActionCallback(view, block, holder))
        } else {
            OpenAutoChargeDialog(2, bean.plateNumber, "") { CarDialogResult(block, holder, view)(it) }.show()
        }
    } else {
        view.isClickable = true
        showToast(message)
    }
}
