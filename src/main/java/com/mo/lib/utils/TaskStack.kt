/*
 * Reads and finishes this app's tasks through ActivityManager, and sets the label and icon shown
 * for the task in recents.
 */
package com.mo.lib.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
fun Activity.clearTaskStack() {
    getTaskStack().forEach {
        // Built from packageName and localClassName, this matches the class name only for
        // activities inside the app's package; a task with no base activity makes the !! throw.
        val componentName = "${packageName}.${localClassName}"
        if (componentName == it.taskInfo.baseActivity!!.className)
            it.finishAndRemoveTask()
    }
}


fun Context.getTaskStack(): MutableList<ActivityManager.AppTask> {
    val manager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.appTasks
}

fun Activity.setTaskDescription(lable: String, iconRes: Int) {
    setTaskDescription(
        ActivityManager.TaskDescription(
            lable,
            BitmapFactory.decodeResource(resources, iconRes)
        )
    )
}
