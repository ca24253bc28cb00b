/*
 * Callback for the invoice-manager request made after a new title is saved: a non-null result
 * opens MyInvoivesActivity2 from the owner activity, and a null result does nothing.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import com.libs.newa.utils.toActivity
import com.synelio.charge.synelio.modle.bean.FaPiaoMangerBean
import com.synelio.charge.synelio.modle.https.KKCallBack

class InvoiceSaveCallback(private val owner: CreatInvoiceTitleActivity) : KKCallBack<FaPiaoMangerBean?>() {
    override fun onError(ex: Throwable, isOnError: Boolean) {
        // Errors get only the base class handling, with no navigation.
        super.onError(ex, isOnError)
    }
    override fun onSuccess1(bean: FaPiaoMangerBean?) {
        bean?.let {
            owner.activity.toActivity(MyInvoivesActivity2::class.java, true)
        }
    }
}
