/*
 * Fills the nearby-stations sheet from a nested paged response, capping the list at five rows.
 * Inside fragment.post it then sets the empty-state view and the "more" link from the list size
 * and the bottom sheet's state. A zero status is ignored.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mo.lib.utils.view.getBottomSheetBehavior
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call

internal class NearStationsCallback(
    private val fragment: HomeFragment,
) : KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
    override fun onSuccess(
        call: Call,
        result: BaseBean<BaseBean<List<StationListBean>>>,
    ) {
        // show at most the first 5 nearby stations
        val emptySize = if (result.data.rows.size > 5) 5 else result.data.rows.size
        val emptyList = result.data.rows.subList(0, emptySize)
        fragment.post {
            fragment.adapterStations?.setList(emptyList)
            if (emptyList.isEmpty()) {
                fragment.viewBinding.llMainMapCustomNearEmpty.visibility = View.VISIBLE
            } else {
                fragment.viewBinding.llMainMapCustomNearEmpty.visibility = View.GONE
            }
            // If no behavior is found, state is null and neither branch matches. Other states,
            // such as dragging, leave the link as it was.
            fragment.viewBinding.llMainMapCustom.getBottomSheetBehavior()?.state.apply {
                when (this) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        fragment.viewBinding.tvMainMapCustomNearMore.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        fragment.viewBinding.tvMainMapCustomNearMore.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // a zero status is silently ignored here
    override fun onStatusZero(zeroMsg: String) {
    }

}
