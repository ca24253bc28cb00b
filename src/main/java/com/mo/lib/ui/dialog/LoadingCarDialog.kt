/*
 * Loading dialog that plays a Lottie animation while shown and stops it on dismiss or cancel,
 * running the matching callback each time.
 */
package com.mo.lib.ui.dialog

import android.app.Activity
import android.view.Gravity
import com.airbnb.lottie.LottieAnimationView
import com.mo.lib.R

open class LoadingCarDialog(activity: Activity) : BaseDialog(R.layout.dialog_loading_car, activity) {
    override fun doWhat() {
        setDialogGravity(Gravity.CENTER)
        // Any exception here is swallowed, so a missing view or asset leaves the dialog without
        // these listeners and the callbacks never run.
        try {
            val lav = findViewById<LottieAnimationView>(R.id.lav_loading_dialog_car)
            lav.setImageAssetsFolder("images_loading")
            lav.setAnimation("loading.json")
            // Lottie counts repeats after the first play, so the animation runs 101 times in
            // total.
            lav.setRepeatCount(100)
            setOnShowListener {
                lav?.playAnimation()
                callBackOnShow.invoke()
            }
            setOnDismissListener {
                lav?.cancelAnimation()
                callBackOnClose.invoke()
            }
            setOnCancelListener {
                lav?.cancelAnimation()
                callBackOnClose.invoke()
            }
        } catch (e: Exception) {

        }
    }

     /**
      * The listeners read these properties when the event fires, so they can be reassigned at any
      * point before show or close.
      */
     var callBackOnShow: () -> Unit = {}
     var callBackOnClose: () -> Unit = {}
}
