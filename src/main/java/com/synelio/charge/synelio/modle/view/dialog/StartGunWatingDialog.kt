/*
 * Waiting dialog that runs two animations together: a Lottie animation from action.json, with its
 * images taken from the images_action asset folder, which plays on show and is cancelled on
 * dismiss; and a GIF loaded into an ImageView through Glide.
 */
package com.synelio.charge.synelio.modle.view.dialog

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.synelio.charge.synelio.R
import android.widget.ImageView

class StartGunWatingDialog @JvmOverloads constructor() : BaseDialog(R.layout.dialog_startgun_animation2) {
    override fun doWhat() {
        setDismissType(DismissType.NEVER)
        setDialogScale(1.0)
        setImmerse()
        val view = findViewById<LottieAnimationView>(R.id.lav_loading_dialog2)
        view.imageAssetsFolder = "images_action"
        view.setAnimation("action.json")
        // A repeatCount of 0 plays the Lottie animation once with no repeat.
        view.repeatCount = 0
        setOnShowListener {
            view.playAnimation()
        }
        setOnDismissListener {
            view.cancelAnimation()
        }
        //启动gif
        val iv_dialog_startgun = findViewById<ImageView>(R.id.iv_dialog_startgun)
        Glide.with(iv_dialog_startgun.getContext())
            .asGif()
            .load(R.drawable.gif_startgun)
            .into(iv_dialog_startgun)
    }

}
