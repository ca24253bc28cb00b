/*
 * Stores the user after a successful third-party login. Fields from personLogin.data.data and
 * personLogin.data.appT are copied onto the bean from DbUtils.getBean() and saved. SpfModle then
 * records the uid and a fixed login type. Only after these writes does LoginActivity move on with
 * toMainactivity, so both stores are filled before that call.
 */
package com.synelio.charge.synelio.activity.login

import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.umeng.loginModle.UmengBean
import okhttp3.Call

class LoginWxSuccessCallback(private val umengBean: UmengBean, private val activity: LoginActivity) :
    KNetCallback<PersonLogin>() {

    override fun onComplete(call: Call, e: Throwable?) {
        super.onComplete(call, e)
        activity.loadingOver()
    }

    override fun onSuccess(call: Call, personLogin: PersonLogin) {
        DbUtils.getBean().apply {
            phoneNum = personLogin.data.data.phoneNum
            pw = personLogin.data.data.password
            member = personLogin.data.data.id
            name = personLogin.data.data.name
            logo = personLogin.data.data.logo
            email = personLogin.data.data.email
            // enterpriceName is filled from the response's address field.
            enterpriceName = personLogin.data.data.address
            appT = personLogin.data.appT
            save()//存数据库
        }
        // Both third-party values are set on one builder and written together by the trailing
        // save().
        SpfModle.getInstance().build().setThirdLoginKey(umengBean.uid).setThirdLoginType("101051")
            .save()
        activity.toMainactivity()
    }
}
