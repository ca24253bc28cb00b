/*
 * Decides at launch whether to show a privacy dialog, a remote splash image, or go straight to
 * MainActivity, based on a stored consent flag and the process-wide splash flag. On the dialog
 * path, SDK setup, map-privacy agreement and the splash wait until the dialog is dismissed and
 * notification permission is requested. Once the image loads, a countdown starts. The countdown
 * ending, a failed load and a click all lead to toNextActivity, which hands off with extra 2.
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

class SplashSearchActivity : BaseActivityLd<ActivitySplashBinding>() {
    /**
     * The timer is built lazily on first access, so the cancel calls in toNextActivity and
     * onDestroy create it even when no image ever loaded.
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
                // The day-stamp query makes the URL change once per day, so Glide's URL-keyed
                // cache fetches a fresh image daily.
                val url = "https://static.example:9106//img/active/festival.png?" + DateUtil.getString("yyyyMMdd")
                Glide.with(this as Activity)
                    .load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // A failed image leaves at once, since the countdown was never
                            // started; returning false keeps Glide's default failure handling.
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
                            // The skip label and countdown appear only once the image is ready;
                            // returning false still lets Glide place the drawable into ivSplash.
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
        // The timer, a failed load and a click can all reach this method; disabling the label's
        // clicks stops a later tap from launching MainActivity again.
        viewBinding.tvSplash.isClickable = false
        // Clearing the flag makes later runs of initData in this process skip the splash.
        MyApplication.isShowSplash = false
        val bundle = bundleOf("extra" to 2)
        val context = x()
        context.startActivity(Intent(context, MainActivity::class.java).putExtras(bundle))
        x().finish()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initData() {
        LitePal.getDatabase()
        // While this flag is set, nothing past the dialog happens until dismissal. After
        // dismissal, if the flag is still set, nothing more runs and the activity stays.
        if (MmkvHelper.isPermissionDialog()) {
            object : PrivacyPolicyDialog() {
                override fun doWhat() {
                    super.doWhat()
                    setOnDismissListener {
                        this@SplashSearchActivity.requestNotificationsPermissions {
                            if (!MmkvHelper.isPermissionDialog()) {
                                AMapLocationClient.updatePrivacyAgree(this@SplashSearchActivity, true)
                                showSpladhImg()
                                initUm(activity)
                                InitNet()
                                CrashReport.initCrashReport(this@SplashSearchActivity.application, "YOUR_BUGLY_APP_ID", false)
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
        // These run before the dialog is dismissed, so on the dialog path agreement is first sent
        // as false and is switched to true later in the dismiss callback.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, !MmkvHelper.isPermissionDialog());
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).init()
    }

    fun isDestroy(activity: Activity?): Boolean {
        // A finishing activity that is not yet destroyed still counts as alive here.
        return activity == null || activity.isFinishing && activity.isDestroyed
    }

    @Throws(NoSuchMethodException::class)
    override fun onClickView(view: View) {
        super.onClickView(view)
        toNextActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        kCountDownTimer?.cancel()
    }
}
