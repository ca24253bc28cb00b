/*
 * Loads the signed-in member and a charging pile's details, and publishes each through getData,
 * keyed by bean class, for observers to read. Member loading checks login first; when signed out,
 * it posts on the "toLoginActivity" event channel instead of calling the server. Pile loading sets
 * loadingType to 0 before the request and back to 1 on every reply. It publishes the bean only
 * when its statuses pass InvoiceTitleHelper.isValid, and null otherwise.
 */
package com.synelio.charge.synelio.activity.power

import com.jeremyliao.liveeventbus.LiveEventBus
import com.libs.extend.showToast
import com.synelio.charge.synelio.framework.TBaseViewModel
import com.synelio.charge.synelio.modle.bean.Errbean0523
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.bean.PointDetailBean
import com.synelio.charge.synelio.modle.function.InvoiceTitleHelper
import com.synelio.charge.synelio.modle.function.UserManager
import com.synelio.charge.synelio.modle.https.BuildApi
import com.synelio.charge.synelio.modle.https.HttpCallback
import com.synelio.charge.synelio.modle.https.ResponseCallback
import com.synelio.charge.synelio.modle.https.findById
import com.synelio.charge.synelio.modle.https.findMemCarCount

import java.io.IOException

import mo.lib.json.GsonUtils

import okhttp3.Call

class ZxingViewModel : TBaseViewModel() {


    fun loadMemberInfo() {
        if (UserManager.getInstance().isLogin) {
            findById(object : HttpCallback<MemberInfo>() {
                override fun onFailure(call: Call, e: IOException) {
                    super.onFailure(call, e)
                    // A failed load publishes null, so observers of MemberInfo must handle a null
                    // value.
                    getData(MemberInfo::class.java).value = null
                }

                override fun onSuccess(call: Call, data: MemberInfo) {
                    getData(MemberInfo::class.java).value = data
                    // findMemCarCount runs only after the member has loaded and been published.
                    findMemCarCount()
                }
            })
        } else {
            LiveEventBus.get("toLoginActivity").post(0)
        }
    }

    fun loadPileDetails(pointCode: String) {
        loadingType = 0
        BuildApi.getPileDetail(pointCode, object : ResponseCallback<PointDetailBean>() {
            override fun onError(ex: Throwable, isCancel: Boolean) {
                super.onError(ex, isCancel)
                getData(PointDetailBean::class.java).value = null
                loadingType = 1
            }

            override fun onStatus0(data: String) {
              val  errbean0523 = GsonUtils.fromJson(data, Errbean0523::class.java) as Errbean0523
                // This reply shows its message and is published as null, the same as an error.
                errbean0523.mssage.showToast()
                getData(PointDetailBean::class.java).value = null
                loadingType = 1

            }

            override fun onSuccess1(pointDetailBean: PointDetailBean) {
                with(pointDetailBean) {
                    // The bean is published only if its superStatus, status, chargeStatus and tips
                    // pass this check; the fourth argument is always true here.
                    if (InvoiceTitleHelper.isValid(
                            data.superStatus, data.status, data.chargeStatus, true, data.tips
                        )
                    ) {
                        getData(PointDetailBean::class.java).value = this
                    } else {
                        getData(PointDetailBean::class.java).value = null
                    }
                    // Both branches reset loadingType to 1, as onError and onStatus0 do, so
                    // loading ends on every reply.
                    loadingType = 1
                }
            }
        })
    }

}
