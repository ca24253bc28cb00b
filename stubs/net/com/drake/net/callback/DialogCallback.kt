// Stands in for drake Net's DialogCallback (com.drake.net.callback): a NetCallback that shows the
// given dialog while the request runs, when showDialog is true.
package com.drake.net.callback

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.interfaces.NetCallback
import okhttp3.Call
import okhttp3.Request

abstract class DialogCallback<T>(
    val activity: FragmentActivity,
    val dialog: Dialog?,
    val showDialog: Boolean
) : NetCallback<T>() {

    override fun onStart(request: Request) {
        super.onStart(request)
        if (showDialog && !activity.isFinishing) dialog?.show()
    }

    override fun onComplete(call: Call, e: Throwable?) {
        super.onComplete(call, e)
        if (dialog?.isShowing == true) dialog.dismiss()
    }
}
