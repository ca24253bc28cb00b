/*
 * Top-level entry and exit for the ad screen. showAdActivity starts AdActivity unless z reports
 * LoginActivity, then calls f on UpVersionActivity in either case. toMainActivityRefresh calls f
 * on AdActivity and posts to "ad_finish".
 */
@file:JvmName("AdActivityKt")

package com.synelio.charge.synelio.main

import android.content.Intent
import androidx.core.os.bundleOf
import com.dylanc.longan.f
import com.dylanc.longan.x
import com.dylanc.longan.z
import com.mo.lib.liveeventbus.LiveEventBus
import com.synelio.charge.synelio.activity.login.LoginActivity

/**
 * 显示广告页并关闭升级页
 * */
fun showAdActivity() {
    if (!z(LoginActivity::class.java)) {
        val context = x()
        context.startActivity(Intent(context, AdActivity::class.java).putExtras(bundleOf()))
    }
    f(UpVersionActivity::class.java)
}

/**
 * 关闭广告页并通知刷新
 */
fun toMainActivityRefresh() {
    f(AdActivity::class.java)
    // Subscribers get an empty string as the payload, and the channel name must match theirs
    // exactly.
    LiveEventBus.get("ad_finish").post("")
}
