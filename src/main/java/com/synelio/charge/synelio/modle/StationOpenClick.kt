/*
 * Click handler that shows a toast when NetworkStatusHelper reports no connection. Otherwise it
 * opens StationDetailActivity with the station passed as "extra".
 */
package com.synelio.charge.synelio.modle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import anet.channel.status.NetworkStatusHelper
import com.dylanc.longan.x
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.activity.station.StationDetailActivity
import com.synelio.charge.synelio.modle.beankt.StationListBean

class StationOpenClick(private val item: StationListBean):(View)-> Unit{
    override fun invoke(view: View) {
        if (!NetworkStatusHelper.isConnected()) {
            showToast("网络异常")
        } else {
            // A station whose status equals this fixed value is ignored without any message: no
            // page opens and no toast appears.
            if (item.status != "120011"){
                val context = x()
                context.startActivity(Intent(context, StationDetailActivity::class.java).putExtras(bundleOf("extra" to item)))
            }
        }
    }

}
