/*
 * Handles the settings actions for mixed charging and logout. setLoadingType(0) is called before
 * each request and setLoadingType(1) after it completes. Turning mixed charging on first fetches
 * member info and continues only if the balance is high enough. It then calls editManyCharge,
 * whose callback stores the new flag in the user record and publishes the response. Logout runs
 * only for a logged-in user and publishes either the response or null.
 */
package com.synelio.charge.synelio.activity.user.setting

import com.libs.extend.showToast
import com.synelio.charge.synelio.framework.TBaseViewModel
import com.synelio.charge.synelio.modle.bean.EditManyChargeBean
import com.synelio.charge.synelio.modle.bean.LogOutBean
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.function.UserManager
import com.synelio.charge.synelio.modle.https.ChargeRecordApi
import com.synelio.charge.synelio.modle.https.HttpCallback
import com.synelio.charge.synelio.modle.https.LogOutApi
import com.synelio.charge.synelio.modle.https.ResponseCallback
import com.synelio.charge.synelio.modle.https.findById
import okhttp3.Call

class SettingViewModel : TBaseViewModel() {
    //开启混合充电
    fun openManyCharge() {
        setLoadingType(0)
        findById(object : HttpCallback<MemberInfo>() {
            override fun onRequestSuccess(call: Call, result: MemberInfo) {
                result.apply {
                    // The limit includes 100 itself. A balance of exactly 100 goes on to
                    // editManyCharge(1), while 99.99 shows the toast and ends loading.
                    if (data.money >= 100) {
                        //当账号余额不少于100
                        editManyCharge(1)
                    } else {
                        //当账号余额小于100
                        showToast("余额不足100元")
                        setLoadingType(1)
                    }
                }
            }
        })
    }

    //更新混合充电
    fun editManyCharge(status: Int) {
        setLoadingType(0)
        // The requested status is passed into the callback, because the reply alone does not say
        // which value was asked for.
        ChargeRecordApi.editManyCharge(status, EditManyChargeCallback(status, this@SettingViewModel))
    }


    //退出登录
    fun exitLogin() {
        UserManager.dbBean().apply {
            // If the user is not logged in, nothing happens: no request is sent, the loading state
            // is not changed and no holder is updated.
            if (isLogin()) {
                setLoadingType(0)
                LogOutApi.logOut(object : ResponseCallback<com.synelio.charge.synelio.modle.bean.LogOutBean>() {
                    override fun onError(ex: Throwable, isOnCallback: Boolean) {
                        super.onError(ex, isOnCallback)
                        getData(LogOutBean::class.java).value = null
                        setLoadingType(1)
                    }
                    override fun onSuccess1(result: LogOutBean) {
                        result.apply {
                            // The check against true treats both null and false as failure, so
                            // either one publishes null.
                            if (isData == true) getData(LogOutBean::class.java).value = result
                            else getData(LogOutBean::class.java).value = null
                        }
                        setLoadingType(1)
                    }
                })
            }
        }

    }

    /**
     * This callback holds the requested status and the view model, so it can update the record and
     * publish through the model once the reply arrives.
     */
    class EditManyChargeCallback(
        private val status: Int,
        private val model: SettingViewModel
    ) : ResponseCallback<EditManyChargeBean>() {
        override fun onSuccess1(bean: EditManyChargeBean) {
            bean.apply {
                // The toast shows the text that the server returned in data.data.
                showToast(data.data)
                val dbBean = UserManager.dbBean()
                // Only statuses 0 and 1 change the many flag. Any other value leaves the flag as
                // it was, but the record is still saved and the bean is still published.
                when (status) {
                    0 -> dbBean.many = false
                    1 -> dbBean.many = true
                }
                dbBean.save()
                model.getData(EditManyChargeBean::class.java).value = bean
                model.setLoadingType(1)
            }
        }

    }
}
