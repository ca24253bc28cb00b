/*
 * Opens CarDetailsActivity for a car and passes the whole CarsBean in the extras under the key
 * "extra".
 */
package com.synelio.charge.synelio.modle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.synelio.charge.synelio.activity.user.cars.CarDetailsActivity
import com.synelio.charge.synelio.modle.beankt.CarsBean

class CarDetailOpener(private val item: CarsBean) : (View) -> Unit {
    override fun invoke(view: View) {
        // An id of 0 is skipped, so a tap on such an item does nothing.
        if (item.id != 0) {
            val context = x()
            val intent = Intent(context, CarDetailsActivity::class.java).putExtras(bundleOf("extra" to item))
            context.startActivity(intent)
        }
    }
}
