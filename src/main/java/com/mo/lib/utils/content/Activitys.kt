package com.mo.lib.utils.content

import android.app.Activity
import com.dylanc.longan.r

/**
 * 结束 Activity：按类结束栈中所有该类的页面，或结束除该类之外的所有页面
 */

/** Finishes every activity of the stack of the given class. */
fun finishActivity(clazz: Class<out Activity>) = com.dylanc.longan.finishActivity(clazz)

fun finishActivity(activity: Activity) = activity.finish()

/** Finishes every activity of the stack that is not of the given class. */
fun finishOtherActivity(clazz: Class<out Activity>) {
    r().filter { it.javaClass != clazz }.forEach { it.finish() }
}
