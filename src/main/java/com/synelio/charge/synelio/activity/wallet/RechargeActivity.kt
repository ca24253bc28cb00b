/*
 * Runs the account recharge screen. The user picks an amount from a three-column grid of preset
 * values, or types one in a dialog from the last cell. Each new amount triggers a query for
 * matching discount activities, and that query shows or hides the activity list and the join
 * toggle. On confirm, the amount is checked against server-supplied limits. It is then paid by one
 * of three modes: the token and verification-code flow (mode 0), alipay (mode 1) or weixinPay (any
 * other mode). The balance line is reloaded on every resume.
 */
package com.synelio.charge.synelio.activity.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.dylanc.longan.x
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.openSoftKeyboard
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.view.recyclerview.layoutG
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.databinding.ActivityRecharge2Binding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.JudgeSubWalletBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.PayResultSubEBean
import com.synelio.charge.synelio.modle.beankt.RechargeActivitysBean
import com.synelio.charge.synelio.modle.beankt.RechargeLimtBean
import com.synelio.charge.synelio.modle.beankt.RechargeResultBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.agreementRecharge
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.alipay
import com.synelio.charge.synelio.modle.https.judgeSubWallet
import com.synelio.charge.synelio.modle.https.rechargeJudgeActivity
import com.synelio.charge.synelio.modle.https.selectAccountBalance
import com.synelio.charge.synelio.modle.https.selectRechargeLimit
import com.synelio.charge.synelio.modle.https.subEWalletPayForOutterV2
import com.synelio.charge.synelio.modle.https.weixinPay
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.InputVerificationCodeDialog
import com.synelio.charge.synelio.modle.view.dialog.PayRmbDialog
import com.synelio.charge.synelio.wxapi.WXPayEntryActivity
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call
import java.io.IOException

class RechargeActivity : BaseActivityLd<ActivityRecharge2Binding>() {
    var money = "100"
    /**
     * Index of the highlighted grid cell; index 5 is the custom-amount cell.
     */
    var selectPosition = 1

    /**
     * Assigned in initView. getPayActivity dereferences it with !!, so it must not run before
     * initView has set it.
     */
    private var youHuiAdapter: BaseQuickAdapter<RechargeActivitysBean.Data, BaseViewHolder>? = null
    /**
     * Fallback limits of 10 and 5000. They stay in force if selectRechargeLimit fails or has not
     * answered yet.
     */
    private var min = 10.00
    private var max = 5000.00

    /**
     * 查询号码存在的充值满减活动
     */
    fun getPayActivity(money: String) {
        // Blocks the confirm button while the query is pending, so the isJoinActivity flag sent
        // with a payment matches the current amount. It is unblocked on success or error.
        viewBinding.btnRechargeOk.isClickable = false
        rechargeJudgeActivity(money, object :
            KNetCallback<BaseBean<RechargeActivitysBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<RechargeActivitysBean>) {
                // An empty activity list also clears the join flag, so payments send 0 for it.
                if (result.data.data.isEmpty()) {
                    viewBinding.isJoinActivity = false
                    viewBinding.isHasActivity = false
                } else {
                    // Found activities replace the adapter contents, and joining is switched on by
                    // default.
                    youHuiAdapter!!.setNewInstance(result.data.data.toMutableList())
                    viewBinding.isJoinActivity = true
                    viewBinding.isHasActivity = true
                }
                viewBinding.btnRechargeOk.isClickable = true
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.isJoinActivity = false
                viewBinding.isHasActivity = false
                viewBinding.btnRechargeOk.isClickable = true
            }

            override fun onStatusZero(zeroMsg: String) {
            }
        })
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            // Flips the join flag that every payment sends as 1 or 0. The flag is nullable, which
            // is why the payment calls read it with !!.
            R.id.iv_recharge_isJoinActivity -> {
                viewBinding.isJoinActivity = !viewBinding.isJoinActivity
            }

            R.id.rl_recharge_rmb -> {
                viewBinding.payMode = 0
            }

            R.id.rl_alipay_money -> {
                viewBinding.payMode = 1
            }

            R.id.rl_wechat_money -> {
                viewBinding.payMode = 2
            }

            R.id.btn_recharge_ok -> {
                // After the custom dialog is closed with its close button, money is "0".
                // Confirming then shows the minimum warning, for example 0 < 10.
                val moneyDouble = money.toDouble()
                if (moneyDouble < min) {
                    BaseIosDialog().setTitle(resources.getString(R.string.warm_prompt))
                        .setMsg("最少充值金额为${getStringLimitSize(min, 0)}元,请重新输入!")
                        .setRightTextView("确定")
                        .show()
                    return
                }
                if (moneyDouble > max) {
                    BaseIosDialog().setTitle(resources.getString(R.string.warm_prompt))
                        .setMsg("最多充值金额为${getStringLimitSize(max, 0)}元,请重新输入!")
                        .setRightTextView("确定")
                        .show()
                    return
                }
                when (viewBinding.payMode) {
                    0 -> {
                        // The button stays disabled while the dialogs are open. It comes back at
                        // once when no token is returned, or 1000 ms after the token dialog is
                        // dismissed.
                        view.isClickable = false
                        PayRmbDialog(money
                        ) { token ->
                            if (token != null) {
                                // The verification-code dialog opens only after PayRmbDialog
                                // returns a token. Its callback starts the payment with that
                                // token's token and merchantNo fields.
                                InputVerificationCodeDialog {
                                    loadingShow()
                                    subEWalletPayForOutterV2(
                                        money,
                                        token.token!!,
                                        token.merchantNo!!,
                                        if (viewBinding.isJoinActivity!!) 1 else 0,
                                        object : KNetCallback<BaseBean<PayResultSubEBean>>() {
                                            override fun onSuccess(
                                                call: Call,
                                                result: BaseBean<PayResultSubEBean>
                                            ) {
                                                // A result_code of "1" is the success path. Any
                                                // other code only shows result_text as a toast, and
                                                // the screen stays open.
                                                if (result.data.result_code == "1") {
                                                    // charge_price is overwritten with the locally
                                                    // chosen amount, so the result screen shows what the
                                                    // user selected. Any result_text containing 成功 is
                                                    // normalized to 充值成功.
                                                    result.data.charge_price = money
                                                    val bean = RechargeResultBean(
                                                        if (result.data.result_text.contains("成功")) "充值成功" else result.data.result_text,
                                                        "¥${getStringLimitSize(result.data.charge_price)}",
                                                        "${result.data.payType}  (${result.data.organizationName})",
                                                        result.data.payTime,
                                                        result.data.orderCode
                                                    )
                                                    // The result bean goes to WXPayEntryActivity under
                                                    // the "extra" key, and this screen finishes.
                                                    x().startActivity<WXPayEntryActivity>(
                                                        "extra" to bean
                                                    )
                                                    x().finish()
                                                } else {
                                                    showToast(result.data.result_text)
                                                }
                                            }

                                            // The loading indicator is hidden in onComplete rather
                                            // than onSuccess, so it also closes when the request
                                            // fails.
                                            override fun onComplete(call: Call, e: Throwable?) {
                                                super.onComplete(call, e)
                                                loadingOver()
                                            }
                                        }
                                    )
                                }.show()
                            } else {
                                view.isClickable = true
                            }
                        }.setOnDismissListener {
                            handler.postDelayed({
                                view.isClickable = true
                            }, 1000)
                        }
                    }

                    1 -> {
                        // The amount is sent as an integer here, unlike mode 0, which passes the
                        // money string.
                        alipay(money.toInt(), if (viewBinding.isJoinActivity!!) 1 else 0)
                    }

                    else -> {
                        weixinPay(money.toInt(), if (viewBinding.isJoinActivity!!) 1 else 0)
                    }
                }
            }
        }
    }

    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText("账户充值")
    }

    override fun initData() {
        // The limits load asynchronously. A confirm tapped before the response arrives is checked
        // against the 10/5000 fallbacks.
        selectRechargeLimit(object : KNetCallback<BaseBean<RechargeLimtBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<RechargeLimtBean>) {
                max = result.data.data.rechargeMaxFee.toDouble()
                min = result.data.data.rechargeMinFee.toDouble()
            }
        }
        )
        judgeSubWallet(object : KNetCallback<BaseBean<JudgeSubWalletBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<JudgeSubWalletBean>) {
                // The mode-0 row is visible only for a sub wallet, and mode 1 becomes the default
                // otherwise. Until this answers, the mode is the 0 set in initView.
                viewBinding.rlRechargeRmb.visibility = if (result.data.isSubWallet) View.VISIBLE else View.GONE
                viewBinding.payMode = if (result.data.isSubWallet) 0 else 1
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // On failure only the mode falls back to 1; the mode-0 row keeps its current
                // visibility.
                viewBinding.payMode = 1
            }
        })
        // Loads activities for the initial amount of "100".
        getPayActivity(money)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.payMode = 0
        viewBinding.tvRechargeCzxy.agreementRecharge()

        // The sixth entry is the custom slot. After a custom amount is confirmed, its text becomes
        // that amount plus 元.
        val list = arrayListOf("50", "100", "200", "500", "1000", "其他金额")
        viewBinding.krvAccountCharge.layoutG(3).setAdapter(
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_choose_money,
                list
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val tv = holder.getView<TextView>(R.id.tv_item_choose_money)
                    // Index 5 gets no 元 suffix because its stored text either is the prompt or
                    // already ends in 元.
                    tv.text = if (holder.adapterPosition != 5) "${item}元" else item
                    tv.setTextColor(
                        Color.parseColor(
                            if (holder.adapterPosition == selectPosition) "#FFFFFF" else "#333333"
                        )
                    )
                    tv.background = getDrawable(
                        if (holder.adapterPosition == selectPosition) {
                            R.drawable.cor_3_sol_0025c2
                        } else {
                            R.drawable.cor_3_sol_fff4f5f9
                        }
                    )
                    // The click handler is rebound on every bind. It reads layoutPosition at click
                    // time, so the tapped cell becomes the selected one.
                    holder.itemView.setClick {
                        selectPosition = holder.layoutPosition
                        if (holder.layoutPosition != 5) {
                            money = item
                            getPayActivity(item)
                            // Choosing a preset resets the custom cell label. notifyDataSetChanged
                            // then redraws every cell's highlight.
                            data[5] = "其他金额"
                            notifyDataSetChanged()
                        } else {
                            // Tapping the custom cell selects it before the dialog opens. If the
                            // dialog is closed with its close button, the selection stays on index
                            // 5 with money reset.
                            object : BaseDialog(R.layout.dialog_rechang) {
                                override fun doWhat() {
                                    findViewById<View>(R.id.iv_recharge_cha).setOnClickListener {
                                        data[5] = "其他金额"
                                        money = "0"
                                        notifyDataSetChanged()
                                        dismiss()
                                    }
                                    val et = findViewById<EditText>(R.id.et_recharge_money)
                                    val tv = findViewById<TextView>(R.id.tv_recharge_ok)
                                    et.addTextChangedListener(object : KTextWatcher() {
                                        override fun afterTextChanged(s: Editable?) {
                                            super.afterTextChanged(s)
                                            if (s != null) {
                                                // The confirm text is enabled only when the field
                                                // has content.
                                                tv.isEnabled = !(s.isEmpty())
                                                // A lone "0" is cleared, so a typed amount cannot
                                                // begin with zero. For example, typing "0" then "5"
                                                // leaves "5".
                                                if (s.toString() == "0") {
                                                    et.setText("")
                                                }
                                            }
                                        }
                                    })

                                    tv.setOnClickListener {
                                        if (isEmpty(et.text.toString())) {
                                            showToast("请输入充值金额")
                                        } else {
                                            // The typed text is stored as is and used both for the
                                            // activity query and for the cell label.
                                            money = et.text.toString()
                                            getPayActivity(money)
                                            data[5] = "${money}元"
                                            notifyDataSetChanged()
                                            dismiss()
                                        }
                                    }
                                    // The keyboard opens when the dialog shows and closes when it
                                    // is dismissed, whichever button dismissed it.
                                    setOnShowListener {
                                        openSoftKeyboard(et)
                                    }
                                    setOnDismissListener {
                                        closeSoftKeyboard(et)
                                    }
                                }
                            }.show()
                        }
                    }
                }
            }
        )
        youHuiAdapter = object : BaseQuickAdapter<RechargeActivitysBean.Data, BaseViewHolder>(
            R.layout.item_account_charge_youhui
        ) {
            override fun convert(holder: BaseViewHolder, item: RechargeActivitysBean.Data) {
                holder.getView<TextView>(R.id.tv_item_account_chanrge_youhui).text =
                    item.activityTheme
                // The detail link is shown only when avtivityModel is non-empty, because that
                // value forms the page path.
                holder.getView<TextView>(R.id.tv_item_account_chanrge_youhui_detail).isVisible =
                    !isEmpty(item.avtivityModel)
                holder.getView<TextView>(R.id.tv_item_account_chanrge_youhui_detail).setClick {
                    // The page URL carries activityCode. phoneNum is appended only when DbUtils
                    // reports a logged-in user.
                    x().startActivity<WbActivity>(
                        "extra" to "https://app.example:9100/${item.avtivityModel}?activityCode=${item.activityCode}${if (DbUtils.getBean().isLogin()) "&phoneNum=${DbUtils.getBean().phoneNum}" else ""}"
                    )
                }
            }
        }
        viewBinding.krvAccountYouhui.setAdapter(youHuiAdapter)
    }

    /**
     * The balance is reloaded on every resume, so returning from a payment flow refreshes it.
     */
    override fun onResume() {
        super.onResume()
        selectAccountBalance(0, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                // Builds a two-colour line: a dark label followed by the formatted balance with 元
                // in orange.
                SpannableStringUtil().add("当前账户余额：") {
                    setColor(Color.parseColor("#333333"))
                }.add("${getStringLimitSize(result.data.data)}元") {
                    setColor(Color.parseColor("#FF961E"))
                }.inToView(viewBinding.tvAccountChargeMoney)
            }
        })
    }
}
