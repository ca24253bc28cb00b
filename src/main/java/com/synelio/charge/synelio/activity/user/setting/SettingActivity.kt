/*
 * Settings screen that turns each tapped view into an action: opening the system or web pages,
 * clearing the cache, switching multi-car charging, changing the password or logging out. initData
 * fills in the cache label, the multi-car switch and whether the pay entry shows, once per load,
 * while onResume redraws the notification switch every time the screen comes back. Multi-car
 * charging changes through a chain of callbacks: checkCharingStatus2 must report no running
 * charge. Enabling it also needs a confirmation dialog, a second status check and openManyCharge's
 * balance test before editManyCharge sends the change and copies it into the record from
 * DbUtils.getBean(). The cache field is shared by initData and the clear-cache branch.
 */
package com.synelio.charge.synelio.activity.user.setting

import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.MmkvUtils
import com.mo.lib.utils.showToast
import com.mo.lib.utils.toAppSetting
import com.mo.lib.utils.toMarket
import com.mo.lib.utils.anim.actionClickAnimAlpha
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.user.VerificationCodeActivity
import com.synelio.charge.synelio.databinding.ActivitySettingBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkCharingStatus2
import com.synelio.charge.synelio.modle.https.editManyCharge
import com.synelio.charge.synelio.modle.https.getIndividualMoneyByAndroid
import com.synelio.charge.synelio.modle.https.logout
import com.synelio.charge.synelio.modle.utils.LogoutUtil
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.saoMaJiChongDialog
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xutil.file.CleanUtils
import com.xuexiang.xutil.file.FileUtils
import java.io.IOException
import okhttp3.Call

class SettingActivity : BaseVbActivity<ActivitySettingBinding>() {
    @SingleClick(800)
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onClickView(view: View) {
        super.onClickView(view)
        actionClickAnimAlpha(view)
        when (view.id) {
            R.id.iv_setting_msg -> toAppSetting()
            R.id.iv_setting_saomajichong -> {//扫码充电
                saoMaJiChongDialog.show()
            }
            R.id.iv_setting_much_car -> {//多车
                // A true result means a charge is running, so the switch is refused with a toast
                // and the stored flag stays as it is.
                checkCharingStatus2{
                    if (it) {
                        showToast("账户当前正进行充电服务\n无法关闭/开启多车充电服务\n请停止车辆充电服务后再试")
                    } else {
                        // Turning the feature off goes straight to the server with 0. Only turning
                        // it on shows the notice dialog with the balance rules.
                        if (DbUtils.getBean().many) {
                            editManyCharge(0)
                        } else {
                            BaseIosDialog().setTitle("注意事项").setMsg("" +
                                    "1.充电账户余额不可低于100元/车。\n" +
                                    "2.使用时请确保您的充电账户余额充足。\n" +
                                    "3.充电账户余额低于100元后，将无法启动充电业务。\n" +
                                    "4.充电结束后会根据实际充电金额从充电账户余额中扣除。") { it.gravity = Gravity.LEFT }
                                .setLeftTextView("取消")
                                .setRightTextView("确认") {
                                    // The status is checked again on confirm, because a charge may
                                    // have started while the dialog was open.
                                    checkCharingStatus2{
                                        if (it) {
                                            showToast("账户当前正进行充电服务\n无法关闭/开启多车充电服务\n请停止车辆充电服务后再试")
                                        } else {
                                            openManyCharge()
                                        }
                                    }
                            }.show()
                        }
                    }
                }
            }
            R.id.ll_setting_clear_cache -> {//清理缓存
                // cache is zero when initData measured nothing or after a clear in this session,
                // so the dialog is skipped and a toast is shown instead.
                if (cache == 0L) {
                    showToast("没有缓存");
                    return
                }
                BaseIosDialog().setTitle("温馨提示").setMsg("您是否确认清理缓存？")
                    .setLeftTextView("取消").setRightTextView("确认") {
                        CleanUtils.d();
                        CleanUtils.c()
                        // Resetting cache makes the next tap take the early return. The label is
                        // set to a literal 0KB rather than formatted again.
                        cache = 0
                        viewBinding.tvSettingClearCache.text = "0KB"
                        showToast("清除成功")
                    }.show()
            }
            R.id.tv_setting_about -> x().let {
                it.startActivity(Intent(it, AboutUsActivity::class.java).putExtras(bundleOf()))
            }
            R.id.tv_setting_evaluate -> toMarket()
            R.id.tv_setting_exit -> {
                BaseIosDialog().setTitle(resources.getString(R.string.warm_prompt))
                    .setMsg(resources.getString(R.string.confirm_exit)).setRightTextView("确定") {
                        // Logout runs only for a logged-in record. When isLogin is false,
                        // confirming closes the dialog with no request and no navigation.
                        if (DbUtils.getBean().isLogin) {
                            logout(object : KNetCallback<BaseBean<Boolean>>() {
                                override fun onSuccess(call: Call, result: BaseBean<Boolean>) {
                                    if (result.data) {
                                        // Local state is cleared only when the server returns
                                        // true. A false result or an IOException leaves the record
                                        // logged in and just shows the failure toast.
                                        LogoutUtil.logOut()
                                        // MainActivity is started with extra 3 before this screen
                                        // is finished.
                                        x().let {
                                            it.startActivity(
                                                Intent(it, MainActivity::class.java)
                                                    .putExtras(bundleOf("extra" to 3))
                                            )
                                        }
                                        x().finish()
                                        showToast("退出登录成功！")
                                    } else showToast("退出登录失败！")
                                }

                                override fun onError(call: Call, e: IOException) {
                                    super.onError(call, e)
                                    showToast("退出登录失败！")
                                }
                            })
                        }
                    }.setLeftTextView("取消").show()
            }
            R.id.tv_setting_modify_pw -> {
                // An empty stored password sends the user to VerificationCodeActivity with extra
                // 4. Any stored password opens ModifyPwPwActivity instead.
                if (isEmpty(DbUtils.getBean().pw)) x().let {
                    it.startActivity(
                        Intent(it, VerificationCodeActivity::class.java)
                            .putExtras(bundleOf("extra" to 4))
                    )
                } else x().let {
                    it.startActivity(Intent(it, ModifyPwPwActivity::class.java).putExtras(bundleOf()))
                }
            }
            R.id.tv_setting_msg_phone -> x().let {
                it.startActivity(Intent(it, MsgReminderActivity::class.java).putExtras(bundleOf()))
            }
            R.id.tv_setting_pay -> x().let {
                it.startActivity(
                    Intent(it, PaySettingActivity::class.java)
                        .putExtras(bundleOf("extra" to 0))
                )
            }
            // Each of the four web entries from here on opens WbActivity and passes the page
            // address as the String extra under the key extra.
            R.id.tv_setting_quanxian ->
                x().let {
                    it.startActivity(
                        Intent(it, WbActivity::class.java)
                            .putExtras(bundleOf("extra" to "https://app.charging.example:9100/APP/permissionDescription.html"))
                    )
                }
            R.id.tv_setting_sdk ->
                x().let {
                    it.startActivity(
                        Intent(it, WbActivity::class.java)
                            .putExtras(bundleOf("extra" to "https://app.charging.example:9100/APP/sdkList.html"))
                    )
                }
            R.id.tv_setting_xieyi ->
                x().let {
                    it.startActivity(
                        Intent(it, WbActivity::class.java)
                            .putExtras(bundleOf("extra" to "https://app.charging.example:9100/Protocol/index.html"))
                    )
                }
            R.id.tv_setting_yinsi ->
                x().let {
                    it.startActivity(
                        Intent(it, WbActivity::class.java)
                            .putExtras(bundleOf("extra" to "https://app.charging.example:9100/APP/privacy.html"))
                    )
                }

            R.id.tv_stting_link -> {
                // The companion flag is set before LinkActivity starts. It lives for the whole
                // process, and nothing in this class sets it back to false.
                isCanClose = true
                x().let {
                    it.startActivity(Intent(it, LinkActivity::class.java).putExtras(bundleOf()))
                }
            }
        }
    }

    /**
     * Wraps the imported two-argument editManyCharge, and the call below resolves to it because
     * this member takes one argument. The flag changes only inside onSuccess, and only for 0 or 1.
     * Any other value still saves the record and redraws the switch without changing many.
     */
    fun editManyCharge(i: Int) {
        editManyCharge(i, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                // The toast shows the nested message from the server, for both enabling and
                // disabling.
                showToast(result.data.data)
                DbUtils.getBean().let { bean ->
                    if (i == 0) bean.many = false else if (i == 1) bean.many = true
                    bean.save()
                    // The icon is read back from DbUtils.getBean() after saving, so it shows the
                    // stored value rather than i.
                    viewBinding.ivSettingMuchCar.setImageResource(if (DbUtils.getBean().many) R.drawable.select_switch_open_1_1 else R.drawable.select_switch_close_1_1)
                }
            }
        })
    }

    companion object {

        /**
         * Shared by every instance of this activity. Only the link entry sets it, to true.
         */
        var isCanClose = false

    }

    override fun getTitleView(): View? {
        // Status bar styling is applied here as a side effect, before the title view is returned.
        setStatusBarDark()
        return KTitleView2(this).setMidleText("设置")
    }
    /**
     * Total cache size measured in initData. The clear-cache branch checks it for zero and resets
     * it to 0 after clearing.
     */
    var cache: Long = 0
    override fun initData() {
        // Adds the figures for the internal and external cache directories, and the total is then
        // formatted with two as the second argument.
        cache = FileUtils.F(cacheDir) + FileUtils.F(externalCacheDir)
        viewBinding.tvSettingClearCache.text = FileUtils.b(cache, 2)
        // The switch starts from the locally stored many flag, not from the server.
        viewBinding.ivSettingMuchCar.setImageResource(if (DbUtils.getBean().many) R.drawable.select_switch_open_1_1 else R.drawable.select_switch_close_1_1)
        // The pay-settings entry is shown only when the MMKV key creditAlipaySwitch decodes to
        // true.
        viewBinding.tvSettingPay.visibility=if(MmkvUtils.decodeBoolean("creditAlipaySwitch"))View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume, so coming back from the app settings page opened by
        // iv_setting_msg shows the current notification permission state.
        viewBinding.ivSettingMsg.setImageResource(if (XXPermissions.m(this, "android.permission.POST_NOTIFICATIONS")) R.drawable.select_switch_open_1_1 else R.drawable.select_switch_close_1_1)
    }

   fun openManyCharge(){
        getIndividualMoneyByAndroid(object : KNetCallback<BaseBean<Result_1>>() {
            override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                // creditStatus 1 skips the balance test. Otherwise the balance must be at least
                // 100.0, so 99.99 gets the refusal toast and 100.0 goes on to editManyCharge(1).
                if (result.data.creditStatus==1||result.data.money>=100.0) {
                    editManyCharge(1)
                } else {
                    showToast("账户金额低于100元无法开启多车充电")
                }
            }
        })
    }
}
