/*
 * Network callback for a car action started by a click. It re-enables the clicked view whether the
 * request fails or succeeds, and on success it shows the server message. Only when the status is
 * "1" does it pass the holder's current layout position to block.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.https.KNetCallback
import java.io.IOException
import okhttp3.Call

class CarActionCallback(private val clickView: View, private val block: (Int) -> Unit, private val holder: BaseViewHolder):
    KNetCallback<BaseBean<Result_1>>() {
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        clickView.isClickable = true
    }

    override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
        showToast(result.data.message)
        clickView.isClickable = true
        if(result.data.status == "1") block(holder.layoutPosition)
    }

}
