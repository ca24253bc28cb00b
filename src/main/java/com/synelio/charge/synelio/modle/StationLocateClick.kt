/*
 * Click handler that sets isShowPerDialog to true and calls setCanRequstLocPermission before it
 * starts navigation to the station through toActionNavigation.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.mo.lib.utils.isShowPerDialog
import com.mo.lib.utils.setCanRequstLocPermission
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.function.toActionNavigation

private class StationLocateClick(private val item: StationListBean):(View)-> Unit{
    override fun invoke(view: View) {
        isShowPerDialog = true
        setCanRequstLocPermission()
        toActionNavigation(item)
    }

}
