/*
 * Handles the response carrying a CarsBean list for GunDetailActivity's charge-number field. An
 * empty list shows a prompt dialog whose confirm button brings the keyboard back through
 * activity.kkm. Otherwise the keyboard is hidden and a GunCarListDialog opens, and the car picked
 * there fills etInputChargeNumber with its plate number.
 */
package com.synelio.charge.synelio.activity.power

import com.mo.lib.ui.dialog.BaseIosDialog
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.view.dialog.GunCarListDialog
import okhttp3.Call

class BoundCarsCallback(private val activity: GunDetailActivity) : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {

    override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarsBean>>>) {

        // The list sits two levels deep: result.data is itself a BaseBean, and its data holds the
        // cars.
        if (result.data.data.size == 0) {
            BaseIosDialog()
                .setTitle(activity.resources.getString(R.string.warm_prompt))
                .setMsg("您尚未绑定爱车")
                .setRightTextView("确定") {
                    activity.kkm.showKeyboard()
                }.show()
        } else {
            activity.kkm.hideKeyboard()
            object : GunCarListDialog() {
                override fun callBack(i: Int, bean: CarsBean?) {
                    bean?.let {
                        // A null bean leaves the field unchanged; the labelled this reaches the
                        // callback's activity from inside the anonymous dialog.
                        this@BoundCarsCallback.activity.viewBinding.etInputChargeNumber.setText(it.plateNumber)
                    }
                }
            }.show()
        }

    }
}
