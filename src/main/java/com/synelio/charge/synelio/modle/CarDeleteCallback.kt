/*
 * Handles the delete reply: when the data flag is true it shows a success toast and runs the
 * block, and otherwise nothing happens.
 */
package com.synelio.charge.synelio.modle

import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call

class CarDeleteCallback(private val block: () -> Unit) : KNetCallback<BaseBean<Boolean>>() {
    override fun onSuccess(call: Call, result: BaseBean<Boolean>) {
        if (result.data){
            showToast("删除成功")
            block()
        }
    }
}
