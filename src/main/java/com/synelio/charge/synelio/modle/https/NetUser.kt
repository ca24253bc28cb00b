/*
 * Wraps the member-center HTTP endpoints as top-level functions; each builds a request with Net,
 * sets a tag and parameters, and enqueues it on a KNetCallback. Many of them read the member id,
 * name or phone from DbUtils.getBean() when called, so that bean must already hold the logged-in
 * member. findByIdNew's default callback and the no-argument findMemberById write server fields
 * back into the bean and save it, and the first chains into the second. Member info and car count
 * are broadcast on LiveEventBus keys, with null posted on a network error.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.utils.KLog
import com.synelio.charge.synelio.modle.bean.JudgeSubWalletBean
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.bean.PayRmbBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarNumBean
import com.synelio.charge.synelio.modle.beankt.CustomListBean
import com.synelio.charge.synelio.modle.beankt.LinkInfoListBean
import com.synelio.charge.synelio.modle.beankt.MemberBean
import com.synelio.charge.synelio.modle.beankt.NewsBean
import com.synelio.charge.synelio.modle.beankt.PayResultSubEBean
import com.synelio.charge.synelio.modle.beankt.RechargeActivitysBean
import com.synelio.charge.synelio.modle.beankt.RechargeLimtBean
import com.synelio.charge.synelio.modle.beankt.RedPointBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.DeviceIdUtil
import com.xuexiang.xutil.security.EncryptUtils
import java.io.File
import java.io.IOException
import java.util.Objects
import okhttp3.Call

/**
 * 用户中心
 */


// /查看用户信息1
fun findByIdNew(
    callback: KNetCallback<MemberInfo>? = null,
) {
    // A callback passed in replaces the default one entirely, so DbUtils.getBean() is not updated,
    // findMemberById is not chained and nothing is posted to "findByIdNew" in that case.
    Net.get("https://api.example:9100/appmobile/appv2/im/individualInfo/findById") {
        tag = "查看用户信息1"
        param("id", DbUtils.getBean().member)
    }.enqueue(callback ?: object : KNetCallback<MemberInfo>() {
        // Only phone, name, logo and email are overwritten here; the other bean fields keep their
        // values until findMemberById's own response arrives.
        override fun onSuccess(call: Call, result: MemberInfo) {
            DbUtils.getBean().run {
                phoneNum = result.data.phoneNum
                name = result.data.name
                logo = result.data.logo
                email = result.data.email
                save()
            }
            // The no-argument overload returns without a request when isLogin is false. Its reply
            // arrives asynchronously, so observers of the post below may still read the old many
            // and enterpriceName values.
            findMemberById()
            // Posted after save(), so observers reading DbUtils.getBean() see the new phone, name, logo
            // and email.
            LiveEventBus.get("findByIdNew").post(result)

        }

        // Observers of "findByIdNew" must treat a null payload as failure; super.onError runs
        // first.
        override fun onError(call: Call, e: IOException) {
            super.onError(call, e)
            KLog.i("onError")
            LiveEventBus.get("findByIdNew").post(null)
        }

        // Left empty, so on this path no event is posted and the bean is not touched; observers
        // receive neither a result nor null.
        override fun onStatusZero(zeroMsg: String) {
        }
    })
}

// 查看用户信息2
fun findMemberById() {
    // 仅在已登录时刷新会员信息
    if (DbUtils.getBean().isLogin)
        // The if guards only this call, so when not logged in the function does nothing and no
        // callback is created.
        Net.get("https://api.example:9100/appmobile/appv2/im/individualInfo/findMemberById") {
            tag = "查看用户信息2"
            param("id", DbUtils.getBean().member)
        }.enqueue(object : KNetCallback<BaseBean<MemberBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<MemberBean>) {
                DbUtils.getBean().run {
                    // Only the exact string "1" enables many; "0", an empty value or any other
                    // text gives false.
                    many = result.data.manySwitch == "1"
                    enterpriceName = result.data.vipName
                    save()
                }
            }

            // Empty, so the bean keeps its previous many and enterpriceName when this path is
            // taken.
            override fun onStatusZero(zeroMsg: String) {

            }
        })
}

// 查看用户信息
fun findMemberById(
    callBack: KNetCallback<BaseBean<MemberBean>>,
) {
    // Unlike the overload above, this sends the request even when not logged in and writes nothing
    // to DbUtils.getBean().
    Net.get("https://api.example:9100/appmobile/appv2/im/individualInfo/findMemberById") {
        tag = "查看用户信息"
        param("id", DbUtils.getBean().member)
    }.enqueue(callBack)
}


//查询 绑定的第三方账号
fun findByMemId(
    callback: KNetCallback<BaseBean<BaseBean<List<LinkInfoListBean>>>>,
) {
    // No parameters are added; the reply list arrives wrapped in two BaseBean layers.
    Net.get("https://api.example:9100/appmobile/appv2/im/relation/findByMemId") {
        tag = "查询绑定的第三方账号"
    }.enqueue(callback)
}

//绑定第三方账号
fun bindApp(
    appKey: String,
    type: String,
    name: String,
    phoneNum: String,
    photo: String,
    sex: String,
    callback: KNetCallback<BaseBean<BaseBean<String>>>,
) {
    Net.get("https://api.example:9100/appmobile/appv2/im/relation/bindApp") {
        tag = "绑定第三方账号"
        param("appKey", appKey)
        param("type", type)
        param("name", name)
        param("phoneNum", phoneNum)
        param("photo", photo)
        param("sex", sex)
        param("termType", "900001")
        // phoneMark is the MD5 hex string of the device id, so the raw id is not sent and the same
        // device always produces the same mark.
        param("phoneMark", EncryptUtils.encryptMD5ToString(DeviceIdUtil.getDeviceId()))
    }.enqueue(callback)
}

//解绑第三方账号
fun cancelRelation(
    type: String,
    callback: KNetCallback<BaseBean<BaseBean<String>>>,
) {
    Net.get("https://api.example:9100/appmobile/appv2/im/relation/cancelRelation") {
        tag = "解绑第三方账号"
        // Unbinding uses the member from the bean, while type chooses which linked account to
        // remove.
        param(
            "memId",
            DbUtils.getBean().member
        )
        param("type", type)
    }.enqueue(callback)
}

//修改会员基本信息
fun updateMember(
    map: Map<String, Any>,
    callback: KNetCallback<BaseBean<Objects>>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/individualInfo/updateMember") {
        tag = "修改会员基本信息"
        // Every value is sent through toString(); for example an entry "sex" to 1 goes out as "1".
        // An empty map sends the request with no fields.
        for ((key, value) in map) {
            param(key, value.toString())
        }

    }.enqueue(callback)
}

//证件上传
fun uploadDrivingLicense(
    file: File,
    callback: KNetCallback<BaseBean<String>>,
) {
    Net.post("https://api.example:9100/appmobile/parking/carComplaint/uploadDrivingLicense") {
        tag = "证件上传"
        // The File value is sent under "file" together with the bean's member id.
        param("file", file)
        param("memberId", DbUtils.getBean().getMember())
    }.enqueue(callback)
}

//头像上传
fun uploadPhoto(
    file: File,
    callback: KNetCallback<BaseBean<String>>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/individualInfo/uploadPhoto") {
        tag = "头像图片上传"
        // Same request shape as uploadDrivingLicense, only the endpoint and tag differ.
        param("file", file)
        param("memberId", DbUtils.getBean().getMember())
    }.enqueue(callback)
}

//车牌识别图片上传
fun uploadDiscernFile(
    file: File,
    serialno: String,
    callback: KNetCallback<BaseBean<BaseBean<String>>>,
) {
    Net.post("https://api.example:9100//appmobile/appv2/im/discern/uploadDiscernFile") {
        tag = "车牌识别图片上传"
        // This endpoint takes the file under "multipartFile" rather than "file", and sends
        // serialno as given with no member id.
        param("multipartFile", file)
        param("serialno", serialno)
    }.enqueue(callback)
}

//提交申诉
fun carComplaintSave(
    imagePath: String,
    plateNumber: String?,
    callback: KNetCallback<BaseBean<String>>,
) {
    Net.get("https://api.example:9100/appmobile/parking/carComplaint/save") {
        tag = "提交申诉"
        // Name, phone and member id are read from the bean at call time, so they reflect whatever
        // findByIdNew last saved.
        param("name", DbUtils.getBean().name)
        // The same uploaded image path is sent as both the original and the copy of the licence.
        param("drivingLicenceOriginal", imagePath)
        param("drivingLicenceCopy", imagePath)
        param("phoneNum", DbUtils.getBean().phoneNum)
        param("memId", DbUtils.getBean().member)
        param("carType", KConstant.TYPE_CAR_DIAN)
        param("plateNumber", plateNumber)
        param("carInfoId", "")
    }.enqueue(callback)
}

//保存会员APP定制类型
fun saveMemAppCustom(
    param: String,
    callback: KNetCallback<BaseBean<String>>,
) {
    Net.post("https://api.example:9100//appmobile/appv2/im/custom/saveMemAppCustom") {
        tag = "保存会员APP定制类型"
        // Inside the block, param(...) is the request builder's function; the String argument
        // named param is only its value.
        param("memAppCustom", param)
    }.enqueue(callback)
}

//查询会员APP定制类型记录
fun selectMemAppCustomByMemId(
    callback: KNetCallback<BaseBean<BaseBean<CustomListBean>>>,
) {
    Net.post("https://api.example:9100//appmobile/appv2/im/custom/selectMemAppCustomByMemId") {
        tag = "查询会员APP定制类型记录"
    }.enqueue(callback)
}

//数币钱包
fun findESubWalletInfo(callBack: KNetCallback<PayRmbBean>) {
    Net.post("https://api.example:9100/appmobile/appv2/im/individualInfo/findESubWalletInfo") {
        tag = "查看数币钱包信息"
    }.enqueue(callBack)
}


//获取优惠券小红点
fun findNewRedPoint(callBack: KNetCallback<BaseBean<RedPointBean>>) {
    // As in findMemberById, nothing is sent and callBack is never invoked when the member is not
    // logged in.
    if (DbUtils.getBean().isLogin)
        Net.post("https://api.example:9100/appmobile/appv2/im/individualInfo/findNewRedPoint") {
            tag = "未读消息、红包、优惠券小红点"
            param("memberId", DbUtils.getBean().member)
        }.enqueue(callBack)
}

//查看消息列表
fun findMessageById(
    page: Int,
    messageType: String,
    callback: KNetCallback<BaseBean<BaseBean<List<NewsBean>>>>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/appMessage/findMessageById") {
        tag = "我的消息列表"
        // memberId carries the real member only for notice messages; any other messageType sends
        // "-1". For example a non-notice type with member 42 sends memberId "-1" and userId 42.
        param(
            "memberId",
            if (KConstant.TYPE_MESSAGE_NOTICE == messageType) DbUtils.getBean().member else "-1"
        )
        param("userId", DbUtils.getBean().member)
        // page is passed through unchanged and the page size always comes from KConstant.SIZE.
        param("page", page)
        param("messageType", messageType)
        param("size", KConstant.SIZE)
    }
        .enqueue(callback)
}


//批量去除系统消息未读状态
fun savePoint(
    messageId: String,
    messageType: String,
    callback: KNetCallback<String>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/appMessage/savePoint") {
        tag = "批量去除系统消息未读状态"
        param("memberId", DbUtils.getBean().member)
        // messageId is sent as a single string exactly as the caller built it; nothing here splits
        // or joins ids.
        param("messageId", messageId)
        param("messageType", messageType)
    }.enqueue(callback)
}

//单个删除我的通知消息
fun deleteMessageByKey(
    id: Int,
    memberId: Int,
    callback: KNetCallback<String>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/appMessage/deleteMessageByKey") {
        tag = "单个删除我的通知消息"
        param("id", id)
        // Uses the memberId passed in, not the logged-in member from DbUtils.getBean().
        param("memberId", memberId)
    }.enqueue(callback)
}

// 是否支持数币支付
fun judgeSubWallet(
    callBack: KNetCallback<BaseBean<JudgeSubWalletBean>>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/individualInfo/judgeSubWallet") {
        tag = "是否支持数币支付"
    }.enqueue(callBack)
}

//子钱包Token支付请求
fun subEWalletPayForOutterV2(
    fee: String,
    token: String,
    merchantID: String,
    activityId: Int,
    callBack: KNetCallback<BaseBean<PayResultSubEBean>>,
) {
    // Fee, token, merchant id and activity id are all caller-supplied; no member id is read from
    // the bean for this payment.
    Net.post("https://api.example:9100/appmobile/pay/eWalletPay/subEWalletPayForOutterV2") {
        tag = "子钱包Token支付请求"
        param("fee", fee)
        param("token", token)
        param("merchantID", merchantID)
        param("activityId", activityId)
    }.enqueue(callBack)
}

//提交意见反馈
fun newAdvice(
    back_msm: String,
    callback: KNetCallback<String>,
) {
    Net.post("https://api.example:9100/appmobile/appv2/im/individualAdvice/newAdvice") {
        tag = "提交意见反馈"
        param("memberId", DbUtils.getBean().member)
        param("content", back_msm)
        param("phoneNum", DbUtils.getBean().phoneNum)
    }.enqueue(callback)
}

//获取充值活动列表
fun rechargeJudgeActivity(
    rechargeMoney: String,
    callBack: KNetCallback<BaseBean<RechargeActivitysBean>>,
) {
    // rechargeMoney is sent as the caller's string, paired with the bean's member id.
    Net.post("https://api.example:9100//appmobile/appv2/im/activity/rechargeJudgeActivity") {
        tag = "获取充值活动列表"
        param("memberId", DbUtils.getBean().member)
        param("rechargeMoney", rechargeMoney)
    }.enqueue(callBack)
}

//充值金额限制
fun selectRechargeLimit(
    callBack: KNetCallback<BaseBean<RechargeLimtBean>>,
) {
    Net.post("https://api.example:9100//appmobile/appv2/im/recharge/selectRechargeLimit") {
        tag = "充值金额限制"
    }.enqueue(callBack)
}

//获取爱车数量
fun findMemCarCount() {
    Net.post("https://api.example:9100/appmobile/appv2/im/individualCar/findMemCarCount") {
        tag = "获取爱车数量"
        param("memberId", DbUtils.getBean().member)
    }.enqueue(object : KNetCallback<BaseBean<CarNumBean>>() {
        override fun onSuccess(call: Call, result: BaseBean<CarNumBean>) {
            // Posts result.data rather than the whole BaseBean, so observers of "findMemCarCount"
            // receive a CarNumBean.
            LiveEventBus.get("findMemCarCount").post(result.data)
        }

        // A network failure posts null on the same key, so observers must check for null before
        // reading the count.
        override fun onError(call: Call, e: IOException) {
            super.onError(call, e)
            LiveEventBus.get("findMemCarCount").post(null)
        }
    })
}
