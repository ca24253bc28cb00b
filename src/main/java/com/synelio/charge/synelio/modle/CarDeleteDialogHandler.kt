/*
 * Opens a confirm dialog before a car is deleted; its right button runs CarDeleteClickHandler.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseIosDialog
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity
import com.synelio.charge.synelio.modle.beankt.CarsBean

class CarDeleteDialogHandler(private val item: CarsBean, private val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        (x() as MyCarListActivity).setSlidingEnable(true)
        BaseIosDialog().setTitle("温馨提示")
            .setMsg("确定删除爱车？")
            .setLeftTextView("取消")
            .setRightTextView("确定",CarDeleteClickHandler(item, block))
            .setOnDismissListenerK {
                (x() as MyCarListActivity).setSlidingEnable(false)
            }
            .show()
    }
}
