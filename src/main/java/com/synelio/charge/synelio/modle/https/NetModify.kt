/*
 * Sends the account-change and verification requests of the charging app, each function addressing
 * one fixed endpoint and attaching the caller's values as named fields before enqueuing it with
 * the caller's callback. Endpoint choice depends on a code in two functions: modifyEmailOrPhone
 * branches on frommail, and sendVerCode branches on sendType. checkPhoneNumber alone supplies its
 * own callback, turning the reply into an Int for a lambda. The only outside state read is
 * DbUtils.getBean(), which editMemPass uses for the phone number.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.mo.lib.utils.data.Base64Decode
import com.synelio.charge.synelio.modle.bean.BianGengBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.function.DbUtils
import com.xuexiang.xutil.security.EncryptUtils
import okhttp3.Call
import java.io.IOException

//发送邮箱验证码（frommail 为 1 或 2）或手机验证码
fun modifyEmailOrPhone(
    frommail: Int,
    sendType: String?,
    callback: KNetCallback<BaseBean<BaseBean<String>>>
) {
    // A frommail of 1 or 2 selects sendEmailAuto; any other value, such as 0, selects sendSms.
    Net.q(
        Net.a,
        if (frommail == 1 || frommail == 2) {
            "https://api.charging.example:9100/appmobile/appv2/im/change/sendEmailAuto"
        } else {
            "https://api.charging.example:9100/appmobile/appv2/im/change/sendSms"
        }
    ) {
        // The same test is repeated so that only the email branch adds sendType, while the SMS
        // branch adds no request field.
        if (frommail == 1 || frommail == 2) {
            "发送邮箱验证码".V()
            "sendType" n sendType
        } else {
            "发送手机验证码:原手机号验证".V()
        }
    }.enqueue(callback)

}

//校验验证码
fun checkSmsCode(
    phoneNum: String?,
    sendType: String?,
    smsCode: String?,
    callback: KNetCallback<BaseBean<BaseBean<String>>>
) {

    // The sendType code is mapped to a Chinese description inside the .V() string; an unlisted
    // code leaves the text after the colon empty.
    Net.i(Net.a, "https://api.charging.example:9100/appmobile/appv2/im/individualInfo/checkSmsCode") {
        "验证码验证：${
            when (sendType) {
                "970010" -> "注册"
                "970011" -> "三方登录后关联手机号"
                "970013" -> "登录"
                "970014" -> "设置密码"
                "9700111" -> "数币支付验证（测试环境未启用）"
                else -> ""
            }
        }".V()
        "phoneNum" n phoneNum
        "sendType" n sendType
        "smsCode" n smsCode
    }.enqueue(callback)
}

//忘记密码 通过验证码修改密码手机号验证密码
fun resetLoginPswBySms(
    phoneNumber: String, smsCode: String,
    newPass: String,
    callback: KNetCallback<BaseBean<String>>
) {

    // The same smsCode is sent twice: as given under smsCode and passed through Base64Decode under
    // pwdKey, while newPass goes through EncryptUtils.W.
    Net.q(Net.a, "https://api.charging.example:9100//appmobile/appv2/im/individualInfo/resetLoginPswBySms") {
        "通过验证码修改密码".V()
        "phoneNumber" n phoneNumber
        "smsCode" n smsCode
        "password" n EncryptUtils.W(newPass)
        "pwdKey" n Base64Decode(smsCode)
    }.enqueue(callback)
}

//通过旧密码修改密码
fun editMemPass(
    oldPass: String,
    newPass: String,
    callback: KNetCallback<BaseBean<Result_1>>
) {
    // The phone number is read from DbUtils.getBean() rather than passed in, so a stored bean must
    // exist before this is called.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/appv2/im/individualInfo/editMemPass") {
        "通过旧密码修改密码".V()
        "phoneNumber" n DbUtils.getBean().phoneNum
        "oldPass" n EncryptUtils.W(oldPass)
        "newPass" n EncryptUtils.W(newPass)
    }.enqueue(callback)
}

//获取验证码：修改手机号
fun sendSmsChange(
    phone: String?,
    callback: KNetCallback<BaseBean<BaseBean<String>>>
) {
    // Only the target phone is sent; its code is later checked through checkMsg or changePhone.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/appv2/im/change/sendSmsChange") {
        "获取验证码：修改手机号".V()
        "phone" n phone
    }.enqueue(callback)
}

//校验身份信息
fun checkMsg(
    message: String?,
    sendType: String?,
    checkCode: String, callback: KNetCallback<BaseBean<Boolean>>
) {

    // The description codes here differ from checkSmsCode's except 970014, which also appears in
    // checkSmsCode and sendVerCode.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/appv2/im/change/checkMsg") {
        "验证码验证：${
            when (sendType) {
                "110031" -> "修改邮箱"
                "110032" -> "修改手机号（通过手机号接收验证码）"
                "110035" -> "修改手机号（通过邮箱接收验证码）"
                "970014" -> "修改密码"
                else -> ""
            }
        }".V()
        "message" n message
        "sendType" n sendType
        "checkCode" n checkCode
    }.enqueue(callback)
}

//绑定邮箱
fun bindingEmail(
    email: String?,
    checkCode: String, callback: KNetCallback<BianGengBean>
) {
    // The callback takes BianGengBean directly rather than a BaseBean wrapper, as changePhone
    // does.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/appv2/im/change/bindingEmail") {
        "绑定邮箱".V()
        "email" n email
        "checkCode" n checkCode
    }.enqueue(callback)
}

//验证手机号有效性
fun checkPhoneNumber(phoneNumber: String, block: (Int) -> Unit) {


    // Per the text, the server replies 1 for a phone number, 0 for not, and -1 for an empty
    // string, and 2 is used locally for failures.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/util/check/checkPhoneNumber") {
        "校验手机号（1==手机号 0==非手机号  -1==空串  2=容错异常）".V()
        "phoneNumber" n phoneNumber
    }.enqueue(object : KNetCallback<String>() {
        // A transport IOException reaches block as 2, after the superclass handler has run.
        override fun onError(call: Call, e: IOException) {
            super.onError(call, e)
            block(2)
        }

        override fun onSuccess(call: Call, result: String) {
            // A reply of "1" calls block(1); a body that is not an integer makes parseInt throw
            // NumberFormatException, so block is not called.
            block(Integer.parseInt(result))
        }
    })

}

// 变更手机号
fun changePhone(
    phone: String, checkCode: String, channel: String, callback: KNetCallback<BianGengBean>
) {
    // The channel is forwarded unchanged alongside the new phone and its check code.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/appv2/im/change/changePhone") {
        "变更手机号".V()
        "phone" n phone
        "checkCode" n checkCode
        "channel" n channel
    }.enqueue(callback)
}

//发送语音验证码
fun sendVoice(phoneNum: String?,
              type: String,picCode:String,
              picKey:String,
              callback: KNetCallback<BaseBean<String>>
) {
    // Unlike sendVerCode's phone codes, which target sendSmsNoPicCode, this request carries
    // picCode and picKey.
    Net.q(Net.a, "https://api.charging.example:9100/appmobile/sms/sendVoice") {
        "获取语音验证码".V()
        "phoneNum" n phoneNum
        "type" n type
        "picCode" n picCode
        "picKey" n picKey
    }.enqueue(callback)
}

/**
 * The sendType code both picks the URL and decides which fields describe acount.
 */
fun sendVerCode(sendType:String, acount: String, callback: KNetCallback<BaseBean<BaseBean<String>>>) {
    val net = Net.a
    // Both phone groups resolve to the same sendSmsNoPicCode URL, 110030 selects sendEmail, and
    // any other code yields an empty url.
    val url = when (sendType) {
        "970013","970014","970010","9700111" -> "https://api.charging.example:9100/appmobile/appv2/im/individualInfo/sendSmsNoPicCode"
        "970011" -> "https://api.charging.example:9100/appmobile/appv2/im/individualInfo/sendSmsNoPicCode"
        "110030" -> "https://api.charging.example:9100/appmobile/appv2/im/change/sendEmail"

        else -> ""
    }

    Net.q(net, url) {
        // Phone codes send acount as phoneNum with type, while 110030 sends it as email with
        // sendType; for example, ("110030", "a@b") yields email=a@b and sendType=110030, and
        // unlisted codes add nothing.
        when (sendType) {
            "970013","970014","970010","9700111" -> {
                "获取验证码：${ when(sendType){
                    "970013"->"登录"
                    "970014"->"忘记密码"
                    "970010"->"注册"
                    "9700111"->"数币支付验证（测试环境未启用）"
                    else->""
                }}".V()
                "phoneNum" n acount
                "type" n sendType
            }
            "110030" -> {
                "获取验证码：绑定邮箱".V()
                "email" n acount
                "sendType" n sendType
            }
            "970011" -> {
                "获取验证码：关联账号".V()
                "phoneNum" n acount
                "type" n sendType
            }

            else -> {
            }
        }
    }.enqueue(callback)

}
