/*
 * Startup chain that checks for an app update, then shows an activity dialog, then hands control
 * to block. upVersion is the entry point, and showAdDialog clears isShowUp in both branches, so
 * later upVersion calls skip the version check. Each branch here either calls block or passes it
 * on.
 */
package com.synelio.charge.synelio.modle.view.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.synelio.charge.synelio.modle.beankt.ActionBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkAppEdtion
import com.synelio.charge.synelio.modle.https.findActivityByIsShow

import java.io.IOException

import okhttp3.Call

var isShowAd = true
var isShowUp = true

fun showAdDialog(owner: LifecycleOwner,block:()->Unit){
    if (isShowAd)
    {
        isShowUp = false
        findActivityByIsShow(object :
            KNetCallback<BaseBean<BaseBean<List<ActionBean>>>>() {
            override fun onSuccess(
                call: Call,
                s: BaseBean<BaseBean<List<ActionBean>>>
            ) {
                // A null or empty list, or an owner destroyed before the response arrived, skips
                // the dialog so the caller still continues.
                if (s.data==null||s.data.data==null||s.data.data.size==0||owner.lifecycle.currentState == Lifecycle.State.DESTROYED){
                    block()
                    return
                }
                ActivityDialog(owner,s.data.data.toMutableList(),block).show()
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                block()
            }
        })
    }else{
        isShowUp = false
        block()
    }
}


fun upVersion(owner: LifecycleOwner,block:()->Unit){
    if (isShowUp)
    {
        checkAppEdtion(true, object :
            KNetCallback<BaseBean<CheckAppEdtionBean>>() {
            override fun onSuccess(
                call: Call,
                result: BaseBean<CheckAppEdtionBean>
            ) {
                // Only the string "0" opens the update dialog; any other value, such as "1", goes
                // straight to the activity step.
                if (result.data.isNew == "0") {
                    UpVersionDialog(
                        owner,
                        result, fun() {
                            showAdDialog(owner,block)
                        }
                    ).show()
                } else {
                    showAdDialog(owner,block)
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // A failed version check calls block directly and skips the activity dialog too.
                block()
            }
        })
    }else{
        showAdDialog(owner,block)
    }
}
