/*
 * Collects a parking-fee appeal for the bill passed in under the "extra" key, validates it and
 * submits it. A click on the next button reads the remark, amount and contact fields. The contact
 * is checked through checkPhoneNumber, and then the amount through an ordered chain of checks.
 * Only input that passes every check reaches addApply, which posts the appeal and, on success,
 * replaces this screen with the appeal history list.
 */
package com.synelio.charge.synelio.activity.user.customservice.appeal

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityApplyBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.parkingComplaint
import com.synelio.charge.synelio.modle.https.checkPhoneNumber
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import java.io.IOException
import java.util.Objects
import okhttp3.Call

/**
 * 停车费申诉页
 */
class AppealActivity : BaseVbActivity<ActivityApplyBinding>() {

    /**
     * Read lazily on first access, so the intent extra must already be set when initData or
     * addApply first touches it.
     */
    val bean: ChargeBillListBean? by lazy { k<ChargeBillListBean>("extra").value }


    /**
     * Does nothing unless DbUtils reports a logged-in user. The next button stays unclickable
     * until the request fails, which blocks duplicate submissions while a request is pending.
     */
    private fun addApply(
        remark: String,
        money: String, phone: String
    ) {
        if (DbUtils.getBean().isLogin) {
            viewBinding.tvApplyNext.isClickable = false
            parkingComplaint(
                bean!!.code,
                remark,
                money,
                phone,
                object : KNetCallback<BaseBean<Objects>>() {
                    override fun onError(
                        call: Call,
                        e: IOException
                    ) {
                        super.onError(call, e)
                        // Only the error path re-enables the button; on success the activity
                        // finishes, so it is never re-enabled.
                        viewBinding.tvApplyNext.isClickable = true
                    }

                    override fun onSuccess(
                        call: Call, result: BaseBean<Objects>
                    ) {
                        // Opens the history list with an empty bundle, then closes this page so
                        // that back navigation skips the submitted form.
                        val context: Context = x()
                        context.startActivity(Intent(context, AppealRecordListActivity::class.java).putExtras(
                            bundleOf()
                        ))
                        x().finish()
                    }
                })
        }


    }


    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {

            R.id.tv_apply_next -> {
                val remark = viewBinding.etApplyBz.text.toString()
                val money = viewBinding.etApplyMoney.text.toString()
                val phone = viewBinding.tvApplyLxfs.text.toString()
                // The callback result is read as -1 for an empty contact and 0 for an invalid
                // number; any other value passes on to the amount checks.
                checkPhoneNumber(phone) {
                    when {
                        it == -1 -> {
                            showToast("联系方式不能为空")
                        }
                        it == 0 -> {
                            showToast("请输入正确的手机号")
                        }
                        money.isEmpty() -> {
                            showToast("申诉金额不能为空")
                        }
                        money == "." -> {
                            showToast("请输入正确的申诉金额")
                        }
                        money.toDouble() == 0.0 -> {
                            showToast("申诉金额不能为0")
                        }
                        // 9999.99 passes, while "10000" parses to 10000.0 and is rejected.
                        money.toDouble() > 9999.99 -> {
                            showToast("申诉金额不能超过10000元")
                        }
                        else -> {
                            addApply(remark, money,  phone)
                        }
                    }
                }
            }
        }
    }

    /**
     * Also darkens the status bar; the right-side "history" text opens the same history list
     * without closing this page.
     */
    override fun getTitleView(): View {
        setStatusBarDark()
        return KTitleView2(this).setMidleText("停车费申诉").setRightText(
            "申诉历史  "
        ) {
            val context: Context = x()
            context.startActivity(Intent(context, AppealRecordListActivity::class.java).putExtras(
                bundleOf()
            ))
        }
    }

    override fun initData() {

        // Hands the bill to the layout's data binding so its fields render from the bean.
        viewBinding.bean = bean

        // Replaces any filters already on the amount field with this single MaxTextLengthFilter.
        viewBinding.etApplyMoney.filters =
            arrayOf<InputFilter>(MaxTextLengthFilter(5, true, ""))

    }
}
