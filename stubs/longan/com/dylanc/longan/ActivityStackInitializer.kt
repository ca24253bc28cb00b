// Stand-in for Longan (com.dylanc.longan): the start-up hook that hands the application to the
// stand-in. Declared in AndroidManifest.xml under androidx.startup's InitializationProvider.
package com.dylanc.longan

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class ActivityStackInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        registerActivityStack(context.applicationContext as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
