/*
 * Returns true when the intent's extras hold a shortcutId string that isEmpty judges non-empty. A
 * null intent or missing extras pass null to isEmpty.
 */
package com.synelio.charge.synelio.activity.search

import android.content.Intent
import com.mo.lib.utils.data.isEmpty

fun isShortcutCome(intent: Intent?): Boolean {
    val s: String? = intent?.extras?.getString("shortcutId")
    return !isEmpty(s)

}
