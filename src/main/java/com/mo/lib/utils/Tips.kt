/*
 * Shorthand overloads that pass text, a string resource id or an object straight to
 * ToastUtils.show.
 */
package com.mo.lib.utils

import androidx.annotation.StringRes

import com.hjq.toast.ToastUtils

import java.util.Objects

fun showToast(toast: CharSequence) = ToastUtils.show(toast)

fun showToast(@StringRes resId: Int) = ToastUtils.show(resId)

fun showToast(objects: Objects) = ToastUtils.show(objects)
