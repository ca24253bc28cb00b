/*
 * Click handler that calls setCanRequstLocPermission and then toActionNavigation for the station.
 * Unlike StationLocateClick, it leaves isShowPerDialog unchanged.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.mo.lib.utils.setCanRequstLocPermission
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.function.toActionNavigation

private class StationNavigateClick(private val item: StationListBean):(View)-> Unit{
    override fun invoke(view: View) {
        setCanRequstLocPermission()
        toActionNavigation(item)
    }

}
