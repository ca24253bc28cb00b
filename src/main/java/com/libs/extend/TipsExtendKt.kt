/*
 * Top-level toast helpers, exposed to Java as TipsExtendKt, each passing its argument straight to
 * ToastUtils.show.
 */
@file:JvmName("TipsExtendKt")

package com.libs.extend

import androidx.annotation.StringRes
import com.hjq.toast.ToastUtils
import java.util.Objects

fun showToast(toast: CharSequence){
    ToastUtils.show(toast)
}


fun showToast(@StringRes id: Int){
    ToastUtils.show(id)
}



fun showToast(objects: Objects){
    ToastUtils.show(objects)
}
