/*
 * Plays click feedback: a view fades to half opacity and back.
 */
package com.mo.lib.utils.anim

import android.animation.ObjectAnimator
import android.view.View

/**
 * 点击动画：透明度 1 → 0.5 → 1，共 300 毫秒
 */
fun actionClickAnimAlpha(view: View) {
    ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.5f, 1f).setDuration(300).start()
}

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level function of the
 * same signature.
 */
@JvmName("actionClickAnimAlphaOf")
fun View.actionClickAnimAlpha() = actionClickAnimAlpha(this)
