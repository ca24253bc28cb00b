/*
 * Finishes a new registration. On success the phone number is saved to the local bean and a toast
 * asks for a password. After 1000 ms on the activity's handler, login runs with "2", num and code.
 * loadingOver sits in onComplete. A network error shows register_fail and unlocks clickView.
 */
package com.synelio.charge.synelio.activity.login

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call
import java.io.IOException

class RegistSuccessCallback(private val num: String, private val activity: LoginActivity,private val clickView: View,private val code: String) :
    KNetCallback<BaseBean<String>>() {
    override fun onComplete(call: Call, e: Throwable?) {
        super.onComplete(call, e)
        activity.loadingOver()
    }
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        showToast(activity.resources.getString(R.string.register_fail))
        clickView.isClickable=true
    }
    override fun onSuccess(call: Call, result: BaseBean<String>) {
        DbUtils.getBean().apply {
            phoneNum = num
            save()//存数据库
        }
        showToast("注册成功，请设置密码!")
        activity.handler.postDelayed({
            // clickView is not re-enabled here; it is passed into login still locked.
            activity.login(clickView,"2",num,code)
        },1000)
    }

}
