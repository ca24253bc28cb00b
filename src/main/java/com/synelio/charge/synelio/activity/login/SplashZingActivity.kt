/*
 * Acts as a launch gate: it shows the privacy dialog, the daily splash image, or nothing, then
 * opens MainActivity with extra 1. initData chooses the path from the stored consent flag and
 * MyApplication.isShowSplash. On the dialog path, SDK and crash-report setup run only after
 * dismissal. The image listener starts a countdown. The countdown's end, a load failure and clicks
 * all meet in toNextActivity.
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

class SplashZingActivity : BaseActivityLd<ActivitySplashBinding>() {
    /**
     * Because of lazy initialization, the cancel call in toNextActivity or onDestroy constructs
     * this timer if the image never arrived; onFinish is one route onward.
     */
    val kCountDownTimer: LCountDownTimer? by lazy {
        object : LCountDownTimer(3, 1) {
            override fun onFinish() {
                super.onFinish()
                toNextActivity()
            }
        }.setBindView(viewBinding.tvSplash, 2)
    }

    override fun isImmerseBar(): Boolean {
        return true
    }

    private fun showSpladhImg() {
        if (!isDestroy(this)) {
            handler.postDelayed({
                // Appending the current day to the query gives a new URL each day, so the cached
                // image is replaced daily.
                val url = "https://static.example:9106//img/active/festival.png?" + DateUtil.getString("yyyyMMdd")
                Glide.with(this as Activity).load(url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean,
                    ): Boolean {
                        // On failure there is no countdown to wait for, so navigation happens
                        // immediately.
                        toNextActivity()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The label and timer appear only after a successful load; returning false
                        // leaves Glide to set the image itself.
                        viewBinding.tvSplash.visibility = View.VISIBLE
                        kCountDownTimer?.start()
                        return false
                    }
                }).into(viewBinding.ivSplash)
            }, 100)
        } else {
            toNextActivity()
        }
    }


    private fun toNextActivity() {
        kCountDownTimer?.cancel()
        // Several callers can reach this method; turning off the label's clicks prevents a second
        // tap from opening MainActivity twice.
        viewBinding.tvSplash.isClickable = false
        // With the flag cleared, a repeat initData in the same process goes straight to the else
        // branch.
        MyApplication.isShowSplash = false
        val bundle = bundleOf("extra" to 1)
        val context = x()
        context.startActivity(Intent(context, MainActivity::class.java).putExtras(bundle))
        x().finish()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initData() {
        LitePal.getDatabase()
        // Dismissing the dialog triggers the notification request. The setup inside runs only if
        // the consent flag has been cleared by then.
        if (MmkvHelper.isPermissionDialog()) {
            object : PrivacyPolicyDialog() {
                override fun doWhat() {
                    super.doWhat()
                    setOnDismissListener {
                        this@SplashZingActivity.requestNotificationsPermissions {
                            if (!MmkvHelper.isPermissionDialog()) {
                                AMapLocationClient.updatePrivacyAgree(this@SplashZingActivity, true)
                                showSpladhImg()
                                initUm(activity)
                                InitNet()
                                CrashReport.initCrashReport(this@SplashZingActivity.application, "YOUR_BUGLY_APP_ID", false)
                            }
                        }
                    }
                }
            }.show()
        } else if (MyApplication.isShowSplash) {
            showSpladhImg()
        } else {
            toNextActivity()
        }
        // Called on all three branches as soon as one is chosen, before any dialog dismissal.
        // Agreement is reported as given only when the policy has already been accepted.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, !MmkvHelper.isPermissionDialog());
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).init()
    }

    fun isDestroy(activity: Activity?): Boolean {
        // Only a null activity, or one both finishing and destroyed, counts as gone.
        return activity == null || activity.isFinishing && activity.isDestroyed
    }

    @Throws(NoSuchMethodException::class)
    override fun onClickView(view: View) {
        super.onClickView(view)
        toNextActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the timer's onFinish from starting MainActivity after teardown.
        kCountDownTimer?.cancel()
    }
}
