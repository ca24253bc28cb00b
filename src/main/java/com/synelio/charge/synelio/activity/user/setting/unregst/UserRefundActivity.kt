/*
 * Collects a refund request: the balance bean in resultBean2 prefills the amount, and the user
 * fills in account, amount, payee name and reason. A tap on the confirm button checks those fields
 * in that order and stops with a toast at the first one that fails. Valid input opens a yes/no
 * dialog, and only its confirm branch shows the loading view and sends the request. The callback
 * then restores the button and reports the nested result. The button's clickable state is shared:
 * the cancel branch and the request completion must each reset it.
 */
package com.synelio.charge.synelio.activity.user.setting.unregst

import android.view.View
import com.dylanc.longan.k
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.data.getStringLimitSize
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityUserRefundBinding
import com.synelio.charge.synelio.modle.beankt.AccountBalanceBean
import com.synelio.charge.synelio.modle.https.submitRefundSubit
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.view.dialog.UnRegistDialog
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call

class UserRefundActivity : BaseVbActivity<ActivityUserRefundBinding>() {
    /**
     * Lazy, so it is first resolved when initData reads it rather than when the activity is
     * constructed.
     */
    val resultBean2: AccountBalanceBean? by lazy { k<AccountBalanceBean>(this, "extra").value }


    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("退款")
    }

    override fun initData() {
        viewBinding.etUserRefundMoney.setText(resultBean2?.refundMoney.getStringLimitSize())
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_user_refund_ok -> {
                val account = viewBinding.etUserRefundAccount.text.toString()
                if (account.isEmpty()) {
                    showToast("退款账号不能为空")
                    return
                } else if (account.length > 30) {
                    showToast("退款账号长度不能超过30位!")
                    return

                }
                val money = viewBinding.etUserRefundMoney.text.toString()
                if (money.isEmpty()) {
                    showToast("退款金额不能为空")
                    return
                } else if (money.toDoubleOrNull() == null) {
                    showToast("退款金额格式不正确")
                    return
                }
                val name = viewBinding.etUserRefundUserName.text.toString()
                if (name.isEmpty()) {
                    showToast("收款人姓名不能为空")
                    return
                }

                val why = viewBinding.etUserRefundWhy.text.toString()
                if (why.isEmpty()) {
                    showToast("退款原因不能为空")
                    return
                }
                // Blocks repeated taps until the dialog is dismissed or the request completes
                view.isClickable = false
                BaseIosDialog().setMsg("确认是否退款？").setRightTextView("确定") {
                    loadingShow()
                    submitRefundSubit(
                        account,
                        money.toDouble(),
                        name,
                        why,
                        resultBean2?.whatCome!!,
                        object : KNetCallback<BaseBean<BaseBean<Boolean>>>() {


                            // Runs after both success and failure, so this is the single place
                            // that re-enables the button and closes the loading view for a sent
                            // request.
                            override fun onComplete(call: Call, e: Throwable?) {
                                super.onComplete(call, e)
                                view.isClickable = true
                                loadingOver()
                            }

                            override fun onSuccess(
                                call: Call,
                                result: BaseBean<BaseBean<Boolean>>
                            ) {
                                // The outer response carries an inner one whose data flag decides
                                // the outcome. When the flag is false, the inner message is shown
                                // as a toast instead of the success dialog.
                                if (result.data.data)
                                    UnRegistDialog(
                                        "提交成功",
                                        "已发起人工退款流程，退款完成后会通过短信通知您，请耐心等待"
                                    ).show()
                                else
                                    showToast(result.data.message)
                            }
                        })

                }.setLeftTextView("取消") {
                    // Cancelling sends nothing, so no request callback will run, and the button
                    // has to be made clickable again here.
                    view.isClickable = true
                }.show()
            }
        }
    }
}
