/*
 * Sets the activity's carShortcutsType from the reported car pay type. For type 2 it makes a
 * second lookup by plate number and sets the value from that nested callback.
 */
package com.synelio.charge.synelio.activity.power

import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarTypeBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCarInfoByPlateNumber
import okhttp3.Call

class CarTypeCallback internal constructor(private val activity: GunDetailActivity) : KNetCallback<BaseBean<BaseBean<CarTypeBean>>>() {

    override fun onSuccess(call: Call, result: BaseBean<BaseBean<CarTypeBean>>) {
        // Pay types 0 and 1 both give 3. Any other value except 2 leaves carShortcutsType
        // unchanged.
        when (result.data.data.carPayType) {
            0 -> activity.viewBinding.carShortcutsType = 3
            1 -> activity.viewBinding.carShortcutsType = 3
            2 -> {
                // carNumber is read when this request is made, so it must already be set on the
                // activity.
                getCarInfoByPlateNumber(activity.carNumber, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                    // A status-zero reply on the lookup sets the value to 1.
                    override fun onStatusZero(zeroMsg: String) {
                        activity.viewBinding.carShortcutsType = 1
                    }

                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                        // Lookup statuses other than 1 or 2 change nothing.
                        when (result.data.status) {
                            1 -> activity.viewBinding.carShortcutsType = 3
                            2 -> activity.viewBinding.carShortcutsType = 2
                        }
                    }
                })
            }
        }
    }
}
