/*
 * Fetches the current member from the server and publishes it through the MemberBean data holder
 * that getData returns. On success, two member fields are first copied into the bean from
 * DbUtils.getBean and saved, then the result is published. On a network error, null is published
 * instead.
 */
package com.synelio.charge.synelio.main

import com.mo.lib.BaseViewModel
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.MemberBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findMemberById
import okhttp3.Call
import java.io.IOException

class UserViewModel: BaseViewModel() {

    fun findMemberById(){
        findMemberById(object : KNetCallback<BaseBean<MemberBean>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // Observers must treat a null value as a failed load.
                getData(MemberBean::class.java).value = null
            }

            override fun onSuccess(call: Call, result: BaseBean<MemberBean>) {
                DbUtils.getBean().also {
                    // Only "1" sets many to true; any other manySwitch value sets it to false.
                    it.many = result.data.manySwitch == "1"
                    it.enterpriceName = result.data.vipName
                    it.save()
                }
                getData(MemberBean::class.java).value = result.data
            }

            // This override has no body and no super call, so a zero-status reply neither saves
            // nor publishes anything.
            override fun onStatusZero(zeroMsg: String) {
            }
        })
    }
}
