/*
 * Starts activities with an optional payload under the single key "extra", and gives Activity
 * accessors that pass that same key to l or k, so sender and reader must agree on it. The reified
 * variants pack the payload with bundleOf, while the Class-based one checks its type first.
 */
package com.mo.lib.utils

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dylanc.longan.L
import com.dylanc.longan.k
import com.dylanc.longan.l
import com.dylanc.longan.x
import java.io.Serializable

fun Activity.intentExtrasString(): Lazy<String> = l("extra", "")
fun Activity.intentExtrasBoolean(): Lazy<Boolean> = l("extra", false)
fun Activity.intentExtrasInt(): Lazy<Int> = l("extra", -1)
fun <T> Activity.intentExtrasBean(): Lazy<T> = k("extra")

/**
 * 启动指定页面
 * **/
inline fun <reified T : Activity> startActivity(pairs: Any, finish: Boolean = false) {
    val activity = x()
    // bundleOf throws IllegalArgumentException when pairs is of a type a Bundle cannot hold.
    val intent = Intent(activity, T::class.java)
        .putExtras(bundleOf("extra" to pairs))
    activity.startActivity(intent)
    if (finish) x().finish()
}
/**
 * 启动指定页面
 * **/
inline fun <reified T : Activity> startActivity(finish: Boolean = false) {
    val activity = x()
    val intent = Intent(activity, T::class.java)
        .putExtras(bundleOf())
    activity.startActivity(intent)
    if (finish) x().finish()
}
@JvmOverloads
fun startActivity(cls: Class<*>, pairs: Any = false) =
    startActivity(cls) {
        // Only String, Int, Serializable and Parcelable values are stored, and other types add
        // nothing. A Boolean matches Serializable, so it is stored too, and a value of true also
        // triggers finish after the start.
        when (pairs) {
            is String -> it.putExtra("extra", pairs)
            is Int -> it.putExtra("extra", pairs)
            is Serializable -> it.putExtra("extra", pairs)
            is Parcelable -> it.putExtra("extra", pairs)
        }
    }.also { if (pairs is Boolean) if (pairs) x().finish() }
/**
 * Jump to the specified activity.
 * **/
fun startActivity(cls: Class<*>, block: (Intent) -> Unit = {}) =
     L(Intent(x(), cls).also(block))
