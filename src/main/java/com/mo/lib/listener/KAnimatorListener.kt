/*
 * Animation listener whose three callbacks do nothing, so subclasses override only the animation
 * events they need.
 */
package com.mo.lib.listener

import android.view.animation.Animation

/**
 * 动画监听
 */
@Suppress("UNUSED")
open class KAnimatorListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }

}
