/*
 * Re-enables the held view when callBack runs, whatever the Boolean result.
 */
package com.synelio.charge.synelio.activity.login

import android.view.View
import com.synelio.charge.synelio.umeng.quicklogin.SimCallBack

class OnClickViewCallback(private val view: View) : SimCallBack {
    override fun callBack(result: Boolean) {
        view.isClickable = true
    }
}
