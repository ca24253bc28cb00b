/*
 * Receives the station list for the map and hands a non-empty result to the fragment's marker
 * helper on a background coroutine; on completion it ends the fragment's loading state.
 */
package com.synelio.charge.synelio.main

import androidx.lifecycle.lifecycleScope
import com.mo.lib.utils.KLog
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call

internal class MarkersCallback(
    private val fragment: HomeFragment,
) : KNetCallback<BaseBean<List<StationListBean>>>() {
    override fun onSuccess(
        call: Call,
        result: BaseBean<List<StationListBean>>,
    ) {
        // An empty list adds no markers and launches no coroutine.
        if (result.data.isNotEmpty()) {
            // add the markers off the main thread
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                KLog.i("子线程开始执行任务")
                fragment.markerUtil2!!.addMarker(result.data)
                KLog.i("子线程任务完成")
            }
        }
    }

    override fun onComplete(call: Call, e: Throwable?) {
        super.onComplete(call, e)
        fragment.loadingOver()
    }

}
