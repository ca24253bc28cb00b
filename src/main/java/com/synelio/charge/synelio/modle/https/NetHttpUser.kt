/*
 * Top-level functions that send requests through Net to the user, car, recharge and sub-wallet
 * endpoints of one service. Most of them pass the caller's KNetCallback straight to enqueue, so
 * the caller's callback handles the result. findMemCarCount and the no-argument findMemberById
 * handle the reply themselves. They publish it on a LiveEventBus channel named after the function
 * and post null on failure, so observers get a reply either way. The no-argument findMemberById
 * also copies the switch flag and VIP name into the UserManager instance and saves it.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.jeremyliao.liveeventbus.LiveEventBus
import com.synelio.charge.synelio.modle.DbBean
import com.synelio.charge.synelio.modle.bean.EnterpriceMenberBean
import com.synelio.charge.synelio.modle.bean.JudgeSubWalletBean
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.bean.PayRmbBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarNumBean
import com.synelio.charge.synelio.modle.beankt.PayResultSubEBean
import com.synelio.charge.synelio.modle.beankt.RechargeActivitysBean
import com.synelio.charge.synelio.modle.beankt.RechargeLimtBean
import com.synelio.charge.synelio.modle.function.UserManager
import okhttp3.Call
import java.io.IOException

//查看用户信息
fun findById(callBack: KNetCallback<MemberInfo>) {
    Net.get("https://app2.service.example:9100/appmobile/appv2/im/individualInfo/findById") {
        V("查看用户信息")
        n("id", UserManager.instance().member)
    }.enqueue(callBack)
}

fun findESubWalletInfo(callBack: KNetCallback<PayRmbBean>) {
    Net.post("https://app2.service.example:9100/appmobile/appv2/im/individualInfo/findESubWalletInfo") {
        V("查看数币钱包信息")
    }.enqueue(callBack)
}

//获取爱车数量
fun findMemCarCount() {
    Net.post("https://app2.service.example:9100/appmobile/appv2/im/individualCar/findMemCarCount") {
        V("获取爱车数量")
        n("memberId", UserManager.instance().member)
    }.enqueue(object : KNetCallback<BaseBean<CarNumBean>>() {
        // The car count is taken from result.data, so observers receive only the CarNumBean and
        // not the wrapper.
        override fun onSuccess(call: Call, result: BaseBean<CarNumBean>) {
            LiveEventBus.get<CarNumBean>("findMemCarCount").j(result.data)
        }

        override fun onFailure(call: Call, e: IOException) {
            // The base failure handling runs first, then null is posted, so observers of
            // findMemCarCount must treat null as "no count".
            super.onFailure(call, e)
            LiveEventBus.get<CarNumBean>("findMemCarCount").j(null)
        }
    })
}

//查看用户信息
fun findMemberById() {
    // With no login, null is posted and no request is made, so observers of findMemberById always
    // get an answer.
    if (!UserManager.instance().isLogin) {
        LiveEventBus.get<EnterpriceMenberBean>("findMemberById").f(null)
        return
    }
    Net.get("https://app2.service.example:9100/appmobile/appv2/im/individualInfo/findMemberById") {
        V("查看用户信息")
        n("id", UserManager.instance().member)
    }.enqueue(object : KNetCallback<EnterpriceMenberBean>() {
        override fun onSuccess(call: Call, result: EnterpriceMenberBean) {
            // Observers get the bean before the local record is updated, so they may read
            // UserManager before save runs.
            LiveEventBus.get<EnterpriceMenberBean>("findMemberById").f(result)
            val bean: DbBean = UserManager.instance()
            // Only the exact string "1" gives true; "0", "", or any other value gives false.
            bean.many = result.data.manySwitch == "1"
            bean.enterpriceName = result.data.vipName
            // Saving here keeps the two updated fields across restarts.
            bean.save()
        }

        override fun onFailure(call: Call, e: IOException) {
            super.onFailure(call, e)
            LiveEventBus.get<EnterpriceMenberBean>("findMemberById").f(null)
        }
    })
}

/**
 * Same request as the overload above, but it posts no event and leaves UserManager untouched.
 */
fun findMemberById(callBack: KNetCallback<EnterpriceMenberBean>) {
    Net.get("https://app2.service.example:9100/appmobile/appv2/im/individualInfo/findMemberById") {
        V("查看用户信息")
        n("id", UserManager.instance().member)
    }.enqueue(callBack)
}

///////////////////////////////////子钱包//////////////////////
/*
 是否支持数币支付
 */
fun judgeSubWallet(callBack: KNetCallback<BaseBean<JudgeSubWalletBean>>) {
    Net.post("https://app2.service.example:9100/appmobile/appv2/im/individualInfo/judgeSubWallet") {
        V("是否支持数币支付")
    }.enqueue(callBack)
}

//获取充值活动列表
fun rechargeJudgeActivity(rechargeMoney: String, callBack: KNetCallback<BaseBean<RechargeActivitysBean>>) {
    Net.post("https://app2.service.example:9100//appmobile/appv2/im/activity/rechargeJudgeActivity") {
        V("获取充值活动列表")
        n("memberId", UserManager.instance().member)
        n("rechargeMoney", rechargeMoney)
    }.enqueue(callBack)
}

//充值金额限制
fun selectRechargeLimit(callBack: KNetCallback<BaseBean<RechargeLimtBean>>) {
    Net.post("https://app2.service.example:9100//appmobile/appv2/im/recharge/selectRechargeLimit") {
        V("充值金额限制")
    }.enqueue(callBack)
}

//子钱包Token支付
fun subEWalletPayForOutterV2(fee: String, token: String, merchantID: String, activityId: Int, callBack: KNetCallback<BaseBean<PayResultSubEBean>>) {
    // fee, token and merchantID are passed on unchanged, so the caller must supply them in the
    // form the endpoint expects.
    Net.post("https://app2.service.example:9100/appmobile/pay/eWalletPay/subEWalletPayForOutterV2") {
        V("子钱包Token支付请求")
        n("fee", fee)
        n("token", token)
        n("merchantID", merchantID)
        m("activityId", activityId)
    }.enqueue(callBack)
}
