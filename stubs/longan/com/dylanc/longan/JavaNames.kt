// Stand-in for Longan (com.dylanc.longan): the facade names the decompiled callers write
// (ActivityKt.x(), ApplicationKt.e(), ResouresKt.n(..)). Kotlin callers cannot reach a file facade,
// so these are objects; @JvmStatic serves the Java callers too.
package com.dylanc.longan

import android.app.Activity
import android.app.Application

object ActivityKt {
    @JvmStatic
    fun x(): Activity = topActivity

    @JvmStatic
    fun f(clazz: Class<out Activity>) = finishActivity(clazz)
}

object ApplicationKt {
    @JvmStatic
    fun e(): Application = application
}

object ResouresKt {
    @JvmStatic
    fun n(colorString: String): Int = parseColor(colorString)
}
