/*
 * Shows a prompt to turn on automatic charging for one plate and reports the outcome to the caller
 * through block, which only ever receives 1 for success or 3 for a cancel or failure. The confirm
 * button is gated by an agreement checkbox. Depending on type, it sends either a save or an
 * updateById request, and those request callbacks report to block and close the dialog. mode
 * decides which sections are visible, and the pay-method view supplies the pay type sent with the
 * request. A local broadcast receiver is registered in onCreate and removed in dismiss. While
 * registered, it reloads the pay view behind a loading indicator whenever the app returns to the
 * foreground.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dylanc.longan.x
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.ui.dialog.LoadingCarDialog
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.startActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.user.cars.CarNumAppealActivity
import com.synelio.charge.synelio.databinding.DiaOpenAutoBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.save
import com.synelio.charge.synelio.modle.https.updateById
import okhttp3.Call
import java.io.IOException

/***** 自动开启充电 ****/
class OpenAutoChargeDialog(
    val type: Int,//1、新增车辆；2、更新车辆；其他、未查询到车辆。
    val plateNumber: String,
    val creditPayType: String,
    mode: Int = 2,
    val block: (Int) -> Unit
) :
    BaseDialog(R.layout.dia_open_auto) {
    /**
     * Bound to the layout root in doWhat; init and the receiver both read it, so they need doWhat
     * to have run before them.
     */
    lateinit var vb: DiaOpenAutoBinding
    /**
     * Created at the end of doWhat and cleared by the dismiss listener, so the receiver's
     * null-checked calls do nothing once the dialog has closed.
     */
    var loading: LoadingCarDialog? = null
    private val appStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing extra counts as false, so only foreground events act; the loading dialog
            // stays up until the pay view's onResume callback runs.
            if (intent.getBooleanExtra("is_foreground", false)) {
                loading?.show()
                vb.pmvOpenAutoPay.onResume {
                    loading?.dismiss()
                }
            }
        }
    }

    init {
        // Mode 2 shows only the pay view, mode 0 shows vOpenAutoZhan with llOpenAutoGeren, mode 1
        // shows vOpenAutoZhan with llOpenAutoZhima, and any other value hides all four.
        vb.pmvOpenAutoPay.visibility = if (mode == 2) View.VISIBLE else View.GONE
        vb.vOpenAutoZhan.visibility =
            if (mode == 0 || mode == 1) View.VISIBLE else View.GONE
        vb.llOpenAutoGeren.visibility = if (mode == 0) View.VISIBLE else View.GONE
        vb.llOpenAutoZhima.visibility = if (mode == 1) View.VISIBLE else View.GONE
        // Loads the pay view with the caller's creditPayType; the empty callback means nothing
        // waits on this load, unlike the foreground reload.
        vb.pmvOpenAutoPay.onResume(creditPayType) {}
    }

    /**
     * Overridden so that closing the dialog also removes the receiver registered in onCreate.
     */
    override fun dismiss() {
        super.dismiss()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(appStateReceiver)
    }

    override fun doWhat() {
        vb = DataBindingUtil.bind(findViewById(R.id.ll_open_zhifu_diaolo))!!
        vb.pmvOpenAutoPay.setUsePage(3)
        // The checkbox starts unticked, each tap on the icon flips it, and the confirm button
        // sends nothing until it is on.
        vb.isAgreement = false
        vb.ivOpenAutoAgreement.x(50)
        vb.ivOpenAutoAgreement.setClick {
            vb.isAgreement = !vb.isAgreement!!
        }
        // Assigning flags replaces any existing paint flags with underline alone.
        vb.tvOpenAutoAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Opens the agreement page in WbActivity, passing its address under the extra key.
        vb.tvOpenAutoAgreement.setClick {
            val bundle = bundleOf("extra" to "https://app.charging.example:9100/APP/xieyi.html")
            val context = x()
            val intent = Intent(context, WbActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
        // Declining is reported with the same code 3 as a failure.
        vb.tvOpenAutoNo.setClick {
            block(3)
            dismiss()
        }
        vb.tvOpenAutoYes.setClick {
            if (vb.isAgreement!!) {
                it.actionClickAnimAlpha()
                // Disabled before any request so repeated taps cannot send duplicates; the
                // callbacks or the no-vehicle branch enable it again.
                vb.tvOpenAutoYes.isClickable = false
                when (type) {
                    1 -> {
                        save(
                            plateNumber,
                            KConstant.TYPE_CAR_DIAN,
                            KConstant.CAR_ATO_PAY,
                            0,
                            0,
                            vb.pmvOpenAutoPay.selectedPayType,
                            object : KNetCallback<BaseBean<Result_1>>() {
                                var reported = false

                                // Whatever the result, this closes the dialog, and reports 3
                                // unless onSuccess already reported 1.
                                override fun onComplete(call: Call, e: Throwable?) {
                                    super.onComplete(call, e)
                                    if (!reported) block(3)
                                    dismiss()
                                }

                                override fun onError(call: Call, e: IOException) {
                                    super.onError(call, e)
                                    vb.tvOpenAutoYes.isClickable = true
                                }

                                override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                                    // Status 1 is the only success; status 3 opens a confirm
                                    // dialog whose right button opens CarNumAppealActivity with
                                    // the plate, and any other status only shows the message,
                                    // leaving onComplete to report 3.
                                    when (result.data.status) {
                                        "1" -> {
                                            showToast(result.data.message)
                                            reported = true
                                            block(1)
                                        }

                                        "3" -> {
                                            BaseIosDialog()
                                                .setMsg(result.data.message)
                                                .setRightTextView("申诉") {
                                                    startActivity(
                                                        CarNumAppealActivity::class.java,
                                                        plateNumber
                                                    )
                                                }.setLeftTextView("取消")
                                                .show()
                                        }

                                        else -> {
                                            showToast(result.data.message)
                                        }
                                    }
                                }
                            }
                        )
                    }

                    2 -> {
                        updateById(
                            KConstant.CAR_ATO_PAY,
                            plateNumber,
                            vb.pmvOpenAutoPay.selectedPayType,
                            object : KNetCallback<BaseBean<Result_1>>() {
                                var reported = false

                                // Unlike type 1, the button is re-enabled here as well as on
                                // error, and block(3) is sent only if onSuccess reported nothing.
                                override fun onComplete(call: Call, e: Throwable?) {
                                    super.onComplete(call, e)
                                    vb.tvOpenAutoYes.isClickable = true
                                    if (!reported) block(3)
                                    dismiss()
                                }

                                override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                                    // Set on every success so onComplete never adds a second
                                    // report; for example, status 2 sends 3 here, and onComplete
                                    // then only re-enables the button and closes.
                                    reported = true
                                    if (result.data.status == "1") {
                                        block(1)
                                    } else {
                                        block(3)
                                    }
                                    showToast(result.data.message)
                                }
                            })
                    }

                    else -> {
                        // No request is made here: the button is enabled again and 3 is reported,
                        // but the dialog stays open.
                        showToast("未查询到车辆")
                        vb.tvOpenAutoYes.isClickable = true
                        block(3)
                    }
                }

            } else {
                // Nothing is sent, and the button stays enabled for another try.
                showToast("请先阅读并同意自动充电协议！")
            }
        }
        loading = LoadingCarDialog(x())
        // Runs after any dismissal and drops the loading dialog, so a later foreground event
        // cannot show it.
        setOnDismissListener {
            loading?.dismiss()
            loading = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in dismiss; only local broadcasts with this action reach the
        // receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            appStateReceiver,
            IntentFilter("APP_STATE_CHANGED")
        )
    }
}
