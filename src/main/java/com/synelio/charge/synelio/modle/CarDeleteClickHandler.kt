/*
 * Runs from the confirm dialog's right button: only cars with carPayType 2 are sent to delete with
 * their id and memId, and others get a refusal toast.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.https.delete

class CarDeleteClickHandler(private val item: CarsBean, private val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        if (item.carPayType == 2) {
            delete(item.id, item.memId, CarDeleteCallback(block))
        }else{
            showToast("企业车辆不可删除")
        }
    }
}
