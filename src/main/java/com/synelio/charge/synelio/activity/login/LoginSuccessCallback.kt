/*
 * Finishes sign-in or registration after SMS verification. On success the callback copies the
 * returned person data and appT into the DbUtils bean and saves it. It then branches on the
 * activity's isLogin flag. Login mode shows success and goes to MainActivity; register mode opens
 * InitPwActivity with PwBengBean(0, num, pwdKey from the earlier result) so a password can be set,
 * then finishes the login screen.
 */
package com.synelio.charge.synelio.activity.login

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.bean.PwBengBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback

import okhttp3.Call
import java.io.IOException

/**
 * 短信验证通过后的登录回调
 */
class LoginSuccessCallback(private val activity: LoginActivity, private val num: String, private val result: BaseBean<BaseBean<String>>, clickView: View): KNetCallback<PersonLogin>(clickView) {
    /**
     * After the base error handling, only the loading state is cleared here.
     */
    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        activity.loadingOver()
    }

    override fun onSuccess(call: Call, data: PersonLogin) {
        //保存登录信息
        DbUtils.getBean().apply {
            phoneNum = data.data.data.phoneNum
            member = data.data.data.id
            name = data.data.data.name
            pw = data.data.data.password
            logo = data.data.data.logo
            email = data.data.data.email
            // enterpriceName is filled from the response's address field.
            enterpriceName = data.data.data.address

            appT = data.data.appT
            save()
            // The mode is read from the activity at response time, so switching tabs during the
            // request changes the branch taken.
            if (activity.viewBinding.isLogin == true) {
                showToast("登录成功！")
                activity.toMainactivity()
            } else {
                activity.startActivity(Intent(activity, InitPwActivity::class.java).putExtras(bundleOf("extra" to PwBengBean(0, num, result.data.pwdKey))))
                activity.finish()
            }
        }
    }

}
