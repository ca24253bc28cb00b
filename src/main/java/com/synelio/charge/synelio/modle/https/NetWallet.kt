/*
 * Wraps the wallet screen's server calls as top-level functions, each of which builds a request
 * with the Net library's post or get builder, sets a log title and form or query parameters, and
 * enqueues it so the caller's KNetCallback receives the result asynchronously. Many calls read the
 * member id or phone number from DbUtils.getBean() at the moment the request is built, so a user
 * record must already be stored. Some URLs are absolute and others are relative paths that depend
 * on the Net library's configured host. The two Activity extensions at the end do more: once the
 * server returns payment parameters, they pass them to the Alipay or WeChat helper and act on the
 * outcome.
 */
package com.synelio.charge.synelio.modle.https

import android.app.Activity
import android.text.TextUtils
import com.drake.net.Net
import com.dylanc.longan.g
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.bean.WxPayBean
import com.synelio.charge.synelio.modle.beankt.AccountBalanceBean
import com.synelio.charge.synelio.modle.beankt.AcountTuiBean
import com.synelio.charge.synelio.modle.beankt.AcountTuiDatailBean
import com.synelio.charge.synelio.modle.beankt.AliBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.BindCardBean
import com.synelio.charge.synelio.modle.beankt.CardBalanceBean
import com.synelio.charge.synelio.modle.beankt.CardListBean
import com.synelio.charge.synelio.modle.beankt.CardRecordBean
import com.synelio.charge.synelio.modle.beankt.CouponBean
import com.synelio.charge.synelio.modle.beankt.CreditAgreeBean
import com.synelio.charge.synelio.modle.beankt.CreditOrderBean
import com.synelio.charge.synelio.modle.beankt.CreditOrderStatusBean
import com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceBean
import com.synelio.charge.synelio.modle.beankt.PaymentTypeBean
import com.synelio.charge.synelio.modle.beankt.QuotaBean
import com.synelio.charge.synelio.modle.beankt.RechargeBillListBean
import com.synelio.charge.synelio.modle.beankt.RechargeResultBean
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.beankt.UnionPayBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.pay.AliPayUtli
import com.synelio.charge.synelio.modle.pay.WxPayUtil
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.wxapi.WXPayEntryActivity
import okhttp3.Call
import java.io.IOException

/** 钱包页请求 */


//注销/退款查询账户的余额信息
fun findBalanceInfo(type: String, callback: KNetCallback<BaseBean<AccountBalanceBean>>) {
    // The type string only chooses the log title: "1" labels the call as account closing and any
    // other value as a refund. The server receives the type unchanged in both cases.
    Net.post("https://app.server.example:9100//appmobile/appv2/im/refund/findBalanceInfo") {
        title = (if (type == "1") "注销" else "退款") + "查询账户余额信息"
        param("type", type)
    }.enqueue(callback)
}



//自动退款
fun individualRefund(refundMoney: Double, type: Int, callback: KNetCallback<BaseBean<BaseBean<Boolean>>>) {
    // The callback type BaseBean<BaseBean<Boolean>> means the parsed response is an outer envelope
    // whose payload is itself an envelope holding the Boolean result.
    Net.post("https://app.server.example:9100//appmobile/appv2/im/refund/individualRefund") {
        title = "自动退款"
        param("refundMoney", refundMoney)
        param("type", type)
    }.enqueue(callback)
}



//获取退款记录
fun individualRefundRecord(page: Int, callback: KNetCallback<BaseBean<BaseBean<List<AcountTuiBean>>>>) {
    // page is passed through unchanged, and size comes from KConstant.SIZE, the page size shared
    // by most list calls in this file.
    Net.post("https://app.server.example:9100/appmobile/appv2/im/refund/newIndividualRefundRecord") {
        title = "获取退款记录"
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}


//退款记录详情
fun newIndividualRefundDetails(refundId: Int, callback: KNetCallback<AcountTuiDatailBean>) {
    // Unlike the other refund calls, the callback type is the bare detail bean with no BaseBean
    // wrapper.
    Net.post("https://app.server.example:9100/appmobile/appv2/im/refund/newIndividualRefundDetails") {
        title = "退款记录明细"
        param("refundId", refundId)
    }.enqueue(callback)
}


//获取个人会员账户的余额 / 获取企业会员账户的余额
fun selectAccountBalance(account: Int, callback: KNetCallback<BaseBean<BaseBean<String>>>) {
    Net.post("https://app.server.example:9100/appmobile/appv2/im/device/selectAccountBalance") {
        // account 0 labels the request as the personal balance and any other value as the
        // enterprise balance. Both variants send the same stored phone number and the raw account
        // value.
        title = if (account == 0) "获取个人会员账户的余额" else "获取企业会员1账户的余额"
        param("phoneNum", DbUtils.getBean().phoneNum)
        param("account", account)
    }.enqueue(callback)
}


//手动退款，提交退款审核
fun submitRefundSubit(refundAccount: String,// 退款账户
                      applyRefundMoney: Double,// 退款金额
                      collectionName: String,// 收款名
                      refundReason: String,// 退款原因
                      type: Int,
                      callback: KNetCallback<BaseBean<BaseBean<Boolean>>>) {
    // Submits a manual refund for review by forwarding all five fields exactly as given. No check
    // happens here, so the amount and account must be validated before this call.
    Net.post("https://app.server.example:9100//appmobile/appv2/im/refund/submitRefundSubit") {
        title = "手动退款 提交退款审核"
        param("refundAccount", refundAccount)
        param("applyRefundMoney", applyRefundMoney)
        param("collectionName", collectionName)
        param("refundReason", refundReason)
        param("type", type)
    }.enqueue(callback)
}


//钱包页查询合作商额度
fun findQuotaById(callback: KNetCallback<BaseBean<QuotaBean>>) {
    // This is a GET request, so the id is sent in the query string rather than in a form body.
    Net.get("https://app.server.example:9100/appmobile/appv2/im/individualInfo/findQuotaById") {
        title = "钱包页查询合作商额度"
        // The member id is read from DbUtils.getBean() at request time, so it reflects whoever is logged in
        // when this runs.
        param("id", DbUtils.getBean().member)
    }.enqueue(callback)
}



//Android 获取账户余额和是否提示需要充钱
fun getIndividualMoneyByAndroid(callback: KNetCallback<BaseBean<Result_1>>) {
    Net.get("https://app.server.example:9100/appmobile/appv2/im/individualInfo/getIndividualMoneyByAndroid") {
        title = "获取账户余额和是否提示需要充钱"
        // memberId comes from the stored user bean, the same source the quota and recharge-history
        // calls use.
        param("memberId", DbUtils.getBean().member)
    }.enqueue(callback)
}


//获取充值记录数据
fun findPayHisByMemberId(page: Int,
                         callback: KNetCallback<BaseBean<BaseBean<List<RechargeBillListBean>>>>) {
    Net.get("https://app.server.example:9100/appmobile/appv2/im/individualInfo/findPayHisByMemberId") {
        title = "获取充值记录"
        param("memberId", DbUtils.getBean().member)
        param("size", KConstant.SIZE)
        param("page", page)
        // startTime is taken from DateUtil.getMS() on every call, so each page request carries a
        // new timestamp rather than one fixed when paging began.
        param("startTime", DateUtil.getMS().toString())
    }.enqueue(callback)
}

//绑定充值卡
fun bindCard(cardCode: String, cardPasswordMd5: String,
             callback: KNetCallback<BaseBean<BindCardBean>>) {
    // A relative path, unlike the absolute URLs above, so the request goes to the Net library's
    // configured host.
    Net.post("appmobile/appv2/card/bind") {
        title = "绑定充值卡"
        param("memId", DbUtils.getBean().member)
        param("memPhone", DbUtils.getBean().phoneNum)
        param("cardCode", cardCode)
        // The password is upper-cased and then passed through g() before sending. Upper-casing
        // only affects letters, so for example "a1b2" becomes "A1B2".
        param("cardPasswordMd5", cardPasswordMd5.uppercase().g())
    }.enqueue(callback)
}

//获取充值卡信息列表   1 可用卡，其余为不可用卡
fun getCardInfo(status: Int, page: Int,
                callback: KNetCallback<BaseBean<List<CardListBean>>>) {
    Net.get("appmobile/appv2/card/getCardInfo") {
        // Only status 1 is labelled as available cards, and every other value is labelled
        // unavailable. The raw status is sent unchanged.
        title = "获取账户卡信息:" + if (status == 1) "可用卡" else "不可用卡"
        param("memId", DbUtils.getBean().member)
        param("status", status)
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}



//获取用户的充值卡消费记录
fun getUsageRecord(cardCode: String, page: Int,
                   callback: KNetCallback<BaseBean<List<CardRecordBean>>>) {
    // Records are looked up by card code alone, with no member id, unlike the other card calls.
    Net.get("appmobile/appv2/card/getUsageRecord") {
        title = "卡消费记录"
        param("cardCode", cardCode)
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}

//获取充值卡账户信息
fun getCardAccount(callback: KNetCallback<BaseBean<CardBalanceBean>>) {
    Net.get("appmobile/appv2/card/getCardAccount") {
        title = "获取充值卡账户信息"
        param("memId", DbUtils.getBean().member)
    }.enqueue(callback)
}

//获取企业车辆余额列表
fun findVipStaffCar(page: Int,
                    callback: KNetCallback<BaseBean<EnterpriceBalanceBean>>) {
    // Enterprise vehicle balances are keyed by the stored phone number, not the member id.
    Net.post("https://app.server.example:9100//appmobile/appv2/im/individualInfo/findVipStaffCar") {
        title = "获取企业车辆余额列表"
        param("phoneNumber", DbUtils.getBean().phoneNum)
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}

//修改个人会员爱车限定金额
fun editCarLimited(money: String, id: Int,
                   callback: KNetCallback<BaseBean<BaseBean<String>>>) {
    // money is a String, so the caller decides its formatting before it is sent.
    Net.post("https://app.server.example:9100//appmobile/appv2/im/individualCar/editCarLimited") {
        title = "修改个人会员爱车限定金额"
        param("money", money)
        param("id", id)
    }.enqueue(callback)
}

//修改企业车辆付款账户
fun editVipCarPayType(status: Int, id: Int, payAccount: String,
                      callback: KNetCallback<BaseBean<Result_1>>) {
    Net.post("https://app.server.example:9100//appmobile/appv2/im/individualCar/editVipCarPayType") {
        // status 0 is labelled as switching to the personal account and any other value as the
        // enterprise account. payAccount is forwarded unchanged alongside it.
        title = "修改企业车辆付款账户为" + if (status == 0) "个人账户" else "企业账户"
        param("status", status)
        param("id", id)
        param("payAccount", payAccount)
    }.enqueue(callback)
}

//银联支付
fun unionPay(fee: String, callback: KNetCallback<BaseBean<UnionPayBean>>) {
    // Requests the UnionPay configuration for the given fee string and the stored member id.
    Net.post("https://app.server.example:9100/appmobile/pay/unionPay/getCfg") {
        title = "银联支付"
        param("fee", fee)
        param("memberId", DbUtils.getBean().member)
    }.enqueue(callback)
}

//使用余额支付
fun updateBalancePayment(code: String, callback: KNetCallback<String>) {
    // The callback is typed as String rather than a bean.
    Net.post("https://app.server.example:9100/appmobile/parking/parkingChargeBill/updateBalancePayment") {
        title = "使用余额支付"
        param("code", code)
    }.enqueue(callback)
}

//支付成功，调用反馈接口
fun getWenXinOrderLogById(money: String, callback: KNetCallback<String>) {
    // Reports the paid amount together with the stored member id, which is sent under the
    // parameter name userID.
    Net.post("https://app.server.example:9100/individual/individualInfo/getWenXinOrderLogById") {
        title = "支付成功，调用反馈接口"
        param("money", money)
        param("userID", DbUtils.getBean().member)
    }.enqueue(callback)
}

/**获取停车缴费参数*/
fun getcfgWX(fee: String,
             plateNumber: String,// 车牌号
             buildCode: String,// 停车场id
             chargeFee: String,// 充电
             parkingFee: String,// 停车
             callback: KNetCallback<String>) {
    // getcfgWX and getcfg send the same five parameters and differ only in the endpoint path,
    // weixin versus alipay. Keep their parameter lists in step when editing either one.
    Net.get("https://app.server.example:9100//appmobile/pay/weixin/onlineParkingAppPay/getcfg") {
        title = "微信支付停车费  获取签名"
        param("fee", fee)
        param("plateNumber", plateNumber)
        param("buildCode", buildCode)
        param("chargeFee", chargeFee)
        param("parkingFee", parkingFee)
    }.enqueue(callback)
}

/**获取停车缴费参数*/
fun getcfg(fee: String,
           plateNumber: String,// 车牌号
           buildCode: String,// 停车场id
           chargeFee: String,// 充电
           parkingFee: String,// 停车
           callback: KNetCallback<String>) {
    Net.get("https://app.server.example:9100//appmobile/pay/alipay/onlineParkingAppPay/getcfg") {
        title = "支付宝支付停车费  获取签名"
        param("fee", fee)
        param("plateNumber", plateNumber)
        param("buildCode", buildCode)
        param("chargeFee", chargeFee)
        param("parkingFee", parkingFee)
    }.enqueue(callback)
}


/**绑定信用付信息*/
fun creditAgree(payType: String, pathType: Int,
                callback: KNetCallback<BaseBean<CreditAgreeBean>>) {
    Net.post("appmobile/pay/credit/creditAgree") {
        title = "信用付获取授权信息"
        param("memId", DbUtils.getBean().member)
        param("phoneNum", DbUtils.getBean().phoneNum)
        // userType is a fixed literal, the same value creditOrder sends.
        param("userType", "101010")
        param("payType", payType)
        param("returnBackLink", when (pathType) {
            0 -> "chargeapp://paymodle"
            1 -> "chargeapp://gun"
            2 -> "chargeapp://car"
            3 -> "chargeapp://addcar"
            else -> ""
        })
    }.enqueue(callback)
}

//创建信用付订单
fun creditOrder(payType: String, gunCode: String,
                callback: KNetCallback<BaseBean<CreditOrderBean>>) {
    // Creates the credit order for one gun code, using the same fixed userType and the stored
    // member id as creditAgree.
    Net.post("appmobile/pay/credit/creditOrder") {
        title = "创建信用付订单"
        param("memId", DbUtils.getBean().member)
        param("userType", "101010")
        param("payType", payType)
        param("gunCode", gunCode)
    }.enqueue(callback)
}

//获取信用付订单状态
fun getCreditPaymentStatus(creditCode: String,
                           callback: KNetCallback<BaseBean<CreditOrderStatusBean>>) {
    // The status is looked up by creditCode only, with no member id sent.
    Net.get("appmobile/appv2/im/creditPayment/getCreditPaymentStatus") {
        title = "获取信用付订单状态"
        param("creditCode", creditCode)
    }.enqueue(callback)
}

//获取先充后消信息
fun getCreditPaymentType(callback: KNetCallback<BaseBean<PaymentTypeBean>>) {
    Net.get("appmobile/appv2/im/creditPayment/getCreditPaymentType") {
        title = "获取先充后消信息"
        param("memberId", DbUtils.getBean().member)
    }.enqueue(callback)
}



///////////////////////////////////  优惠券、红包  /////////////////////////////////////////////////
/**优惠券*/
fun getCouponList(page: Int, type: String,
                  callback: KNetCallback<BaseBean<BaseBean<List<CouponBean>>>>) {
    // statusStr and tag start empty. A type other than "0", "1" or "2" matches no branch, so the
    // request is still sent with an empty status filter and an empty title.
    var statusStr = ""
    var tag = ""
    when (type) {
        "0" -> {
            statusStr = KConstant.TYPE_COUPON_UES_NO
            tag = "获取未使用优惠券列表"
        }
        "1" -> {
            statusStr = KConstant.TYPE_COUPON_UES_YES
            tag = "获取已使用优惠券列表"
        }
        "2" -> {
            statusStr = KConstant.TYPE_COUPON_UES_INVALID
            tag = "获取已过期优惠券列表"
        }
    }
    // No member id is sent with this request, unlike most calls in this file.
    Net.post("https://app.server.example:9100/appmobile/appv2/im/coupon/findByCondationAnother") {
        title = tag
        param("statusStr", statusStr)
        param("page", page)
        param("size", KConstant.SIZE)
    }.enqueue(callback)
}

//获取红包列表
fun getRedPackageList(page: Int, type: String,
                      callback: KNetCallback<BaseBean<RedPacketBean1>>) {
    // url starts empty and only the three known types assign one, so any other type reaches
    // Net.post with an empty url.
    var url = ""
    var tag = ""
    when (type) {
        "0" -> {
            tag = "获取未使用红包列表"
            url = "https://app.server.example:9100/appmobile/appv2/im/redEnvelope/findUnusedRedPackageByMemberId"
        }
        "1" -> {
            tag = "获取已使用红包列表"
            url = "https://app.server.example:9100/appmobile/appv2/im/redEnvelope/findUsedList"
        }
        "2" -> {
            tag = "获取已过期红包列表"
            url = "https://app.server.example:9100/appmobile/appv2/im/redEnvelope/findOverdueList"
        }
    }
    Net.post(url) {
        title = tag
        param("page", page)
        // The page size here is the literal 30 rather than KConstant.SIZE.
        param("size", 30)
    }.enqueue(callback)
}


//支付宝充值
fun Activity.alipay(fee: Int, activityId: Int) {
    // A fee of zero or less returns silently, with no request and no toast.
    if (fee <= 0) {
        return
    }
    Net.post("https://app.server.example:9100/appmobile/pay/alipayV3/apppay/getcfg") {
        title = "阿里支付"
        // fee is sent in whole units, so 50 becomes "50". weixinPay multiplies its fee by 100
        // instead.
        param("fee", fee.toString())
        param("activityId", activityId)
    }.enqueue(object : KNetCallback<AliBean>() {
        // onError only defers to KNetCallback's default handling.
        override fun onError(call: Call, e: IOException) {
            super.onError(call, e)
        }

        override fun onSuccess(call: Call, result: AliBean) {
            // result.data goes to AliPayUtli.payModle, which calls back with a payResult whose
            // resultStatus selects one of the branches below.
            AliPayUtli.payModle(this@alipay, result.data) { payResult ->
                // 按支付宝返回的 resultStatus 提示结果
                if (TextUtils.equals(payResult.resultStatus, "9000")) {
                    showToast("支付成功")
                    // The display amount is the fee formatted by getStringLimitSize with a ¥
                    // prefix, and the time is the current moment, taken when the payment returns.
                    val money = "¥" + getStringLimitSize(fee.toDouble())
                    val time = DateUtil.getString("yyyy-MM-dd HH:mm:ss")
                    val bean = RechargeResultBean("充值成功", money, "支付宝", time, result.data)
                    // Opens WXPayEntryActivity with the result bean and then finishes this
                    // Activity, so pressing back does not return to the recharge screen.
                    startActivity(WXPayEntryActivity::class.java, bean)
                    this@alipay.finish()
                } else if (TextUtils.equals(payResult.resultStatus, "8000")) {
                    // This branch only shows a pending message. No result screen opens and the
                    // Activity stays open.
                    showToast("支付结果确认中")
                } else if (TextUtils.equals(payResult.resultStatus, "6001")) {
                    // This branch shows the memo text returned in payResult instead of a fixed
                    // message.
                    showToast(payResult.memo)
                } else {
                    // Any resultStatus not matched above ends here with a generic failure toast.
                    showToast("支付失败")
                }
            }
        }
    })
}

//微信充值
fun Activity.weixinPay(fee: Int, activityId: Int) {
    // The same guard as alipay: a fee of zero or less sends nothing.
    if (fee <= 0) {
        return
    }
    Net.post("https://app.server.example:9100/appmobile/pay/wxpayV3/appPay/getcfg") {
        title = "微信支付"
        // fee is multiplied by 100 before sending, so 50 becomes "5000".
        param("fee", (fee * 100).toString())
        param("payType", 1)
        param("activityId", activityId)
    }.enqueue(object : KNetCallback<WxPayBean>() {
        override fun onError(call: Call, e: IOException) {
            super.onError(call, e)
        }

        override fun onSuccess(call: Call, result: WxPayBean) {
            // The formatted amount is stored in MyApplication.wxPayMoney before payment starts,
            // because nothing in this callback handles the payment result itself.
            MyApplication.wxPayMoney = "¥" + getStringLimitSize(fee.toDouble())
            // Passes the unscaled fee and the signing fields from result.data straight to
            // WxPayUtil.payModle. The app id argument is a fixed string, and result.data.appid is
            // passed separately.
            WxPayUtil.payModle(this@weixinPay, fee, "WX_APP_ID_PLACEHOLDER", result.data.appid,
                result.data.partnerid, result.data.prepayid, result.data.noncestr,
                result.data.timestamp, result.data.packageX, result.data.sign)
        }
    })
}
