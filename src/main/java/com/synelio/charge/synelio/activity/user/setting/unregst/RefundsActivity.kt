/*
 * Shows an account-cancellation or refund screen built from an AccountBalanceBean, then sends the
 * matching request. initData copies the bean's flag into mMoneyType and uses it with whatCome to
 * set the title, the balance rows, the tips and the confirm button. onClickView disables the
 * confirm button, checks the charging status and calls goTo. goTo uses the same mMoneyType to
 * choose between zhuxiao (the cancellation request), handing off to UserRefundActivity, or a
 * confirm dialog that calls individualRefund. The clickability of tv_refunds_ok acts as a lock
 * across these steps: a tap turns it off, and the cancel, error and result handlers turn it back
 * on.
 */
package com.synelio.charge.synelio.activity.user.setting.unregst

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.os.bundleOf

import com.dylanc.longan.n
import com.dylanc.longan.x
import com.dylanc.longan.k
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KSpan
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.content.finishActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setUnderline
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.data.getStringLimitSize
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityRefundsBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.AccountBalanceBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkCharingStatus2
import com.synelio.charge.synelio.modle.https.individualCancellation
import com.synelio.charge.synelio.modle.https.individualRefund
import com.synelio.charge.synelio.view.dialog.UnRegistDialog
import com.xuexiang.xaop.annotation.SingleClick

import java.io.IOException

import okhttp3.Call

class RefundsActivity : BaseActivityLd<ActivityRefundsBinding>() {

    /**
     * Evaluated once on first access and then cached by lazy. The later !! uses assume a bean was
     * found under the key "extra", the same key goTo uses when it forwards the bean to
     * UserRefundActivity.
     */
    val bengBean: AccountBalanceBean? by lazy { k<AccountBalanceBean>("extra").value }

    /**
     * Copy of the bean's flag taken in initData. goTo and zhuxiao branch on it, so initData must
     * run before any click is handled.
     */
    private var mMoneyType: String? = null


    override fun initData() {
        // Because of the !!, a missing bean throws here, before any view is set up.
        mMoneyType = bengBean!!.flag
        viewBinding.tvRefundHasMoney1All.text = bengBean?.balanceMoney.getStringLimitSize()
        viewBinding.tvRefundHasMoney1Can.text = bengBean?.refundMoney.getStringLimitSize()
        // The flag picks both the layout here and the action in goTo(). "0" offers cancellation,
        // while "1", "2" and "3" show the balance rows. goTo() handles "3" the same as "2".
        if (mMoneyType == "0") {

            viewBinding.tvRefundsNoMoneyTips.visibility = View.VISIBLE
            viewBinding.tvRefundsTitle.text = "申请注销"
            viewBinding.tvRefundsOk.text = "确认注销"
            viewBinding.tvRefundsOk.visibility = View.VISIBLE
        }
        //有余额
        else if (mMoneyType == "1") {
            // Within flag "1", whatCome picks the variant: 1 shows the linked notice and hides the
            // confirm button, and 2 shows a short warning with a refund button.
            if (bengBean!!.whatCome == 1) {
                //有余额 提示
                viewBinding.tvRefundHasMoney1Tips.movementMethod = LinkMovementMethod.getInstance()

                SpannableStringUtil()
                    .add("注意：\n")
                    .add("您的余额包含不可退金额，您可到\"")
                    .add("我的钱包") {
                        setColor("#4786F7".n)
                        setUnderline()
                    }
                    .add("-退款\"退回部分余额\n如您坚持注销账户并放弃不可退金额，请在可退金额全部退款后联系客服申请注销。\n客户服务电话："

                    )
                    .add(KConstant.PHONE_NUMBER_CUSTOM_SERVICE) {
                        setColor("#4786F7".n)
                        setUnderline()
                        // The span carries a "tel:" URI built from the service number, so a tap
                        // targets the dialer for that number.
                        setClick(object : KSpan("tel:" + KConstant.PHONE_NUMBER_CUSTOM_SERVICE) {})
                    }
                    .inToView(viewBinding.tvRefundHasMoney1Tips)
                viewBinding.tvRefundHasMoney1Tips.visibility = View.VISIBLE
                viewBinding.llRefundHasMoney1.visibility = View.VISIBLE
                viewBinding.tvRefundsOk.visibility = View.GONE

            }
            else if (bengBean!!.whatCome == 2) {
                viewBinding.tvRefundsTitle.text = "申请退款"
                viewBinding.tvRefundHasMoney1Tips.text = "您的余额包含不可退金额，是否继续退款"

                viewBinding.tvRefundHasMoney1Tips.visibility = View.VISIBLE
                viewBinding.llRefundHasMoney1.visibility = View.VISIBLE

                viewBinding.tvRefundsOk.text = "申请退款"
                viewBinding.tvRefundsOk.visibility = View.VISIBLE
            }

        }
        else if (mMoneyType == "2") {
            viewBinding.tvRefundsTitle.text = "申请退款"
            viewBinding.llRefundHasMoney1.visibility = View.VISIBLE

            viewBinding.tvRefundsOk.text = "申请退款"
            viewBinding.tvRefundsOk.visibility = View.VISIBLE
        } else if (mMoneyType == "3") {

            viewBinding.tvRefundsTitle.text = "申请退款"

            // A refundable amount that differs from the balance means part of the balance cannot
            // be refunded, so the warning is shown. For example, balance 50.0 with refund 30.0
            // shows it, while 50.0 with 50.0 leaves the text empty and the view still visible.
            if (bengBean!!.balanceMoney != bengBean!!.refundMoney)
                viewBinding.tvRefundHasMoney1Tips.text = "您的余额包含不可退金额，是否继续退款"
            else
                viewBinding.tvRefundHasMoney1Tips.text = ""

            viewBinding.tvRefundHasMoney1Tips.visibility = View.VISIBLE
            viewBinding.llRefundHasMoney1.visibility = View.VISIBLE
            viewBinding.tvRefundsOk.text = "申请退款"
            viewBinding.tvRefundsOk.visibility = View.VISIBLE
        }
    }

    override fun isImmerseBar(): Boolean {
        return true
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        // The back icon closes the screen and tv_refunds_ok starts the request flow; any other id
        // only reaches the super call.
        when (view.id) {
            R.id.iv_refunds_back -> {
                finishActivity(this)
            }
            R.id.tv_refunds_ok -> {
                // The button stays disabled until a later handler turns it back on, so a second
                // tap cannot send a duplicate request while the charging check or a dialog is
                // still pending.
                view.isClickable = false
                // Only a non-charging result reaches goTo; while charging, the user sees just a
                // toast.
                checkCharingStatus2(view) { charging ->

                    if (charging) showToast("充电中无法操作")
                    else {
                        goTo()
                    }
                }
            }
        }

    }

    /**
     * Dispatches on mMoneyType: "0" sends the cancellation, while "1", "2" and "3" run a refund.
     * Each refund path either re-enables tv_refunds_ok (on a zero amount, a dialog cancel, a
     * network error or a server reply) or leaves the screen.
     */
    private fun goTo() {
        if (mMoneyType == "0") {
            zhuxiao()
        } else if (mMoneyType == "2" || mMoneyType == "3") {
            //直接 退款
            if (bengBean!!.refundMoney == 0.0) {
                showToast("没有可退余额")
                viewBinding.tvRefundsOk.isClickable = true
                return
            }
            // With htmlFlag "2", the refund continues on UserRefundActivity, which receives the
            // bean under "extra" while this screen finishes. Any other value confirms in a dialog
            // and calls individualRefund directly.
            if (bengBean!!.htmlFlag == "2") {
                val context: Context = x()
                val bundle: Bundle = bundleOf("extra" to bengBean!!)
                val intent = Intent(context, UserRefundActivity::class.java).putExtras(bundle)
                context.startActivity(intent)
                x().finish()
            } else {
                BaseIosDialog()
                    .setMsg("确认是否退款!")
                    .setRightTextView("确定") {
                        // Turns off the dialog's confirming view so it cannot fire a second refund
                        // request.
                        it.isClickable = false
                        individualRefund(bengBean!!.refundMoney, bengBean!!.whatCome,
                            object : KNetCallback<BaseBean<BaseBean<Boolean>>>() {
                                // After a network failure the user stays on this screen and the
                                // button works again.
                                override fun onError(call: okhttp3.Call, e: IOException) {
                                    super.onError(call, e)
                                    viewBinding.tvRefundsOk.isClickable = true
                                }

                                override fun onSuccess(
                                    call: Call,
                                    result: BaseBean<BaseBean<Boolean>>
                                ) {
                                    // The inner Boolean is the request outcome: true opens
                                    // UnRegistDialog and false toasts the server's message. In
                                    // both cases the button is re-enabled afterwards.
                                    if (result.data.data!!) {
                                        // whatCome 1 gets the text saying the account is frozen
                                        // during the refund and cancelled once it completes; other
                                        // values get the plain refund-in-progress text.
                                        if (bengBean!!.whatCome == 1)
                                            UnRegistDialog(
                                                "申请中",
                                                "退款会在3个工作日内到达，\n退款期间账户为冻结状态，\n退款完成后账户将自动注销",
                                                bengBean!!.whatCome
                                            ).show()
                                        else
                                            UnRegistDialog(
                                                "退款处理中",
                                                "退款预计将于3个工作日内沿原支付渠道到达，请留意账户状态",
                                                bengBean!!.whatCome
                                            ).show()
                                    } else {
                                        showToast(result.data.message)
                                    }
                                    viewBinding.tvRefundsOk.isClickable = true

                                }
                            }
                        )

                    }
                    .setLeftTextView("取消") {
                        viewBinding.tvRefundsOk.isClickable = true

                    }
                    .show()
            }

        } else if (mMoneyType == "1") {
            if (bengBean!!.refundMoney == 0.0) {
                showToast("没有可退余额")
                viewBinding.tvRefundsOk.isClickable = true

                return
            }
            if (bengBean!!.htmlFlag == "2") {
                // Same hand-off as on the flag "2" and "3" path, done here through the library's
                // startActivity helper with the bean as argument.
                startActivity(UserRefundActivity::class.java, bengBean!!)
                this.finish()
            } else {
                BaseIosDialog()
                    .setMsg("确认是否退款!")
                    .setRightTextView("确定") {
                        individualRefund(bengBean!!.refundMoney, bengBean!!.whatCome,
                            object : KNetCallback<BaseBean<BaseBean<Boolean>>>() {
                                override fun onSuccess(
                                    call: Call,
                                    result: BaseBean<BaseBean<Boolean>>
                                ) {
                                    if (result.data.data!!) {
                                        // Unlike the other refund path, this dialog is built
                                        // without whatCome and shows the refund-in-progress text
                                        // whatever the bean holds.
                                        UnRegistDialog(
                                            "退款处理中",
                                            "退款预计将于3个工作日内沿原支付渠道到达，请留意账户状态",
                                        ).show()
                                    } else {
                                        showToast(result.data.message)
                                    }
                                    viewBinding.tvRefundsOk.isClickable = true

                                }

                                override fun onError(call: okhttp3.Call, e: IOException) {
                                    super.onError(call, e)
                                    viewBinding.tvRefundsOk.isClickable = true
                                }

                            }
                        )
                    }
                    .setLeftTextView("取消") {
                        viewBinding.tvRefundsOk.isClickable = true

                    }
                    .show()

            }
        }
    }

    /**
     * Sends the cancellation request. A true inner result shows UnRegistDialog for flag "0", and a
     * false one toasts result.data.msg. Every reply or error makes tv_refunds_ok clickable again.
     */
    private fun zhuxiao() {
        individualCancellation(
            object : KNetCallback<BaseBean<BaseBean<Boolean>>>() {
                override fun onError(call: okhttp3.Call, e: IOException) {
                    super.onError(call, e)
                    viewBinding.tvRefundsOk.isClickable = true
                }

                override fun onSuccess(call: okhttp3.Call, result: BaseBean<BaseBean<Boolean>>) {
                    if (result.data.data!!) {
                        // The success dialog's text depends on mMoneyType; for flag "0" it has a
                        // title and an empty message and passes whatCome through.
                        if (mMoneyType == "0") {
                            //无余额 申请注销
                            UnRegistDialog(
                                "注销成功",
                                "",
                                bengBean!!.whatCome
                            ).show()


                        } else if (mMoneyType == "2") { //直接申请退款
                            UnRegistDialog(
                                "申请中",
                                "退款会在3个工作日内到达，\\n退款期间账户为冻结状态，\\n退款完成后账户将自动注销",
                                bengBean!!.whatCome
                            ).show()
                        }
                        viewBinding.tvRefundsOk.isClickable = true
                    } else {
                        showToast(result.data.msg)
                        viewBinding.tvRefundsOk.isClickable = true
                    }
                }
            }
        )
    }
}
