// Stand-in for Longan (com.dylanc.longan): the activity stack and the members built on it
// (topActivity, activityList, finishing activities, starting an intent from the top activity).
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

private val activityCache = mutableListOf<Activity>()

/** Called once by [ActivityStackInitializer]: keeps the created, not yet destroyed activities in order. */
internal fun registerActivityStack(app: Application) {
    application = app
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityCache.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activityCache.remove(activity)
        }
    })
}

/** The last created activity that is not destroyed yet. */
val topActivity: Activity
    get() = activityCache.last()

/** [topActivity] read as a property. */
val x: Activity
    get() = topActivity

/** [topActivity] called as a function. */
fun x(): Activity = topActivity

/** Every activity of the stack, the oldest first. */
fun r(): List<Activity> = activityCache.toList()

/** Finishes every activity of the stack of the given class. */
fun finishActivity(clazz: Class<out Activity>) {
    activityCache.filter { it.javaClass == clazz }.forEach { it.finish() }
}

/** [finishActivity]. */
fun f(clazz: Class<out Activity>) = finishActivity(clazz)

/** Finishes every activity of the stack. */
fun finishAllActivities() {
    activityCache.toList().forEach { it.finish() }
}

/** Whether an activity of the given class is in the stack. */
fun z(clazz: Class<out Activity>): Boolean = activityCache.any { it.javaClass == clazz }

/** Starts the intent from the top activity. */
fun L(intent: Intent) = topActivity.startActivity(intent)

/** [L]. */
fun x(intent: Intent) = L(intent)

/** Back pressed on the last page: the task goes to the background instead of closing the app. */
fun Activity.g() {
    moveTaskToBack(true)
}
