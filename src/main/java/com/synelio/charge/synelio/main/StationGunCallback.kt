/*
 * Network callback that fills HomeFragment's station detail panel once a station's gun list
 * arrives. It sets the gun adapter's list, then the collection flag and icon, and binds the
 * station to the detail layout last, so that the binding sees any expectChargeNum copied from the
 * result.
 */
package com.synelio.charge.synelio.main

import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.GunListBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.mo.lib.utils.view.getBottomSheetBehavior
import okhttp3.Call

class StationGunCallback(
    private val station: StationListBean,
    private val fragment: HomeFragment
) : KNetCallback<BaseBean<GunListBean>>() {
    override fun onSuccess(call: Call, result: BaseBean<GunListBean>) {
        // For status "120011" the bottom sheet is made non-draggable and the gun list is emptied,
        // leaving expectChargeNum unchanged.
        if (station.status == "120011") {
            fragment.viewBinding.llMainMapStationDetails.getBottomSheetBehavior()?.isDraggable = false
            fragment.adapterGunList.setList(arrayListOf())
        } else {
            station.expectChargeNum = result.data.expectChargeNum
            fragment.adapterGunList.setList(result.data.resultList)
        }
        fragment.iscollection = result.data.isCollect
        fragment.viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailInfoCollection.setImageResource(
            if (fragment.iscollection == 1) R.mipmap.collection else R.mipmap.collection_un
        )
        fragment.viewBinding.inMainMapStationDetail.detailBean = station
    }
}
