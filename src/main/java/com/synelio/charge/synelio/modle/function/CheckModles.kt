/*
 * Gates charging on device status codes and vets a phone number before account flows. Both checks
 * report failures by toast. The registration check locks the tapped view during the async lookup
 * and hands the verdict to the caller's block.
 */
package com.synelio.charge.synelio.modle.function

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPhoneNumber
import com.synelio.charge.synelio.modle.https.checkRegistration
import okhttp3.Call
import java.io.IOException

//状态可门充电功能
fun checkGunState(superStatus: String, status: String, chargeStatus: String, isShowTips: Boolean, tips: String): Boolean {
    var isCanCharge = false
    // Both status codes must equal 120010; otherwise the maintenance toast is shown instead of the
    // caller's tips.
    if (superStatus == "120010" && status == "120010") {
        if (chargeStatus == "120024") isCanCharge = true else {
            if (isShowTips) {
                showToast(tips)
            }
        }
    } else {
        if (isShowTips) {
            showToast("该设备维护中,请更换其他设备")
        }
    }
    return isCanCharge
}


fun checkRegistrationFun(view: View?, phoneNum: String, block: (type: Int, errorTips: String) -> Unit) {
    // Blocks repeat taps while the check runs; the branches below restore clickability.
    view?.isClickable = false

    // 校验手机号格式
    checkPhoneNumber(phoneNum) {
        // -1 is empty input, 0 a malformed number, 1 a valid one; any other code is treated as a
        // network failure.
        when (it) {
            -1 -> {
                showToast("请输入手机号")
                view?.isClickable = true
            }
            0 -> {
                showToast("手机号格式错误")
                view?.isClickable = true
            }
            1 -> {
                //验证手机账号是否有注册
                checkRegistration(phoneNum, object : KNetCallback<BaseBean<BaseBean<Boolean>>>() {
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        view?.isClickable = true
                    }

                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<Boolean>>) {
                        // true yields type 0 with message; false yields 2 when errMessage contains
                        // 注销, else 1, both with errMessage.
                        when (result.data.data!!) {
                            true -> block.invoke(0, result.data.message)
                            false -> block.invoke(if (result.data.errMessage.contains("注销")) 2 else 1, result.data.errMessage)
                        }
                        view?.isClickable = true
                    }
                })
            }
            else -> {
                showToast("网络请求异常，请稍后重试")
                view?.isClickable = true
            }
        }
    }

}
