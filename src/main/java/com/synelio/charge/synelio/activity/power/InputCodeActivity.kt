/*
 * Looks up a charging gun by the terminal code the user types, after checking for a network
 * connection and a logged-in user. The confirm button is disabled while the lookup runs. The
 * lookup callback routes each outcome: a success opens GunDetailActivity with the response
 * payload, while a status-zero reply or an IO error builds a GunDetailBean and passes it to
 * doWhat1. doWhat1 either navigates, shows a dialog or re-enables the button. Returning to the
 * screen always re-enables the button, so the user can run the lookup again.
 */
package com.synelio.charge.synelio.activity.power

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import anet.channel.status.NetworkStatusHelper

import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setImageWid
import com.mo.lib.utils.showToast
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.data.isEmpty as isTextEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.databinding.ActivityInputCodeBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.GunDetailBean
import com.synelio.charge.synelio.modle.function.checkGunState
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findDetailByCode
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import java.io.IOException

import okhttp3.Call

class InputCodeActivity : BaseVbActivity<ActivityInputCodeBinding>() {

    override fun onResume() {
        super.onResume()
        // The success path opens the detail screen without re-enabling the button, so this is what
        // makes it tappable again after coming back.
        viewBinding.tvInputCodeOk.isClickable = true
    }

    override fun getTitleView(): View {
        UltimateBarX.t(this)
            .g(true)
            .apply()
        // The right-hand text is an icon span followed by grey "help" text; tapping it opens
        // WbActivity with a fixed page address under the "extra" key.
        return KTitleView2(this).setRightText(
            SpannableStringUtil().add("  ") {
                setImageWid(R.mipmap.wenhao_2, 50, 50, 0)
            }.add(" 帮助") { setColor("#666666".n()) }.getBuilder()
        ) {
            val context: Context = x()
            val intent = Intent(context, WbActivity::class.java)
                .putExtras(bundleOf("extra" to "https://app.example:9100/Operation/indexNew.html"))
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Clears any previous code whenever initData runs.
        viewBinding.etInputCode.setText("")
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        view.actionClickAnimAlpha()
        when (view.id) {
            R.id.ll_back_scan -> finishActivity()
            R.id.tv_input_code_ok -> {
                // Network is checked before login, so an offline user sees the no-network toast
                // even when logged out.
                if (NetworkStatusHelper.isConnected()) {
                    // A logged-out user is sent to LoginActivity and this screen is finished, so
                    // the typed code is discarded.
                    if (!DbUtils.getBean().isLogin) {
                        val context: Context = x()
                        val intent = Intent(context, LoginActivity::class.java).putExtras(bundleOf())
                        context.startActivity(intent)
                        x().finish()
                    } else {
                        // The code is trimmed and uppercased, so " ab12 " becomes "AB12"; a blank
                        // entry only shows a toast.
                        val pileNum = viewBinding.etInputCode.text.toString().trim().uppercase()
                        if (pileNum.isTextEmpty()) {
                            showToast("请输入终端号！")
                        } else {
                            // Disabling the button stops repeated taps from sending duplicate
                            // lookups until onResume or a non-navigating doWhat1 branch enables it
                            // again.
                            view.isClickable = false
                            val pileNum = viewBinding.etInputCode.text.toString().trim().uppercase()
                            getPileDetailsFromNet(pileNum)
                        }
                    }
                } else {
                    showToast(getString(R.string.get_error_nonet_text))
                }
            }
            else -> {}
        }
    }


    /**
     * 根据终端号请求网络详情接口
     */
    private fun getPileDetailsFromNet(pileNum: String) {
        // Each of the three callbacks below calls loadingOver, which pairs it with this call so
        // the indicator is closed on every outcome.
        loadingShow()
        findDetailByCode(pileNum, object : KNetCallback<BaseBean<GunDetailBean>>() {
            override fun onSuccess(call: Call, data: BaseBean<GunDetailBean>) {
                val context: Context = x()
                // The unwrapped payload data.data is passed, not the BaseBean wrapper.
                val intent = Intent(context, GunDetailActivity::class.java).putExtras(bundleOf("extra" to data.data))
                context.startActivity(intent)
                loadingOver()
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // On an IO failure a freshly constructed bean goes through doWhat1, so its default
                // status decides which branch runs.
                doWhat1(GunDetailBean())
                loadingOver()
            }

            override fun onStatusZero(t: String) {
                val bb = GunDetailBean()
                bb.status = "0"
                // A reply saying the gun number does not exist is replaced with a prompt asking
                // the user to confirm the device number; any other text is shown as received.
                if (t.contains("电枪编号不存在")){
                    bb.mssage = "无效的设备编号，请您确认设备编号是否正确？"
                } else {
                    bb.mssage = t
                }
                doWhat1(bb)
                loadingOver()
            }
        })
    }

    /**
     * 判断gun的状态与弹窗
     */
    fun doWhat1(bean: GunDetailBean) {
        if (bean.status == "1") {
            // Only status "1" can navigate, and only when checkGunState returns true for the
            // bean's states and tips; otherwise the button is re-enabled for a retry.
            if (checkGunState(bean.superStatus,bean.status,bean.chargeStatus,true,bean.tips)) {
                val context: Context = x()
                val intent = Intent(context, GunDetailActivity::class.java).putExtras(bundleOf("extra" to bean))
                context.startActivity(intent)
            } else {
                viewBinding.tvInputCodeOk.isClickable = true
            }
        } else if (bean.status == "0") {
            // Status "0" shows a one-button dialog with the bean's message and re-enables the
            // button.
            BaseIosDialog().setTitle("温馨提示").setMsg(bean.mssage).setRightTextView("确定").show()
            viewBinding.tvInputCodeOk.isClickable = true
        } else {
            // Any other status just re-enables the button without a message.
            viewBinding.tvInputCodeOk.isClickable = true
        }
    }
}
