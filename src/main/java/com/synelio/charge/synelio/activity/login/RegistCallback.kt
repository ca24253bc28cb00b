/*
 * Handles the check made before registration. Status 1 calls memberRegistration with num and code
 * and continues in RegistSuccessCallback. Status -1 shows the server's message, and any other
 * value just unlocks the button. A network error unlocks the button and ends loading. onStatusZero
 * ends loading but leaves clickView as it is.
 */
package com.synelio.charge.synelio.activity.login

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.memberRegistration
import okhttp3.Call
import java.io.IOException

class RegistCallback(private val num: String, private val code: String,private val clickView: View,private val activity: LoginActivity) :
    KNetCallback<BaseBean<BaseBean<String>>>() {
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        clickView.isClickable=true
        activity.loadingOver()
    }
    override fun onStatusZero(zeroMsg: String) {
        super.onStatusZero(zeroMsg)
        activity.loadingOver()
    }

    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
        // Any status other than 1 or -1 makes the view clickable again and ends loading.
        when(result.data.status) {
            1 -> { //无账号 注册
                // The button stays locked and loading continues, because RegistSuccessCallback is
                // given clickView and the activity to finish both.
                memberRegistration(num,code, RegistSuccessCallback(num,activity,clickView,code),)
            }
            -1 -> {
                clickView.isClickable=true
                showToast(result.data.data)
                activity.loadingOver()
            }
            else -> {
                clickView.isClickable=true
                activity.loadingOver()
            }
        }
    }
}
