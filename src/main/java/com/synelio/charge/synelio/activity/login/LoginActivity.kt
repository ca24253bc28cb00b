/*
 * Drives the login screen: phone login by password or SMS code, registration by SMS code, WeChat
 * authorization through the Umeng share SDK, and one-tap SIM login. Tapping the main button calls
 * onClickView, then checkPhoneNum. That asks checkRegistrationFun whether the number is registered
 * and, depending on the mode, passes the password or code to login or regist. The isRead flag is
 * seeded in initData and toggled by the agreement icon, and it gates login, regist and WeChat
 * login. The binding flags isLogin and isPw choose login versus register and password versus code.
 */
package com.synelio.charge.synelio.activity.login

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.os.bundleOf

import com.dylanc.longan.ActivityKt
import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.utils.TAG_REQUEST_CODE_WRITE_SETTINGS
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.mo.lib.utils.requestNotificationsPermissions
import com.mo.lib.utils.requestPermissionSettingWrite
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityLoginNewBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.bean.PwBengBean
import com.synelio.charge.synelio.modle.function.checkRegistrationFun
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.saveLoginInfo
import com.synelio.charge.synelio.modle.function.userAndPrivacy
import com.synelio.charge.synelio.modle.https.InitNet
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkBindStatus
import com.synelio.charge.synelio.modle.https.checkSmsCode
import com.synelio.charge.synelio.modle.https.loginByAcount
import com.synelio.charge.synelio.umeng.getDeviceToken
import com.synelio.charge.synelio.umeng.initUm
import com.synelio.charge.synelio.umeng.loginModle.KUMAuthListener
import com.synelio.charge.synelio.umeng.loginModle.LoginUtils
import com.synelio.charge.synelio.umeng.loginModle.UmengBean
import com.synelio.charge.synelio.umeng.quicklogin.QuickLogin3
import com.synelio.charge.synelio.umeng.quicklogin.QuickLoginModle
import com.synelio.charge.synelio.umeng.quicklogin.SimCallBack
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xuexiang.xutil.security.EncryptUtils

import okhttp3.Call

class LoginActivity : BaseActivityLd<ActivityLoginNewBinding>() {

    /**
     * Whether the user has accepted the agreement and privacy policy; login, regist and the WeChat
     * button all stop with a toast while it is false.
     */
    private var isRead = false

    /**
     * 检查手机号码是否合法
     */
    private fun checkPhoneNum(v: View, type: Int) {
        // num is read once before the registration check, so the lambda below passes this same
        // number to login or regist even if the field changes meanwhile.
        val num = viewBinding.pnvLogin.inputTxt.toString()
        //校验输入的密码或验证码
        fun checkCheckCode(str: CharSequence, loginType: String) {
            if (isEmpty(str)) {
                showToast(if (loginType == "2") "请输入验证码" else "请输入登录密码")
                v.isClickable = true
                return
            }

            if (type == 2) {
                login(v, loginType, num, if (loginType == "1") EncryptUtils.W(str.toString().trim()) else str.toString().trim())
            } else {
                regist(v, num, str.toString().trim())
            }
        }
        //判断是否已注册
        checkRegistrationFun(v, num) { ifOkCode, hint ->
            when (type) {
                2 -> {  //登录
                    when (ifOkCode) {
                        0, 2 -> {  //未注册或者通信故障
                            showToast(hint)
                            v.isClickable = true
                            return@checkRegistrationFun
                        }
                    }
                    //密码登录
                    if (viewBinding.isPw == true) {
                        // Password mode reads pwvLogin; otherwise the code comes from
                        // vcvLoginLogin, while registration always takes its code from
                        // vcvLoginRegist.
                        checkCheckCode(viewBinding.pwvLogin.inputTxt!!.toString().trim(), "1")
                        return@checkRegistrationFun
                    }
                    checkCheckCode(viewBinding.vcvLoginLogin.getEditText().text.toString().trim(), "2")
                }
                3 -> {  //注册
                    when (ifOkCode) {
                        1, 2 -> {  //注册或者通信故障
                            showToast(hint)
                            v.isClickable = true
                            return@checkRegistrationFun
                        }
                    }
                    checkCheckCode(viewBinding.vcvLoginRegist.getEditText().text.toString().trim(), "2")
                }
            }
        }


    }

    /**
     * 登录
     */
    fun login(v: View, loginType: String, phone: String, pwd: String) {
        // login is public, so the agreement check runs here for any caller; a refusal makes v
        // clickable again.
        if (!isRead) {
            showToast("请先阅读《示例用户协议》与《示例隐私政策》")
            v.isClickable = true
            return
        }
        loadingShow()
        // Password path: on success the login info is saved before navigating, and onComplete
        // hides the loading state and re-enables v.
        if (loginType == "1") {
            loginByAcount(phone, pwd, object : KNetCallback<PersonLogin>() {
                override fun onSuccess(call: Call, data: PersonLogin) {
                    data.saveLoginInfo()
                    v.isClickable = false
                    toMainactivity()
                    showToast("登录成功！")
                }

                override fun onComplete(call: Call, throwable: Throwable?) {
                    super.onComplete(call, throwable)
                    loadingOver()
                    v.isClickable = true
                }

                // A status-zero response clears the password field so the user has to retype it.
                override fun onStatusZero(zeroMsg: String) {
                    super.onStatusZero(zeroMsg)
                    viewBinding.pwvLogin.editText?.setText("")
                }


            })
            // The password path ends here. The SMS path checks the code first and finishes in
            // LoginCallback.
            return
        }
        // SMS path: the code is verified first, and LoginCallback receives the phone, code, view
        // and activity to finish the login.
        checkSmsCode(phone, "970013", pwd, LoginCallback(phone, pwd, v, this))
    }

    /**
     * 微信登录
     */
    private fun loginWx() {
        LoginUtils.login(this, 1, object : KUMAuthListener() {
            // A null map ends here without showing loading; otherwise the uid is checked with
            // checkBindStatus and LoginWxCompleteCallback carries the flow on.
            override fun onCompleteBean(data: UmengBean, platform: SHARE_MEDIA, action: Int, map: Map<String, String>?) {
                if (map == null) return
                loadingShow()
                // uid!! throws if the SDK result has no uid.
                checkBindStatus(data.uid!!, "101051", LoginWxCompleteCallback(data, this@LoginActivity))
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                super.onCancel(platform, action)
                showToast("授权取消")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                super.onError(platform, action, t)
                t.printStackTrace()
                showToast("授权失败")
            }
        })
    }

    /**
     * 注册
     */
    fun regist(v: View, phone: String, yzm: String) {
        if (!isRead) {
            showToast("请先阅读《示例用户协议》与《示例隐私政策》")
            v.isClickable = true
            return
        }
        loadingShow()
        // Registration only verifies the SMS code here; RegistCallback continues with the phone
        // and code.
        checkSmsCode(phone, "970010", yzm, RegistCallback(phone, yzm, v, this))
    }

    /**
     * 跳转到首页
     */
    fun toMainactivity() {
        // MainActivity is started with extra 3 in its bundle before this screen is finished.
        ActivityKt.x().startActivity(Intent(ActivityKt.x(), MainActivity::class.java).putExtras(bundleOf("extra" to 3)))
        ActivityKt.x().finish()
        ActivityKt.f(LoginActivity::class.java)
    }

    override fun isImmerseBar(): Boolean = true

    override fun initData() {
        // Each phone result is pushed to both code views, with 2 in login mode and 0 in register
        // mode; phoneNum!! throws on null, which lets the second call use phoneNum directly.
        viewBinding.pnvLogin.setResultCallBack { phoneNum, status, cityName ->
            viewBinding.vcvLoginLogin.setConnectData(if (viewBinding.isLogin == true) 2 else 0, phoneNum!!)
            viewBinding.vcvLoginRegist.setConnectData(if (viewBinding.isLogin == true) 2 else 0, phoneNum)
        }
        // A stored default phone number counts as agreement already given; an empty one leaves
        // isRead false.
        isRead = !isEmpty(DbUtils.getBean().defPhoneNum)
        viewBinding.ivLoginRead.x(100)
        viewBinding.ivLoginRead.setImageResource(if (isRead) R.drawable.select_round_yes_1 else R.drawable.select_round_no_3)
        ActivityKt.f(MainActivity::class.java)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // An empty device token triggers Umeng and network setup here, before the rest of the
        // screen is prepared.
        if (getDeviceToken().isEmpty()) {
            initUm(this)
            InitNet()
        }
        //关闭升级和广告弹窗
        LiveEventBus.get("closeUpDialog").post("closeUpDialog")
        LiveEventBus.get("closeAdDialog").post("closeAdDialog")

        // Both flags start true, so the screen opens on password login.
        viewBinding.isLogin = true
        viewBinding.isPw = true
        // SIM quick-login setup runs inside the notification-permission callback; callBack(z)
        // shows the other-number icon only when z is true.
        requestNotificationsPermissions {
            //初始化sim
            QuickLogin3.toLogin(this, object : SimCallBack {
                override fun callBack(z: Boolean) {
                    viewBinding.ivLoginOtherNum.visibility = if (z) View.VISIBLE else View.GONE
                }
            })
        }
        viewBinding.tvLoginYonghuxieyi.userAndPrivacy()
        viewBinding.ivLoginReturn.x(100)

    }

    override fun onClickView(v: View) {
        super.onClickView(v)
        when (v.id) {
            R.id.ll_login -> closeSoftKeyboard()
            // WeChat login needs agreement first, then write-settings permission; if the settings
            // page is shown, onActivityResult resumes loginWx once permission is granted.
            R.id.iv_login_other_wx -> {
                if (!isRead) {
                    showToast("请先阅读《示例用户协议》与《示例隐私政策》")
                    return
                }
                requestPermissionSettingWrite {
                    loginWx()
                }

            }
            R.id.iv_login_other_num -> {
                // The icon is disabled before QuickLoginModle starts, and OnClickViewCallback is
                // given the view.
                v.isClickable = false
                QuickLoginModle(this, OnClickViewCallback(v))
            }
            R.id.tv_login_login -> {
                viewBinding.isLogin = true
                // Switching to login restores the stored default number; switching to register
                // clears the field.
                viewBinding.pnvLogin.editText.setText(DbUtils.getBean().defPhoneNum)
            }
            R.id.tv_login_regist -> {
                viewBinding.isLogin = false
                viewBinding.pnvLogin.editText.setText("")
            }
            R.id.btn_login -> {
                // isLogin true maps to type 2 and anything else, including null, to type 3,
                // matching the branches in checkPhoneNum.
                checkPhoneNum(v, if (viewBinding.isLogin == true) 2 else 3)
            }
            R.id.tv_forget_pwd -> {//忘记密码
                // PwBengBean with 1 and empty strings opens InitPwActivity as forgotten-password;
                // registration uses 0 with the number and key instead.
                ActivityKt.x().startActivity(Intent(ActivityKt.x(), InitPwActivity::class.java).putExtras(bundleOf("extra" to PwBengBean(1, "", ""))))
            }
            // A null isPw counts as not true, so true becomes false, and false or null becomes
            // true.
            R.id.tv_login_code -> viewBinding.isPw = viewBinding.isPw != true
            R.id.iv_login_read -> {
                isRead = !isRead
                viewBinding.ivLoginRead.setImageResource(if (isRead) R.drawable.select_round_yes_1 else R.drawable.select_round_no_3)
            }
            R.id.iv_login_return -> {
                toMainactivity()
            }
        }
    }


    /**
     * 监听返回上个activity的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from the write-settings page retries WeChat login only if writing is now
        // allowed; every other result goes to UMShareAPI to finish Umeng authorization.
        if (requestCode == TAG_REQUEST_CODE_WRITE_SETTINGS) {
            if (Settings.System.canWrite(this))
                loginWx()
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is not called, so back always leaves through toMainactivity instead of just closing
     * this screen.
     */
    override fun onBackPressed() {
        toMainactivity()
    }

}
