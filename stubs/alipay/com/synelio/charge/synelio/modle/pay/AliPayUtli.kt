// Stands in for the Alipay payment SDK, which is not served: no payment is made, every order is
// answered unpaid (resultStatus "4000", the SDK's "order payment failed").
package com.synelio.charge.synelio.modle.pay

import android.app.Activity

object AliPayUtli {

    /**
     * What the payment SDK answers: resultStatus "9000" paid, "8000" being confirmed, "6001"
     * cancelled by the user, anything else failed; memo is the SDK's text for it.
     */
    class PayResult(val resultStatus: String, val result: String, val memo: String)

    /**
     * Pays the order the server signed (orderInfo) and answers on the calling thread.
     */
    @JvmStatic
    fun payModle(activity: Activity, orderInfo: String?, callBack: (PayResult) -> Unit) {
        callBack(PayResult("4000", "", "支付宝支付不可用"))
    }
}
