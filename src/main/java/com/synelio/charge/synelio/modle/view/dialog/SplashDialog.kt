/*
 * Shows a full-screen splash dialog that loads a remote image and closes itself once that image
 * fails or its countdown ends. The image listener, the tap handler and dismiss all use the same
 * timer field. The image listener starts the timer, and dismiss cancels and clears it. The views
 * and timer must already exist when init runs.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.libs.extend.setClick
import com.libs.newa.ui.dialog.BaseDialog
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.task.KCountDownTimerNew
import com.libs.utils.task.handlers.HandlerUtil
import com.synelio.charge.synelio.R

@SuppressLint("CheckResult")
class SplashDialog(val activity: Activity) : BaseDialog(activity) {
    var kCountDownTimer: KCountDownTimerNew? = null
    var tv_splash: TextView? = null
    var iv_splash: ImageView? = null

    init {
        // Views are bound in doWhat, which the base dialog runs during its own construction
        iv_splash?.run {
            setBackgroundResource(R.drawable.splash_background)
            // The date string is appended as a query so the URL changes once a day, and a cache
            // keyed on the URL fetches the image again.
            val rotateCode = DateUtil.getString("yyyyMMdd")
            val url = "https://static.example:9106//img/active/festival.png?${rotateCode}"
            Glide.with(activity)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure the dialog closes after a 1000 ms delay. Returning false
                        // leaves Glide's own failure handling to the target.
                        HandlerUtil.postRunnable({ dismiss() }, 1000)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The timer starts only after the image is ready, and only if the text
                        // view was found.
                        tv_splash?.run {
                            visibility = View.VISIBLE
                            kCountDownTimer?.start()
                        }
                        return false
                    }
                })
                .into(this)
        }
    }

    /**
     * Clearing the timer makes a second dismiss, such as a tap after the timer finishes, skip the
     * cancel.
     */
    override fun dismiss() {
        super.dismiss()
        kCountDownTimer?.cancel()
        kCountDownTimer = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun doWhat(dialog: Dialog?, view: View?) {
        setDialogMatch()
        iv_splash = view?.findViewById(R.id.iv_splash)
        tv_splash = view?.findViewById(R.id.tv_splash)
        // The timer is created here but not started, and its onFinish closes the dialog.
        kCountDownTimer = object : KCountDownTimerNew(3000, 1000) {
            override fun onFinish() {
                super.onFinish()
                dismiss()
            }
        }.setTypeAndView(0, tv_splash)

        // Tapping the text closes the dialog without waiting for the countdown.
        tv_splash?.setClick {
            dismiss()
        }
    }
}
