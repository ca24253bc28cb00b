/*
 * Reads a gun status response and, if the gun passes, asks checkInsertGun whether it is inserted
 * before acting by payment mode. Each failure branch below calls activity.loadingOver() first.
 * clickView is the tapped view, handed on to GunStatusCallback or showTipsDialog.
 */
package com.synelio.charge.synelio.activity.power

import android.view.View
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.GunDetailBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkInsertGun
import com.synelio.charge.synelio.modle.https.getIndividualMoneyByAndroid
import java.io.IOException
import okhttp3.Call

class CheckGunStatusResultCallback(private val activity: GunDetailActivity, private val clickView: View) : KNetCallback<BaseBean<GunDetailBean>>() {

    override fun onSuccess(call: Call, result: BaseBean<GunDetailBean>) {
        // Both superStatus and status must equal "120010"; if either differs, the dialog in the
        // else branch is shown.
        if ("120010" == result.data.superStatus && "120010" == result.data.status) {
            // the gun is available: check that it has been inserted
            checkInsertGun(activity.bean!!.code, object : KNetCallback<BaseBean<GunDetailBean>>() {
                override fun onSuccess(call: Call, result: BaseBean<GunDetailBean>) {
                    if (result.data.checkResult == 1) {
                        // payModle 0 fetches the individual amount through GunStatusCallback, 1
                        // and 2 both open showTipsDialog, and any other value does nothing.
                        when (activity.viewBinding.payModle) {
                            0    ->
                                getIndividualMoneyByAndroid(GunStatusCallback(activity, clickView))
                            1    ->
                                activity.showTipsDialog(clickView)
                            2    ->
                                activity.showTipsDialog(clickView)
                        }
                    } else {
                        // When the check fails, loading ends and the server's resultString is
                        // shown in a dialog with an empty left button.
                        activity.loadingOver()
                        BaseIosDialog()
                            .setTitle("温馨提示")
                            .setMsg(result.data.resultString)
                            .setLeftTextView("")
                            .setRightTextView("知道了") {
                            }
                            .show()
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    // Only this network error path makes the tapped view clickable again.
                    clickView.isClickable = true
                    activity.loadingOver()
                }
            })
        } else {
            activity.loadingOver()
            // The server's tips text is shown when present, else a fixed fallback message.
            BaseIosDialog()
                .setTitle("温馨提示")
                .setMsg(
                    if (isEmpty(result.data.tips)) "该设备维护中,请更换其他设备" else result.data.tips
                )
                .setRightTextView("知道了")
                .show()
        }
    }

    override fun onStatusZero(zeroMsg: String) {
        activity.loadingOver()
        BaseIosDialog().setTitle("温馨提示").setMsg(zeroMsg).setRightTextView("知道了").show()
    }

    override fun onError(call: Call, e: IOException) {
        super.onError(call, e)
        activity.loadingOver()
    }
}
