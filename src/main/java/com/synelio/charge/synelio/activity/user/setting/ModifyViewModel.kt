/*
 * Sends a password change request; when the reply's status is non-zero, it saves newPass through
 * EncryptUtils.W on the local bean and posts a ModifyPwResultBean to observers.
 */
package com.synelio.charge.synelio.activity.user.setting

import com.mo.lib.BaseViewModel
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.editMemPass as netEditMemPass
import com.xuexiang.xutil.security.EncryptUtils
import okhttp3.Call
import java.io.IOException

class ModifyViewModel(): BaseViewModel() {
    fun editMemPass(oldPass:String,newPass:String) {
        loadingType = 0
        netEditMemPass(oldPass,newPass,object: KNetCallback<BaseBean<Result_1>>(){
            override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                // A non-zero status counts as success, while a zero status leaves local data
                // untouched and only shows the server message.
                if (Integer.valueOf(result.status) != 0){
                    val bean=DbUtils.getBean()
                    bean.pw= EncryptUtils.W(newPass)
                    bean.save()
                    getData(ModifyPwResultBean::class.java).value= ModifyPwResultBean("")
                    loadingType =1
                }
                showToast(result.data.data)
            }
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // A null value tells observers of ModifyPwResultBean that the request failed,
                // unlike the bean with an empty message that is posted on success.
                getData(ModifyPwResultBean::class.java).value= null
                loadingType =1
            }
        })
    }
}
