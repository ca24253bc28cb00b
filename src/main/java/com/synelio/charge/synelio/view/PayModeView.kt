/*
 * Renders a payment-method picker with balance, WeChat and Alipay rows, driven by a
 * PaymentTypeBean loaded from the server. onResume fetches the bean, shows any server message and
 * picks a default through actionSelect. actionSelect stores selectedPayType and redraws all three
 * row icons and both authorization buttons from the bean's agree flags. The click handlers read
 * the same bean and page fields, so WeChat and Alipay rows stay inert until the bean reports
 * consent, and page should be set through setUsePage before the Alipay authorization button is
 * used.
 */
package com.synelio.charge.synelio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dylanc.longan.n
import com.mo.lib.utils.MmkvUtils
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ViewPayModeBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.PaymentTypeBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCreditPaymentType
import com.synelio.charge.synelio.modle.view.dialog.changeAgreeWeiXin
import com.synelio.charge.synelio.modle.view.dialog.changeAgreeZhiFuBao
import okhttp3.Call

class PayModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    private var viewBind: ViewPayModeBinding

    init {
        val from = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout directly as a child of this FrameLayout.
        viewBind = DataBindingUtil.inflate(from, R.layout.view_pay_mode, this, true)
        viewBind.apply {
            // The balance row is selectable at any time, while the next two rows ignore taps until
            // their agree flag is true.
            llViewPayModePerson.setClick { actionSelect(bean.balancePayType) }
            llViewPayModeWeixin.setClick {
                if (bean.agreeWeXin) actionSelect(bean.wechatPayType)
            }
            // The Alipay row's visibility is read once from the stored flag at construction, so a
            // later change to the flag shows only in a newly built view.
            llViewPayModeZhifubao.setVisibility(if (MmkvUtils.decodeBoolean("creditAlipaySwitch")) View.VISIBLE else View.GONE)
            llViewPayModeZhifubao.setClick {
                if (bean.agreeZhiFuBao) actionSelect(bean.aliPayPayType)
            }
            tvViewPayModeWeixinAgreement.setClick {
                // The authorization flow starts only when the bean's status is 0, whatever the
                // current agree flag.
                if (bean.wechatPayStatus == 0) changeAgreeWeiXin(false)
            }
            tvViewPayModeZhifubaoAgreement.setClick(3000) {
                // page is mapped to the value passed to the Alipay flow: 0 sends 2, 1 sends 3, 2
                // sends 1, and anything else, including the default -1 and 3, sends -1.
                if (bean.aliPayStatus == 0) changeAgreeZhiFuBao(
                    it,
                    when (page) {
                        0 -> 2
                        1 -> 3
                        2 -> 1
                        else -> -1
                    },
                    bean
                )
            }
        }
    }

    /**
     * Each row is marked selected only when its type string equals select. A type whose agree flag
     * is false keeps the dimmed icon even if it matches, yet selectedPayType still records it.
     */
    fun actionSelect(select: String = "") {
        selectedPayType = select
        viewBind.apply {
            ivViewPayModePersonSelect.setImageResource(if (select == bean.balancePayType) R.drawable.select_round_yes_1 else R.drawable.select_round_no_1)
            ivViewPayModeWeixinSelect.setImageResource(
                if (bean.agreeWeXin) {
                    if (select == bean.wechatPayType) R.drawable.select_round_yes_1 else R.drawable.select_round_no_1
                } else {
                    R.drawable.select_round_no_2
                }
            )
            ivViewPayModeZhifubaoSelect.setImageResource(
                if (bean.agreeZhiFuBao) {
                    if (select == bean.aliPayPayType) R.drawable.select_round_yes_1 else R.drawable.select_round_no_1
                } else {
                    R.drawable.select_round_no_2
                }
            )
            initAgreeView(tvViewPayModeWeixinAgreement, bean.agreeWeXin)
            initAgreeView(tvViewPayModeZhifubaoAgreement, bean.agreeZhiFuBao)
        }
    }

    /**
     * Authorized buttons get blue text on a white background reading "authorized"; unauthorized
     * ones get white text on a blue background reading "go authorize".
     */
    fun initAgreeView(textView: TextView, agree: Boolean) {
        textView.setTextColor((if (agree) "#0025C2" else "#ffffff").n())
        textView.setBackgroundResource(if (agree) R.drawable.corner_4_solid_fff else R.drawable.cor_3_sol_0025c2)
        textView.text = if (agree) "已授权" else "去授权"
    }

    /**
     * These fields are shared by the click handlers, actionSelect and onResume, and start empty
     * until the first successful fetch.
     */
    var selectedPayType = ""
    var bean = PaymentTypeBean()
    var page = -1
    fun onResume(selected: String = "", block: () -> Unit = {}) {
        getCreditPaymentType(object : KNetCallback<BaseBean<PaymentTypeBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<PaymentTypeBean>) {
                // The bean is replaced before selection so that actionSelect compares against the
                // freshly loaded type strings.
                bean = result.data
                if (!result.data.msg.isEmpty()) showToast(result.data.msg)
                // An empty selected picks balance, "-1" is resolved as below, and any other value
                // is passed through unchanged.
                if (selected.isEmpty()) {
                    actionSelect(result.data.balancePayType)
                } else if (selected == "-1") {
                    // "-1": prefer Alipay when it is authorized, otherwise fall back to balance
                    actionSelect(if (bean.agreeZhiFuBao) result.data.aliPayPayType else result.data.balancePayType)
                } else {
                    actionSelect(selected)
                }
                // block runs only after a successful response, once the new selection has been
                // drawn.
                block()
            }
        })
    }

    /**
     * Pages 0 and 1 behave the same; page 2 hides the title and balance row; page 3 only shrinks
     * the text and margins.
     */
    fun setUsePage(page: Int) {
        this.page = page
        viewBind.apply {
            when (page) {
                0 -> {
                    tvViewPayModeTitle.setVisibility(View.VISIBLE)
                    llViewPayModePerson.setVisibility(View.VISIBLE)
                }

                1 -> {
                    tvViewPayModeTitle.setVisibility(View.VISIBLE)
                    llViewPayModePerson.setVisibility(View.VISIBLE)
                }

                2 -> {
                    tvViewPayModeTitle.setVisibility(View.GONE)
                    llViewPayModePerson.setVisibility(View.GONE)
                }

                3 -> {
                    tvViewPayModeTitle.setTextSize(13f)
                    llViewPayModePerson.layoutParams.apply {
                        // The balance row's LayoutParams object is assigned to all three rows, so
                        // afterwards they share one instance and a change to one row's params
                        // affects the others.
                        val mlp = this as MarginLayoutParams
                        mlp.leftMargin = 0
                        llViewPayModePerson.setLayoutParams(mlp)
                        llViewPayModeWeixin.setLayoutParams(mlp)
                        llViewPayModeZhifubao.setLayoutParams(mlp)
                    }
                    tvViewPayModePerson.setTextSize(11f)
                    tvViewPayModeWeixin.setTextSize(11f)
                    tvViewPayModeZhifubao.setTextSize(11f)
                    tvViewPayModeWeixinAgreement.setTextSize(11f)
                    tvViewPayModeZhifubaoAgreement.setTextSize(11f)
                }
            }
        }

    }

}
