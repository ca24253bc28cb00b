/*
 * Routes a third-party login after the server checks umengBean. Status 1 starts loginByThirdPart
 * with the uid and continues in LoginWxSuccessCallback. Any other status opens
 * RelationPhoneActivity instead. loadingOver is called from onComplete rather than inside either
 * branch.
 */
package com.synelio.charge.synelio.activity.login

import android.content.Intent
import com.dylanc.longan.x
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.loginByThirdPart
import com.synelio.charge.synelio.umeng.loginModle.UmengBean
import androidx.core.os.bundleOf
import okhttp3.Call

class LoginWxCompleteCallback(private val umengBean: UmengBean, private val activity: LoginActivity) :
    KNetCallback<BaseBean<BaseBean<String>>>() {

    override fun onComplete(call: Call, e: Throwable?) {
        super.onComplete(call, e)
        activity.loadingOver()
    }

    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
        if (result.data.status == 1) {  //微信号 登录面板
            loginByThirdPart(umengBean.uid, LoginWxSuccessCallback(umengBean, activity))
        } else {  //第三方未登录  跳到第三方绑定面板
            x().apply {
                // umengBean travels under the key "extra", so the opened screen reads it from that
                // key.
                startActivity(
                    Intent(this, RelationPhoneActivity::class.java).putExtras(
                        bundleOf("extra" to umengBean)
                    )
                )
            }
        }
    }
}
