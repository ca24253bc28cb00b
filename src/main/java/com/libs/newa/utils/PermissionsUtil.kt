/*
 * Asks for coarse and fine location through a chain on j, and an anonymous d_2 object decides what
 * happens next in onGranted and onDenied. After a full grant, KLocationManager.isOpen() is checked
 * and, if false, a dialog offers to ignore or open location settings. A denial flagged as never
 * shows a dialog offering to ignore or call j.u. Every dialog button reports true to
 * requestCallBack, and no other path calls it.
 */
package com.libs.newa.utils

import android.Manifest
import android.content.Intent
import android.app.Activity
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import com.hjq.permissions.d_2
import com.hjq.permissions.j
import com.hjq.toast.ToastUtils
import com.libs.modle.manager.KLocationManager
import com.libs.newa.ui.dialog.BaseIosDialog

fun CheckLoctionPermissions(mActivity: Activity, requestCallBack: RequestCallBack) {
    j.N(mActivity)
        .o(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .q(object : d_2 {

            override fun onGranted(permissions: List<String?>?, all: Boolean) {
                // A partial grant returns here without calling requestCallBack.
                if (!all) {
                    return
                }

                val isOpen = KLocationManager.isOpen()
                // When location is already on, nothing more runs and the callback is not invoked.
                if (!isOpen) {
                    object : BaseIosDialog(mActivity) {}.setTitle("尚未开启GPS")
                        .setMsg("为了方便您使用本软件，请先打开GPS")
                        .setLeftTextView("忽略") {
                            requestCallBack.callBack(true)
                            ToastUtils.show("未开启GPS，您将不能使用地图及定位服!可点击右侧刷新按钮或去设置页面授权!")
                        }
                        .setRightTextView("去开启") {
                            val intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
                            ToastUtils.show("打开后直接点击返回键即可，若不打开返回下次将再次出现")
                            mActivity.startActivity(intent)
                            // Reports true right after launching settings, without waiting for the
                            // user to come back.
                            requestCallBack.callBack(true)
                        }.show()
                }
            }

            override fun onDenied(permissions: List<String?>?, never: Boolean) {
                // A denial without never set shows nothing and leaves the callback uncalled.
                if (never) {
                    object : BaseIosDialog(mActivity) {}.setTitle("缺少定位权限")
                        .setMsg("请到 “应用信息 -> 权限” 中授予！")
                        .setLeftTextView("忽略") {
                            requestCallBack.callBack(true)
                            ToastUtils.show("缺少定位权限，您将不能使用地图及定位服务! 可点击右侧刷新按钮或去设置页面授权!")
                        }.setRightTextView("去授权") {
                            requestCallBack.callBack(true)
                            // The denied permissions list is passed on unchanged.
                            j.u(mActivity, permissions)
                        }.show()
                }
            }
        })
}
