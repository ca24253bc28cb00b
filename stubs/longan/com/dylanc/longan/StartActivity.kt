// Stand-in for Longan (com.dylanc.longan): starting activities, with "key" to value pairs as extras.
package com.dylanc.longan

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Starts activity [T] from the top activity. */
inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Any?>) =
    topActivity.startActivity<T>(*pairs)

/** Starts activity [T] from this context; outside an activity it goes in a new task. */
inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java).putExtras(bundleOf(*pairs))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Starts activity [T] from the activity of this fragment. */
inline fun <reified T : Activity> Fragment.startActivity(vararg pairs: Pair<String, Any?>) =
    requireActivity().startActivity<T>(*pairs)

/**
 * Starts this intent from the top activity. False when no activity answers it; other failures of
 * startActivity are thrown on.
 */
fun Intent.x(): Boolean {
    val activity = topActivity
    if (resolveActivity(activity.packageManager) == null) return false
    activity.startActivity(this)
    return true
}
