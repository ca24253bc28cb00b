package com.synelio.charge.synelio.modle

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dylanc.longan.application
import com.mo.lib.BaseApplication
import com.mo.lib.keeplive.KKeepLiveService
import com.mo.lib.keeplive.KeepLive
import com.synelio.charge.synelio.modle.function.MmkvHelper
import com.synelio.charge.synelio.modle.https.InitNet
import com.synelio.charge.synelio.umeng.initUm
import com.tencent.bugly.crashreport.CrashReport

/**
 * The app's Application: BaseApplication's set-up, the state that screens share for the life of
 * the process, and the "APP_STATE_CHANGED" local broadcast (is_foreground true or false) each time
 * the app comes to the foreground or leaves it.
 */
class MyApplication : BaseApplication() {

    companion object {
        /** The splash image shows once per process; SplashActivity clears this when it moves on. */
        @JvmField
        var isShowSplash = true

        /** Station-list filter: the chosen tags joined with a trailing comma each, e.g. "快充,免费停车,". */
        @JvmField
        var parma = ""

        /** Station-list filter: the distance in km. */
        @JvmField
        var distanceResult = 100

        /** Station-list filter: the row of the chosen sort. */
        @JvmField
        var sortSelect = 0

        /** Station-list filter: the chosen tags. */
        @JvmField
        var screenResult = ArrayList<String>()

        /** The formatted amount of the WeChat recharge under way, for the pay result page. */
        @JvmField
        var wxPayMoney = ""

        @JvmField
        var chargingFlag = 0

        /** 1 while the user has a charge under way, else 0. */
        @JvmField
        var chargingState = 0
    }

    override fun onCreate() {
        super.onCreate()
        // The splash sets up the network layer, crash reports and Umeng only right after the privacy
        // consent; on later starts, with the consent stored, the process does it here. Every start
        // of the process starts the keep-alive service.
        if (!MmkvHelper.isPermissionDialog()) {
            InitNet()
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
            initUm(this)
        }
        KeepLive.startWork(this, KKeepLiveService())
    }

    override fun onAppForeground() {
        sendAppState(true)
    }

    override fun onAppBackground() {
        sendAppState(false)
    }

    private fun sendAppState(isForeground: Boolean) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("APP_STATE_CHANGED").putExtra("is_foreground", isForeground))
    }
}

/** The device's Android ID, sent with every request as the deviceId header. */
@get:SuppressLint("HardwareIds")
val andId: String by lazy {
    Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
