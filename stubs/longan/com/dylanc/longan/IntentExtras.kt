// Stand-in for Longan (com.dylanc.longan): extras of the intent that started an activity, read
// lazily.
package com.dylanc.longan

import android.app.Activity

/** The extra [name], or null. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.intentExtras(name: String): Lazy<T?> = lazy { intent.extras?.get(name) as T? }

/** The extra [name], as the type the caller asks for (null when absent). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.k(name: String): Lazy<T> = lazy { intent.extras?.get(name) as T }

/** The extra [name], or [default] when absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.l(name: String, default: T): Lazy<T> = lazy { intent.extras?.get(name) as T? ?: default }
