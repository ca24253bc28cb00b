/*
 * Runs the launch splash and always ends in MainActivity with an extra of 0; it never opens the
 * guide pages. initData opens the LitePal database first. It then either shows a privacy dialog,
 * whose dismissal leads to SDK setup and the festival image, or, depending on
 * MyApplication.isShowSplash, shows the image or moves on at once. A loaded image starts a
 * countdown, and its end, a failed load or a click all reach toNextActivity.
 */
package com.synelio.charge.synelio.activity.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import com.amap.api.location.AMapLocationClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dylanc.longan.x
import com.gyf.immersionbar.ImmersionBar
import com.mo.lib.utils.requestNotificationsPermissions
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.databinding.ActivitySplashBinding
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.function.MmkvHelper
import com.synelio.charge.synelio.modle.https.InitNet
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.dialog.PrivacyPolicyDialog
import com.synelio.charge.synelio.umeng.initUm
import com.tencent.bugly.crashreport.CrashReport
import org.litepal.LitePal

class SplashNearActivity : BaseActivityLd<ActivitySplashBinding>() {

    /**
     * Created lazily, so onDestroy creates it even when the image never loaded; when it runs out,
     * the splash moves on just as a click would.
     */
    val kCountDownTimer: LCountDownTimer? by lazy {
        object : LCountDownTimer(3, 1) {
            override fun onFinish() {
                super.onFinish()
                toNextActivity()
            }
        }.setBindView(viewBinding.tvSplash, 2)
    }

    override fun isImmerseBar() = true
    fun isDestroy(activity: Activity?): Boolean {
        // True for null, or only when the activity is finishing and destroyed at once; a finishing
        // activity that is not yet destroyed counts as live.
        return activity == null || activity.isFinishing && activity.isDestroyed
    }

    fun showSpladhImg() {

        if (!isDestroy(this))
            // The image request is posted 100 ms later; an activity already gone skips straight to
            // the next screen.
            handler.postDelayed({
                // the date query keeps the festival image from being served stale from cache
                val url = "https://static.example:9106//img/active/festival.png?" + DateUtil.getString("yyyyMMdd")
                Glide.with(this@SplashNearActivity as Activity).load(url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        toNextActivity()
                        // Returning false leaves Glide's own failure handling for the target in
                        // place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        viewBinding.tvSplash.visibility = View.VISIBLE
                        // The countdown text and timer appear only after a successful load, so the
                        // wait counts from when the image is shown.
                        kCountDownTimer?.start()
                        return false
                    }
                }).into(viewBinding.ivSplash)
            }, 100L)
        else toNextActivity()
    }

    fun toNextActivity() {
        kCountDownTimer?.cancel()
        viewBinding.tvSplash.isClickable = false
        // With the flag cleared, a later initData in this process goes straight to MainActivity.
        MyApplication.isShowSplash = false
        val context = x()
        // There is no install or version check here: every path opens MainActivity with extra set
        // to 0.
        context.startActivity(Intent(context, MainActivity::class.java).putExtras(bundleOf("extra" to 0)))
        x().finish()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initData() {
        // The database is opened before the dialog or image rather than on leaving, so it is ready
        // on every path out of initData.
        LitePal.getDatabase()
        if (MmkvHelper.isPermissionDialog()) {
            object : PrivacyPolicyDialog() {
                override fun doWhat() {
                    super.doWhat()
                    setOnDismissListener {
                        this@SplashNearActivity.requestNotificationsPermissions { isGranted ->
                            if (!MmkvHelper.isPermissionDialog()) {
                                AMapLocationClient.updatePrivacyAgree(this@SplashNearActivity, true)
                                showSpladhImg()
                                initUm(activity)
                                InitNet()
                                CrashReport.initCrashReport(this@SplashNearActivity.application, "YOUR_BUGLY_APP_ID", false);//bugly
                            }
                        }
                    }
                }
            }.show()
        } else {
            if (MyApplication.isShowSplash) {
                showSpladhImg()
            } else toNextActivity()
        }
        // These run without waiting for the dialog, so agreement stays false until the dismiss
        // callback passes true.
        AMapLocationClient.updatePrivacyShow(this@SplashNearActivity, true, true)
        AMapLocationClient.updatePrivacyAgree(this@SplashNearActivity, !MmkvHelper.isPermissionDialog())
    }


    @Throws(NoSuchMethodException::class)
    override fun onClickView(view: View) {
        super.onClickView(view)
        toNextActivity()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        ImmersionBar.with(this).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps the countdown's onFinish from opening MainActivity after this activity
        // is destroyed.
        kCountDownTimer?.cancel()
    }
}
