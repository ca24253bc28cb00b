/*
 * Shows a splash screen: it opens the LitePal database, then, 100 ms later, loads a remote image
 * into iv_splash with Glide. If the load fails, or the layout has no iv_splash view, it moves
 * straight on to the next screen. If the load succeeds, it reveals tvSplash and starts a countdown
 * that moves on when it finishes; a click also moves on. Every route ends in toNextActivity, which
 * opens the guide pages or the main screen. onPause cancels the countdown, and onResume restarts
 * it once the image has loaded.
 */
package com.synelio.charge.synelio.activity.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.time.LCountDownTimer
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivitySplashBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.function.MmkvHelper
import com.synelio.charge.synelio.modle.utils.date.DateUtil
import org.litepal.LitePal

class SplashActivity2 : BaseActivityLd<ActivitySplashBinding>() {

    override fun initData() {
        // The database is opened before any image work starts; when iv_splash is missing,
        // navigation happens at once and nothing is loaded.
        LitePal.getDatabase()
        val ivSplash = findViewById<ImageView>(R.id.iv_splash)
        if(ivSplash == null){

                toNextActivity()

            return
        }

        // The load is posted to the handler to run 100 ms after initData, not run inline.
        handler.postDelayed({
            // the date query parameter makes the image refresh once per day
            Glide.with(this@SplashActivity2).load("https://static.splash.example:9106//img/active/festival.png?"+ DateUtil.getString("yyyyMMdd")).listener(object : RequestListener<Drawable> {
                // Returning false tells Glide the failure was not handled here, so it still
                // notifies the target; the screen leaves without a countdown.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    toNextActivity()

                    return false
                }

                // Returning false lets Glide place the drawable into ivSplash as usual; tvSplash
                // becomes visible only here, and onResume checks that visibility.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    viewBinding.tvSplash.visibility = View.VISIBLE
                    kCountDownTimer?.start()

                    return false
                }

            }).into(ivSplash)
        }, 100)

    }


    /**
     * Created lazily on first access from the success callback; when it finishes it navigates, so
     * a shown image leaves by the timer or by a click.
     */
    val kCountDownTimer by lazy {
        object : LCountDownTimer(3, 1) {
            override fun onFinish() {
                super.onFinish()
                toNextActivity()
            }
        }.setBindView(viewBinding.tvSplash, 2)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).init()

    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        toNextActivity()
    }

    /**
     * Turning off clicks on tvSplash first keeps a further tap from starting a second navigation.
     * The target is GuidePagesActivity when MmkvHelper reports a first install or a changed
     * version name, otherwise MainActivity.
     */
    internal fun toNextActivity() {
        viewBinding.tvSplash.isClickable = false

        startActivity(
        if (MmkvHelper.isFistInstall() || !MmkvHelper.isVersionNameSame()){
            GuidePagesActivity::class.java
        }else{
            MainActivity::class.java
        }, true)
    }

    override fun onDestroy() {
        // Glide refuses an activity that is already destroyed, so its requests are paused first
        Glide.with(this).pauseRequests()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling keeps the countdown from navigating while the screen is in the background.
        if (kCountDownTimer != null) kCountDownTimer!!.cancel()

    }

    override fun onResume() {
        super.onResume()
        // The timer restarts only after the image has loaded; before that, the load callback
        // starts it itself.
        if (viewBinding.tvSplash.visibility == View.VISIBLE && kCountDownTimer != null) {
            kCountDownTimer!!.start()
        }

    }
}
