/*
 * Handles the reply to a first login check. When the nested status is 1, it chains loginBySmsCode
 * with the same num and pw and hands control to LoginSuccessCallback. Otherwise it shows the
 * returned text and restores the screen. Each path that ends here re-enables clickView and calls
 * loadingOver, so the button is not left locked.
 */
package com.synelio.charge.synelio.activity.login

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.loginBySmsCode
import okhttp3.Call
import java.io.IOException

class LoginCallback(private val num: String, private val pw:String,private val clickView: View, private val activity: LoginActivity) :
    KNetCallback<BaseBean<BaseBean<String>>>() {

    /**
     * After a network failure no follow-up call is made, so the button and loading state must be
     * restored here.
     */
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        clickView.isClickable=true
        activity.loadingOver()
    }


    override fun onSuccess(
        call: Call,
        result: BaseBean<BaseBean<String>>
    ) {

        if (result.data.status==1) {  //有账号登录
            // The button stays locked and loading continues, because LoginSuccessCallback receives
            // clickView and this result to finish the flow.
            loginBySmsCode(num,pw, LoginSuccessCallback(activity,num,result,clickView))
        } else {
            showToast(result.data.data)
            clickView.isClickable=true
            // Clears the input field after a refusal.
            activity.viewBinding.vcvLoginLogin.getEditText().setText("")
            activity.loadingOver()
        }
    }
}
