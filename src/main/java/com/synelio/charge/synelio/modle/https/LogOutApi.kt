/*
 * Keeps the older verification-code requests for ResponseCallback callers. Each method forwards to
 * the like-named request, casting the callback without a check to the BaseBean shape that request
 * declares.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.SmsBean
import com.synelio.charge.synelio.modle.bean.VerifyCodeBean2
import com.synelio.charge.synelio.modle.bean.VoiceCodeBean
import com.synelio.charge.synelio.modle.bean.sample1Bean
import com.synelio.charge.synelio.modle.beankt.BaseBean

/**
 * 验证码的发送与校验（旧版请求，走 NetModify 的同名路径）
 */
@Suppress("UNCHECKED_CAST")
object LogOutApi {

    // 发送手机验证码（sendType 同 sendVerCode）
    @JvmStatic
    fun requestVerifyCode(phone: String?, sendType: String?, callback: ResponseCallback<VerifyCodeBean2>) {
        // sendVerCode takes the send type first and the phone second, the reverse of this method's
        // order. A null in either one is sent as "".
        sendVerCode(sendType ?: "", phone ?: "", callback as KNetCallback<BaseBean<BaseBean<String>>>)
    }

    // 发送邮箱验证码（comeType 为 1 或 2）或原手机号验证码
    @JvmStatic
    fun requestSmsCode(comeType: Int, sendType: String?, callback: ResponseCallback<SmsBean>) {
        // Unlike requestVerifyCode, a null sendType is handed on as null.
        modifyEmailOrPhone(comeType, sendType, callback as KNetCallback<BaseBean<BaseBean<String>>>)
    }

    // 发送语音验证码
    @JvmStatic
    fun requestVoiceCode(phone: String?, type: String, picCode: String, picKey: String, callback: ResponseCallback<VoiceCodeBean>) {
        // The phone may be null and is passed on as is. The image-code text and its key go with
        // the request.
        sendVoice(phone, type, picCode, picKey, callback as KNetCallback<BaseBean<String>>)
    }

    // 校验设置密码的验证码
    @JvmStatic
    fun verifyPwdCode(phone: String?, sendType: String?, code: String?, callback: ResponseCallback<SmsBean>) {
        // Phone, send type and code are all passed on unchanged, nulls included.
        checkSmsCode(phone, sendType, code, callback as KNetCallback<BaseBean<BaseBean<String>>>)
    }

    // 校验身份信息（修改邮箱、修改手机号）
    @JvmStatic
    fun verifyCode(account: String?, sendType: String?, code: String, callback: ResponseCallback<sample1Bean>) {
        // code cannot be null here, but account and sendType can. The Boolean reply is read
        // through the cast as a sample1Bean.
        checkMsg(account, sendType, code, callback as KNetCallback<BaseBean<Boolean>>)
    }
}
