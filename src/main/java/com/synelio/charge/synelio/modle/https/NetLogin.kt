/*
 * Sends the login, registration, image-code, logout, password-check and account-cancellation
 * requests. Each function sets a tag and its parameters and gives the caller's callback to
 * enqueue. checkRegistration is the only GET, and the only one that lets the caller choose the
 * reply type. Registration takes two steps: generatePicCode, then sendSmsGeneratePicCode with the
 * returned encryptionCode, then memberRegistration with the SMS code.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.util.NetUrl
import com.xuexiang.xutil.security.EncryptUtils

/**
 * 登录、注册、注销
 */

//手机号是否已注册（内层 data 为 true 表示未注册）
fun <T> checkRegistration(
    phoneNum: String,
    callback: KNetCallback<T>,
) {
    // The caller chooses T to fit the reply, such as a type shaped like VertifyPhoneBean, so
    // nothing here fixes how the reply is parsed.
    Net.get("https://app2.charging.example:9100/appmobile/appv2/im/individualInfo/checkRegistration") {
        tag = "手机号是否已注册"
        param("phoneNum", phoneNum)
    }.enqueue(callback)
}

//登录——密码（password 为 MD5）
fun loginByAcount(
    phoneNum: String,
    password: String,
    callback: KNetCallback<PersonLogin>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualAuthority/login") {
        tag = "密码登录"
        param("phoneNum", phoneNum)
        // The password is sent exactly as the caller passes it; nothing here transforms it, unlike
        // loginJudge.
        param("password", password)
    }.enqueue(callback)
}

//登录——友盟一键登录（token 为一键登录服务给出的本机号码凭证）
fun loginByPhoneCheck(
    token: String,
    callback: KNetCallback<PersonLogin>,
) {
    // The address comes from the NetUrl constant rather than being written out here.
    Net.post(NetUrl.LOGIN_BY_UMENG) {
        tag = "一键登录"
        param("token", token)
    }.enqueue(callback)
}

//登录——验证码
fun loginBySmsCode(
    phoneNum: String,
    smsCode: String,
    callback: KNetCallback<PersonLogin>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualAuthority/loginBySmsCode") {
        tag = "验证码登录"
        param("phoneNum", phoneNum)
        param("smsCode", smsCode)
    }.enqueue(callback)
}

//登录——三方（appKey 须已绑定手机号）
fun loginByThirdPart(
    appKey: String,
    callback: KNetCallback<PersonLogin>,
) {
    Net.post("https://app2.charging.example:9100//appmobile/appv2/im/individualAuthority/loginByApp") {
        tag = "三方登录"
        // Only the third-party key is sent; checkBindStatus is the call that also carries a type.
        param("appKey", appKey)
    }.enqueue(callback)
}

//三方账号是否已绑定手机号（内层 status 1 为已绑定）
fun checkBindStatus(
    appKey: String,
    type: String,
    callback: KNetCallback<BaseBean<BaseBean<String>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/relation/checkBindStatus") {
        tag = "三方账号是否已绑定"
        param("appKey", appKey)
        // The type goes along with the key; this function does not turn the reply's status into a
        // boolean.
        param("type", type)
    }.enqueue(callback)
}

//手机号注册
fun memberRegistration(
    phoneNum: String,
    smsCode: String,
    callback: KNetCallback<BaseBean<String>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualInfo/memberRegistrationBySms") {
        tag = "手机号注册"
        param("phoneNum", phoneNum)
        // The phone and SMS code are sent as given; the reply data is a single String.
        param("smsCode", smsCode)
    }.enqueue(callback)
}

//获取图形验证码（传上一次的 encryptionCode，返回新的图片与 encryptionCode）
fun generatePicCode(
    encryptionCode: String,
    callback: KNetCallback<BaseBean<BaseBean<BaseBean<String>>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualInfo/generatePicCode") {
        tag = "获取图形验证码"
        // The code sent in is the one a previous call returned; the reply carries the new one,
        // three BaseBean layers deep.
        param("encryptionCode", encryptionCode)
    }.enqueue(callback)
}

//校验图形验证码并发送注册短信
fun sendSmsGeneratePicCode(
    phoneNum: String,
    encryptionCode: String,
    picCode: String,
    callback: KNetCallback<BaseBean<BaseBean<String>>>,
) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualInfo/sendSmsGeneratePicCode") {
        tag = "获取验证码：注册（图形验证码）"
        param("phoneNum", phoneNum)
        param("encryptionCode", encryptionCode)
        // encryptionCode ties picCode to the image it was read from, so it should be the value
        // returned with that image.
        param("picCode", picCode)
    }.enqueue(callback)
}

//退出登录
fun logout(callback: KNetCallback<BaseBean<Boolean>>) {
    Net.post("https://app2.charging.example:9100/appmobile/appv2/im/individualAuthority/logout") {
        // The request has no parameters and no member id; only the callback is passed.
        tag = "退出登录"
    }.enqueue(callback)
}

//校验登录密码（内层 data 为 true 表示密码正确）
fun loginJudge(
    password: String,
    callback: KNetCallback<BaseBean<BaseBean<Boolean>>>,
) {
    Net.post("https://app2.charging.example:9100//appmobile/appv2/im/individualAuthority/loginJudge") {
        tag = "校验登录密码"
        // The password passes through EncryptUtils.W before sending, unlike loginByAcount, which
        // sends it as given.
        param("password", EncryptUtils.W(password))
    }.enqueue(callback)
}

//注销账号
fun individualCancellation(callback: KNetCallback<BaseBean<BaseBean<Boolean>>>) {
    Net.post("https://app2.charging.example:9100//appmobile/appv2/im/cancellation/individualCancellation") {
        // The request has no parameters, so which account is cancelled is not set here.
        tag = "注销账号"
    }.enqueue(callback)
}
