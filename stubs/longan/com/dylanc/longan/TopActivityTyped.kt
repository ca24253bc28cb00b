// Stand-in for Longan (com.dylanc.longan): the top activity read as a given activity type. In a file
// of its own, as x() of ActivityStack.kt has the same JVM signature.
package com.dylanc.longan

import android.app.Activity

@Suppress("UNCHECKED_CAST")
fun <T : Activity> x(): T = topActivity as T
