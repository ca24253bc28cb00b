/*
 * Wraps each invoice server call in a top-level function that builds a form POST with the drake
 * Net library and passes the response to a caller-supplied KNetCallback through enqueue, so each
 * function returns at once and the result arrives later. Most requests read the member id from
 * DbUtils.getBean() as they are built, so a member record must be available first. The two that
 * compute from also read SpfModle.getUserInf(), which needs its unMemberInvoice flag set. Paged
 * queries send the caller's page with KConstant.SIZE as the page size.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.synelio.charge.synelio.modle.bean.NoMemberBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean
import com.synelio.charge.synelio.modle.beankt.InvoiceParmaBean
import com.synelio.charge.synelio.modle.beankt.LimitPriceBean2
import com.synelio.charge.synelio.modle.beankt.OrderListForInvoiceBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.SpfModle

/**
 * The id goes out as a string here, while saveInvoiceTitle1 sends its id as an Int.
 */
fun deleteInvoiceTitleByKey(id: Int, callback: KNetCallback<BaseBean<Result_1>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/titleInfo/deleteInvoiceTitleByKey")  {
        tag("删除发票抬头信息")
        param("memberId", DbUtils.getBean().getMember())
        param("id", id.toString())

    }.enqueue(callback)
}

fun findByMemberIdAndPage(page: Int, callback: KNetCallback<BaseBean<BaseBean<List<OrderListForInvoiceBean>>>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/individualBill/findByMemberIdAndPage")  {
        tag("查询可开票的充电记录")
        param("memberId", DbUtils.getBean().getMember())
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}
fun findInvoiceTitleById(callBack: KNetCallback<BaseBean<InvoiceBean>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/titleInfo/findInvoiceTitleById")  {
        tag("查询当前会员是否有默认的抬头信息")
        param("memberId", DbUtils.getBean().getMember())
    }.enqueue(callBack)
}
/**
 * Sends no parameters, so unlike most requests here it needs no stored member.
 */
fun getInvoiceThreshold(callBack: KNetCallback<BaseBean<LimitPriceBean2>>) {
    Net.post("https://app2.evcharge.example:9100//appmobile/invoice/apply/getInvoiceThreshold")  {
        tag("开票限制金额")
    }.enqueue(callBack)
}
/**
 * The visitor is identified by plate number and merchant instead of a member id, and the callback
 * receives NoMemberBean directly rather than one wrapped in BaseBean.
 */
fun getVistorByOrderId(plateNumber: String, merchant: String, callback: KNetCallback<NoMemberBean>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/notMembers/getVistorByOrderId")  {
        tag("非会员开发票")
        param("plateNumber", plateNumber)
        param("merchant", merchant)
    }.enqueue(callback)
}
fun newSaveInvoiceRecordByApp(
    orderCodes: String?,
    elecSumPrice: String,
    serviceSumPrice: String,
    discountSumPrice: String,
    elecSum: String,
    titleId: Long,
    callback: KNetCallback<BaseBean<Result_1>>
) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/apply/saveInvoiceRecordBy")  {
        tag("开发票")
        // Because of !!, building this request throws if the stored user info has no
        // unMemberInvoice value.
        param("from", if (SpfModle.getUserInf().unMemberInvoice!!) 2 else 1) // 1会员 2非会员
        param("memId", DbUtils.getBean().getMember())
        param("elecSumPrice", elecSumPrice)
        param("serviceSumPrice", serviceSumPrice)
        param("discountSumPrice", discountSumPrice)
        // orderCodes may be null and is passed as given under the capitalised key BillCodes, the
        // same key selectFeeByBillCodeList uses.
        param("BillCodes", orderCodes)
        param("elecSum", elecSum)
        param("type", if (elecSumPrice.toDouble() == 0.0 && serviceSumPrice.toDouble() == 0.0) "203020" else "203010")
        param("titleId", titleId)

    }.enqueue(callback)
}

fun saveInvoiceTitle1(
    isAdd: Boolean,
    id: Int,
    isPersonal: Boolean,
    phoneNum: String?, fapiaotaitou: String?,
    nashuicode: String?, mail: String?, address: String?, bankname: String?,
    bankcount: String?, callBack: KNetCallback<BaseBean<Result_1>>
) {
    // isAdd picks both the endpoint and the tag. True creates a title, and false updates the title
    // named by id.
    Net.post(if(isAdd)"https://app2.evcharge.example:9100/appmobile/invoice/titleInfo/saveInvoiceTitle" else "https://app2.evcharge.example:9100/appmobile/invoice/titleInfo/updateTitleById")  {
        tag(if(isAdd)"添加发票抬头" else "修改发票抬头")
        param("memId", DbUtils.getBean().getMember())
        // id is sent only on update, so its value is ignored when adding.
        if(!isAdd)
            param("id", id)
        // isPersonal only chooses between the two titleType codes. All the other fields below are
        // sent as given, including nulls, whichever type is chosen.
        if (isPersonal) {
            param("titleType", "202010")
        } else {
            param("titleType", "202020")
        }
        param("phoneNum", phoneNum)
        param("company", fapiaotaitou)
        param("identiNumber", nashuicode)
        param("email", mail)
        param("address", address)
        param("bank", bankname)
        param("bankNumber", bankcount)
    }.enqueue(callBack)
}
/**
 * Pages through the member's titles, and the callback type is the same BaseBean<InvoiceBean> used
 * by findInvoiceTitleById.
 */
fun selctAllTitleByMemId(page:Int,callback: KNetCallback<BaseBean<InvoiceBean>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/titleInfo/selctALLTitleByMemId")  {
        tag("根据会员ID查询当前用户抬头信息列表")
        param("memberId", DbUtils.getBean().getMember())
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}

fun selectBillByInvoiceCode(
    page: Int,
    from: String,
    invoiceCode: String,
    callback: KNetCallback<BaseBean<BaseBean<List<OrderListForInvoiceBean>>>>
) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/individualBill/selectBillByInvoiceCode")  {
        tag("根据发票编码查询当前发票下的充电记录")
        param("memberId", DbUtils.getBean().getMember())
        param("page", page)
        // Here from is whatever string the caller passes, unlike the 1 or 2 that other requests
        // derive from unMemberInvoice.
        param("from", from)
        param("size", KConstant.SIZE)
        param("invoiceCode", invoiceCode)
    }.enqueue(callback)
}
/**
 * Applies the same from rule and BillCodes key as newSaveInvoiceRecordByApp but sends no member
 * id.
 */
fun selectFeeByBillCodeList(orderCodes: String?, callback: KNetCallback<BaseBean<InvoiceParmaBean>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/individualBill/selectFeeByBillCodeList")  {
        tag("根据订单id获取开发票参数")
        param("from", if (SpfModle.getUserInf().unMemberInvoice!!) 2 else 1) // 1会员 2非会员
        param("BillCodes",  orderCodes)
    }.enqueue(callback)
}
/**
 * Pages through the member's past invoice records, keyed by memId rather than memberId.
 */
fun selectInvoiceRecordByMemId(page: Int, callback: KNetCallback<BaseBean<BaseBean<List<InvoiceHisListBean>>>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/apply/selectInvoiceRecordByMemId")  {
        tag("获取开票历史记录")
        param("memId", DbUtils.getBean().getMember())
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}
/**
 * Always sends status 109020 with the given id, because no parameter lets the caller choose
 * another status.
 */
fun updateTitleStatusById(id: Int, callback: KNetCallback<BaseBean<Result_1>>) {
    Net.post("https://app2.evcharge.example:9100/appmobile/invoice/titleInfo/updateTitleStatusById")  {
        tag("设置默认发票抬头")
        param("memId", DbUtils.getBean().getMember())
        param("id", id.toString())
        param("status", "109020")
    }.enqueue(callback)
}
