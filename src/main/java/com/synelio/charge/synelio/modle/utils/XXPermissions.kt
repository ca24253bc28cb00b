/*
 * Activity extensions that ask for runtime permissions through XXPermissions: camera with media
 * images, camera alone, media images alone, and coarse with fine location. Each builds one request
 * from its permission strings, passes in a PermissionInterceptorK made from intercept, and
 * supplies a callback. block runs only when onGranted reports that every requested permission was
 * granted. A partial grant skips it, and onDenied leaves handling to OnPermissionCallback's
 * default.
 */
package com.synelio.charge.synelio.modle.utils

import android.app.Activity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.utils.per.PermissionInterceptorK

/**
 * The camera and both media permissions share one request, so granting the camera alone gives
 * allGranted false and block does not run.
 */
fun Activity.requestCamraAndImgPermissions(intercept: Boolean = true,block: () -> Unit) {
    XXPermissions.b0(this)
        .p("android.permission.CAMERA")
        .p("android.permission.READ_MEDIA_IMAGES")
        .p("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        .g(PermissionInterceptorK(intercept))
        .t(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // onGranted can be called with allGranted false when only some permissions were
                // granted, so block waits for all of them.
                if (allGranted) block()
            }

            // Denial is handed to the interface default, and the caller is never told, so block
            // simply never runs.
            override fun onDenied(permissions: MutableList<String?>?, doNotAskAgain: Boolean) {
                super<OnPermissionCallback>.onDenied(permissions, doNotAskAgain)
            }
        })
}

/**
 * CAMERA is the only permission here, so a camera grant alone is enough to run block.
 */
fun Activity.requestCamraPermissions(intercept: Boolean = true,block: () -> Unit) {
    XXPermissions.b0(this)
        .p("android.permission.CAMERA")
        .g(PermissionInterceptorK(intercept))
        .t(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted)block()
            }

            override fun onDenied(permissions: MutableList<String?>?, doNotAskAgain: Boolean) {
                super<OnPermissionCallback>.onDenied(permissions, doNotAskAgain)
            }
        })
}

/**
 * Both media image permissions must be granted before block runs.
 */
fun Activity.requestImgPermissions(intercept: Boolean = true,block: () -> Unit) {
    XXPermissions.b0(this)
        .p("android.permission.READ_MEDIA_IMAGES")
        .p("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        .g(PermissionInterceptorK(intercept))
        .t(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) block()
            }

            override fun onDenied(permissions: MutableList<String?>?, doNotAskAgain: Boolean) {
                super<OnPermissionCallback>.onDenied(permissions, doNotAskAgain)
            }
        })
}


/**
 * If only coarse location is granted, allGranted is false and block is skipped.
 */
fun Activity.requestLocPermissions(intercept: Boolean = true,block: () -> Unit) {
    XXPermissions.b0(this)
        .p("android.permission.ACCESS_COARSE_LOCATION")
        .p("android.permission.ACCESS_FINE_LOCATION")
        .g(PermissionInterceptorK(intercept))
        .t(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) block()
            }

            override fun onDenied(permissions: MutableList<String?>?, doNotAskAgain: Boolean) {
                super<OnPermissionCallback>.onDenied(permissions, doNotAskAgain)
            }
        })
}
