/*
 * Adapts two invoice-title requests to the older ResponseCallback style. Each method passes its
 * arguments straight on to a top-level request function. It hands over the same callback object,
 * cast unchecked to the reply type that function takes.
 */
package com.synelio.charge.synelio.modle.https.api

import com.synelio.charge.synelio.modle.bean.AddFaPBean
import com.synelio.charge.synelio.modle.bean.FaPiaoMangerBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.ResponseCallback
import com.synelio.charge.synelio.modle.https.findInvoiceTitleById
import com.synelio.charge.synelio.modle.https.saveInvoiceTitle1

/**
 * 发票抬头（旧版请求）
 */
@Suppress("UNCHECKED_CAST")
object InvoiceApi2 {

    // 添加或修改发票抬头：type "17" 为修改 id 对应的抬头，其余为新增
    @JvmStatic
    fun addInvoiceTitle(
        type: String?, id: Int, isPersonal: Boolean, phoneNum: String?, company: String?, identiNumber: String?,
        email: String?, address: String?, bank: String?, bankNumber: String?, callback: ResponseCallback<AddFaPBean>
    ) {
        // The flag passed first is false only when type is exactly "17"; null or any other type,
        // "16" say, gives true.
        saveInvoiceTitle1(type != "17", id, isPersonal, phoneNum, company, identiNumber, email, address, bank, bankNumber,
            callback as KNetCallback<BaseBean<Result_1>>)
    }

    // 会员的默认发票抬头（data.message 中）
    @JvmStatic
    fun getInvoiceTitles(callback: ResponseCallback<FaPiaoMangerBean>) {
        // The same callback object is cast to the BaseBean<InvoiceBean> reply type that
        // findInvoiceTitleById is declared with.
        findInvoiceTitleById(callback as KNetCallback<BaseBean<InvoiceBean>>)
    }
}
