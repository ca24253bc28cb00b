/*
 * Click handler that opens StationDetailActivity for the given station under "extra". Unlike
 * StationOpenClick, it checks neither the network state nor the station status.
 */
package com.synelio.charge.synelio.modle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.synelio.charge.synelio.activity.station.StationDetailActivity
import com.synelio.charge.synelio.modle.beankt.StationListBean

private class StationDetailClick(private val item: StationListBean):(View)-> Unit{
    override fun invoke(view: View) {
        val context = x()
        context.startActivity(Intent(context, StationDetailActivity::class.java).putExtras(bundleOf("extra" to item)))
    }
}
