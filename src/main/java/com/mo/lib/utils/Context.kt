/*
 * Finds the Activity behind a Context by following ContextWrapper base contexts, and maps
 * Activities, Fragments, Views and wrappers to a Context.
 */
package com.mo.lib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment

fun Context.getActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        if (context !is ContextWrapper) {
            return null
        }
        context = context.baseContext
    }
    return context as Activity
}

fun Context.finishActivity() {
    getActivity()?.finish()
}

/**
 * 获取Context
 */
val Any.context: Context?
    get() = when {
        this is Activity -> this
        this is Fragment -> activity
        this is View -> context
        // A non-Activity wrapper gives its base context one level down, not itself; a Context that
        // is not a wrapper gives null.
        this is Context && this is ContextWrapper -> baseContext
        else -> null
    }
