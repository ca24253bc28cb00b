// Stand-in for Longan (com.dylanc.longan): [k] with the activity passed as an argument. In a file of
// its own, as Activity.k(name) of IntentExtras.kt has the same JVM signature.
package com.dylanc.longan

import android.app.Activity

fun <T> k(activity: Activity, name: String): Lazy<T> = activity.k(name)
