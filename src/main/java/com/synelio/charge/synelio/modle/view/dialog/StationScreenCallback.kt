/*
 * Network callback that fills the given RecyclerView with a StationScreenAdapter when the
 * filter-group request succeeds; only success is overridden here.
 */
package com.synelio.charge.synelio.modle.view.dialog

import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationTagsListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call

class StationScreenCallback(val krv_dialog_screen_station_other:KRecyclerView): KNetCallback<BaseBean<BaseBean<List<StationTagsListBean>>>>() {
    override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<StationTagsListBean>>>) {
        // Passing the same groups as both the list and the result keeps positions aligned for
        // StationScreenAdapter's lookup by position.
        krv_dialog_screen_station_other.adapter = StationScreenAdapter(result, result.data.data.toMutableList())
    }
}
