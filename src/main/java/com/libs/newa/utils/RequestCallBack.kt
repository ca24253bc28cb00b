/*
 * Single-method callback that the PermissionsUtil dialog buttons invoke, each time with true.
 */
package com.libs.newa.utils

interface RequestCallBack {
    fun callBack(isRequested:Boolean)
}
