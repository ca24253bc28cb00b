/*
 * Finishes the updateById request started by CarAutoChargeClickHandler. It re-enables the tapped
 * view on both success and error, and runs the block only when the reply's status is "1".
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.https.KNetCallback
import java.io.IOException
import okhttp3.Call

class CarAutoPayCallback(private val clickView:View, val block: () -> Unit) : KNetCallback<BaseBean<Result_1>>() {
    override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
        // The server message is shown whatever the status is.
        showToast(result.data.message)
        clickView.isClickable = true
        if (result.data.status == "1"){
            block.invoke()
        }
    }

    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        clickView.isClickable = true
    }
}
