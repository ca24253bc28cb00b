/*
 * Runs the charging QR-scan screen, taking codes from the live camera view or from a gallery
 * image. Both paths apply the same checks. No network stops the flow, a logged-out user is sent to
 * LoginActivity, a link with a query keeps only the text after its first '?', and plain text is
 * used as is, before getPileDetailsFromNet looks the code up. A valid result opens
 * GunDetailActivity and closes this screen, while an error, an empty code or a rejected state
 * calls saomiao again so scanning continues. The isOpen flag is shared by the torch button and
 * onPause, and LiveEventBus events drive the add-car flag and the deferred camera permission
 * request.
 */
package com.synelio.charge.synelio.activity.power

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf

import anet.channel.status.NetworkStatusHelper

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.dylanc.longan.f
import com.dylanc.longan.x
import com.hjq.permissions.XXPermissions
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.ui.dialog.doWhatMedia
import com.mo.lib.utils.KLog
import com.mo.lib.utils.isShowPerDialog
import com.mo.lib.utils.showToast
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.file.getFilePathByUri
import com.mo.lib.utils.qrCode.AnalyzeCallback
import com.mo.lib.utils.qrCode.analyze
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.databinding.ActivityZxingBinding
import com.synelio.charge.synelio.main.showUpVersionActivty
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarNumBean
import com.synelio.charge.synelio.modle.beankt.GunDetailBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.checkGunState
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findDetailByCode
import com.synelio.charge.synelio.modle.https.findMemCarCount
import com.synelio.charge.synelio.modle.https.selectAccountBalance
import com.synelio.charge.synelio.modle.utils.requestCamraPermissions
import com.synelio.charge.synelio.modle.utils.requestImgPermissions
import com.wildma.pictureselector.PictureSelectUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import java.io.IOException

import okhttp3.Call

class ZxingActivity : BaseVbActivity<ActivityZxingBinding>() {
    /**
     * Torch state as last set by the flashlight button; onPause forces it back to false so the
     * button label and icon match when the screen returns.
     */
    var isOpen = false

    /**
     * Fills the balance label. When logged in, the text comes from the nested data.usableMoney,
     * shortened by getStringLimitSize. Otherwise a zero amount is shown and LoginActivity is
     * opened, and because onResume always calls this, a logged-out user is sent to login on every
     * resume.
     */
    private fun getAccountBalance() {
        if (DbUtils.getBean().isLogin) {
            selectAccountBalance(0, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                    viewBinding.acountMoney = "可用余额：¥" + getStringLimitSize(result.data.usableMoney)
                    // Requested only inside the balance success callback, so a failed balance call
                    // skips it.
                    findMemCarCount()
                }
            })
        } else {
            viewBinding.acountMoney = "可用金额：¥0.00"

            val bundle = bundleOf()
            val intent = Intent(x(), LoginActivity::class.java).putExtras(bundle)
            x().startActivity(intent)
        }
    }

    //相册内扫二维码
    @SuppressLint("MissingPermission")
    fun getAnalyzeQRCodeResult(uri: Uri?) {
        // When getFilePathByUri returns null, nothing is analysed and no dialog appears.
        val path = getFilePathByUri(uri)
        path?.let {
            analyze(it, object:AnalyzeCallback{
                override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String) {
                    // Same order of checks as the live scanner in saomiao, network, then login,
                    // then link handling, but results are shown in dialogs and the camera is not
                    // restarted.
                    if (NetworkStatusHelper.isConnected()) {
                        if (!DbUtils.getBean().isLogin) {
                            val bundle = bundleOf()
                            val intent = Intent(x(), LoginActivity::class.java).putExtras(bundle)
                            x().startActivity(intent)
                        } else if (result.contains("https") || result.contains("http")) {
                            if (result.contains("?")) {
                                val s = result.split("[?]".toRegex()).dropLastWhile { it.length == 0 }.toTypedArray()
                                getPileDetailsFromNet(s[1])
                            } else {
                                BaseIosDialog()
                                        .setTitle("温馨提示")
                                        .setMsg("未能识别到终端二维码，请换张图片试试")
                                        .setRightTextView("确定")
                                        .show()
                            }
                        } else {
                            // Text that contains no 'http' is taken to be the terminal code
                            // itself.
                            getPileDetailsFromNet(result)
                        }
                    } else {
                        BaseIosDialog()
                                .setMsg("网络连接异常，请稍后再试！")
                                .setRightTextView("确定")
                                .show()
                    }
                }

                // Reached when analyze reports failure; the user is asked to try a different
                // picture.
                override fun onAnalyzeFailed() {
                    BaseIosDialog()
                            .setTitle("温馨提示")
                            .setMsg("未能找到终端二维码，请换张图片试试")
                            .setRightTextView("确定")
                            .show()
                }
            })
        }
    }


    /**
     * Installs the scan delegate, then calls z() and D() on the view. It is called from onResume,
     * from the ad_finish permission callback and after every rejected result, so it runs many
     * times over the screen's life.
     */
    internal fun saomiao() {
        viewBinding.zxingview.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String) {
                viewBinding.zxingview.F()
                KLog.i(result)
                if (NetworkStatusHelper.isConnected()) {
                    if (!DbUtils.getBean().isLogin) {
                        val bundle = bundleOf()
                        val intent = Intent(x(), LoginActivity::class.java).putExtras(bundle)
                        x().startActivity(intent)
                    } else if (result.contains("https") || result.contains("http")) {
                        if (result.contains("?")) {
                            val s = result.split("[?]".toRegex()).dropLastWhile { it.length == 0 }.toTypedArray()
                            getPileDetailsFromNet(s[1])
                        } else {
                            // WeChat links get their own hint, other links a general one, and
                            // scanning is restarted so another code can be scanned.
                            if (result.contains("weixin.qq.com")) {
                                showToast("请用微信扫一扫功能扫描此二维码")
                                saomiao()
                            } else {
                                showToast("未能识别到终端二维码")
                                saomiao()
                            }
                        }
                    } else {
                        getPileDetailsFromNet(result)
                    }
                } else {
                    // Offline gives only a toast; scanning is not restarted here.
                    showToast("网络连接异常，请稍后再试!")
                }
            }

            /** 环境亮度改变 */
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                // Example: with tip 'Scan' a dark event makes it 'Scan' plus a newline and the
                // flash hint, and a later bright event cuts it back to 'Scan'.
                viewBinding.zxingview.scanBoxView.tipText.let {
                    if (isDark) {
                        // Without this guard, repeated dark events would append the hint again
                        // each time.
                        if (!it.contains("\n环境过暗，请打开闪光灯"))
                            viewBinding.zxingview.scanBoxView.tipText = "$it\n环境过暗，请打开闪光灯"
                    } else {
                        if (!it.isEmpty()) {
                            if (it.contains("\n环境过暗，请打开闪光灯"))
                                // Cuts the text at the start of the hint, restoring the tip as it
                                // was before the hint was appended.
                                viewBinding.zxingview.scanBoxView.tipText = it.substring(0, it.indexOf("\n环境过暗，请打开闪光灯"))
                        }
                    }
                }
            }

            override fun onScanQRCodeOpenCameraError() {
                showToast("打开相机出错")
            }

        })
        viewBinding.zxingview.z()
        viewBinding.zxingview.D()
    }

    /**
     * 设备Code获取枪信息
     */
    fun getPileDetailsFromNet(pointCode: String) {
        // Every loadingShow here is paired with a loadingOver in onError and onSuccess.
        loadingShow()
        findDetailByCode(pointCode, object : KNetCallback<BaseBean<GunDetailBean>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // A network error restarts scanning so the user can scan another code.
                saomiao()
                loadingOver()
            }

            override fun onStatusZero(zeroMsg: String) {
                showToast(zeroMsg)
            }

            override fun onSuccess(call: Call, result: BaseBean<GunDetailBean>) {
                loadingOver()
                result.data.also {
                    // checkGunState receives the gun's three statuses, true and its tips; only a
                    // true result goes on to the code check.
                    if (checkGunState(it.superStatus, it.status, it.chargeStatus, true, it.tips)) {
                        if (!it.code.isEmpty()) {
                            // The whole GunDetailBean travels as 'extra', and finish() removes the
                            // scanner from the back stack, so going back from the detail screen
                            // does not return here.
                            val bundle = bundleOf("extra" to it)
                            val intent = Intent(x(), GunDetailActivity::class.java).putExtras(bundle)
                            x().startActivity(intent)
                            finish()
                        } else {
                            showToast("无效的信息，请确认充电桩信息!")
                            saomiao()
                        }
                    } else {
                        saomiao()
                    }
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initData() {
        // Shows the add-car entry by default; each 'findMemCarCount' event then sets it from
        // CarNumBean.total, hiding it when total is 0.
        viewBinding.isShowAddCar = true
        LiveEventBus.get("findMemCarCount").observe(this) { o ->
            viewBinding.isShowAddCar = (o as CarNumBean).total != 0
        }
        isShowPerDialog = true
        viewBinding.zxingview.x()
        //结束枪详情界面
        f(GunDetailActivity::class.java)
        //等待广告界面关闭后处理相机申请
        LiveEventBus.get("ad_finish").observe(this) {
            // Scanning starts only in the permission callback, so on first launch the camera opens
            // after the ad screen closes and permission is requested.
            requestCamraPermissions { saomiao() }
        }

        showUpVersionActivty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        UltimateBarX.t(this)
            .c()
            .g(true)
            .apply()
    }

    /**
     * 选择相册返回二维码扫描
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.i("DDDD$requestCode  $resultCode  ${data == null}")
        // A null data makes the block do nothing, while a null intent.data is still passed on and
        // stops at the null path check.
        doWhatMedia(this, requestCode, resultCode, data) {
            data?.let { intent ->
                val uri = intent.data
                getAnalyzeQRCodeResult(uri)
            }
        }
    }

    override fun onClickView(v: View) {
        super.onClickView(v)
        v.actionClickAnimAlpha()
        when (v.id) {
            R.id.iv_zxing_title_right -> {
                //调用相册
                requestImgPermissions { PictureSelectUtils.d(this) }
            }
            R.id.ll_input_number -> {
                val bundle = bundleOf()
                val intent = Intent(x(), InputCodeActivity::class.java).putExtras(bundle)
                x().startActivity(intent)
            }
            R.id.iv_zxing_flashlight -> {
                // The torch toggle runs inside the requestImgPermissions callback, and the label
                // and icon are both recomputed from isOpen after it flips.
                requestImgPermissions {
                    if (isOpen) {
                        isOpen = false
                        viewBinding.zxingview.e()
                    } else {
                        isOpen = true
                        viewBinding.zxingview.s()
                    }
                    viewBinding.tvZxingFlashlightOpen.text = if (isOpen) "关闭手电筒" else "打开手电筒"
                    viewBinding.ivZxingFlashlight.setImageResource(if (isOpen) R.mipmap.flashlight_open_1 else R.mipmap.flashlight_close_1)
                }
            }
            R.id.tv_zxing_help -> {
                // The help page address is passed to WbActivity as 'extra'.
                val bundle = bundleOf("extra" to "https://app2.charge.example:9100/Operation/indexNew.html")
                val intent = Intent(x(), WbActivity::class.java).putExtras(bundle)
                x().startActivity(intent)
            }
            R.id.tv_zxing_chong -> {
                val bundle = bundleOf()
                val intent = Intent(x(), RechargeActivity::class.java).putExtras(bundle)
                x().startActivity(intent)
            }
            R.id.iv_zxing_add_car -> {
                // AddCarActivity receives 0 as its 'extra' value.
                val bundle = bundleOf("extra" to 0)
                val intent = Intent(x(), AddCarActivity::class.java).putExtras(bundle)
                x().startActivity(intent)
            }
            R.id.iv_back_page ->{
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // The view is released before super.onDestroy, while viewBinding is still usable.
        viewBinding.zxingview.E()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Resetting the flag here means the label and the icon line below always show the closed
        // torch after a pause.
        isOpen = false
        viewBinding.zxingview.e()
        viewBinding.tvZxingFlashlightOpen.text = "打开手电筒"
        viewBinding.ivZxingFlashlight.setImageResource(if (isOpen) R.mipmap.flashlight_open_1 else R.mipmap.flashlight_close_1)
    }

    override fun onResume() {
        super.onResume()
        // Scanning restarts on resume only when this check on the CAMERA permission passes.
        if (XXPermissions.m(this, "android.permission.CAMERA")) {
            saomiao()
        }
        // The balance is refreshed on every resume, whatever the permission check gives.
        getAccountBalance()
    }

    override fun onStop() {
        viewBinding.zxingview.E()
        super.onStop()
    }

}
