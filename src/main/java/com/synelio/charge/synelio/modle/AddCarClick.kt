/*
 * A single shared click-handler object that starts AddCarActivity with an "extra" value of 0, so
 * one instance can serve any view.
 */
package com.synelio.charge.synelio.modle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity

object AddCarClick:(View)-> Unit{
    override fun invoke(view: View) {
        val context = x()
        context.startActivity(Intent(context, AddCarActivity::class.java).putExtras(bundleOf("extra" to 0)))
    }
}
