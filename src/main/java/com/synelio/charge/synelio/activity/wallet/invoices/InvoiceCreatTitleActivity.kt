/*
 * Lets the user add or edit an invoice title, either personal or enterprise, and send it to the
 * server. The optional rowsBean drives the mode: type 0 means edit, so initData fills the form and
 * the heading says edit; anything else, including no bean, means add. viewBinding.isPersonal is
 * the shared state: initData sets it first, the two icons in onClickView toggle it, and the save
 * handler reads it to choose which checks to run and which kind of title to send. Saving runs the
 * checks in getTitleView, then calls saveInvoiceTitle, which sends the request and closes or
 * redirects on success.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.KLog
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isBankNumber
import com.mo.lib.utils.data.isEmail
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityCreatInvoiceTitleBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceTitleListBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.saveInvoiceTitle1
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import okhttp3.Call
import java.io.IOException

class InvoiceCreatTitleActivity : BaseVbActivity<ActivityCreatInvoiceTitleBinding>() {

    /**
     * Nullable. Its type picks the mode: 0 edits an existing title, 2 also opens the invoice list
     * after a successful save, and null or any other value just adds.
     */
    private val rowsBean by k<InvoiceTitleListBean>("extra")

    override fun getTitleView(): View? {
        setStatusBarDark()
        return KTitleView2(this).apply {
            // Only type 0 gets the edit heading, so a null bean (null != 0) shows the add heading.
            if (rowsBean?.type == 0) {
                setMidleText("编辑发票抬头")
            } else {
                setMidleText("新增发票抬头")
            }
            setRightText("保存") {
                val headerInvoice = viewBinding.etCreatInvoiceTitle.text.toString()
                val phone = viewBinding.etCreatInvoiceTitlePhoneNumber.text.toString()
                val email = viewBinding.etCreatInvoiceTitleEmail.text.toString()
                val enterpriseCode = viewBinding.etCreatInvoiceTitleEnterpriseCode.text.toString()
                val enterpriseAddress =
                    viewBinding.etCreatInvoiceTitleEnterpriseAddress.text.toString()
                val bankName = viewBinding.etCreatInvoiceTitleBankName.text.toString()
                val bankCount = viewBinding.etCreatInvoiceTitleBankCount.text.toString()

                // Checks run top to bottom and only the first failure shows a toast, so nothing is
                // sent until every earlier check passes. Phone is optional, but when given it
                // needs at least 7 characters, so "12345" is rejected. Email is required and must
                // be well-formed.
                when {
                    isEmpty(headerInvoice) -> showToast("发票抬头不能为空")
                    !isEmpty(phone) && phone.length < 7 -> showToast("请输入正确的电话号码")
                    isEmpty(email) -> showToast("电子邮箱不能为空")
                    !email.isEmail() -> showToast("邮箱格式错误")
                    // isPersonal is set in initData before the user can tap save, so the non-null
                    // assertion holds here. The personal branch skips the enterprise and bank
                    // checks, but it still passes on whatever those fields contain.
                    viewBinding.isPersonal!! -> {
                        //个人
                        saveInvoiceTitle(
                            phone,
                            headerInvoice,
                            enterpriseCode,
                            email,
                            enterpriseAddress,
                            bankName,
                            bankCount
                        )
                    }

                    !viewBinding.isPersonal!! -> {
                        //企业
                        when {
                            isEmpty(enterpriseCode) -> showToast("纳税人识别号不能为空")
                            // The taxpayer number must be exactly 15, 18 or 20 characters long, so
                            // a 16-character code is rejected.
                            enterpriseCode.length != 15 && enterpriseCode.length != 18 && enterpriseCode.length != 20 -> showToast(
                                "请输入正确的纳税人识别号"
                            )

                            // The bank number may be left empty, but if it is filled it must pass
                            // isBankNumber.
                            !isEmpty(bankCount) && !bankCount.isBankNumber() -> showToast("请输入正确的银行卡号")
                            else -> saveInvoiceTitle(
                                phone,
                                headerInvoice,
                                enterpriseCode,
                                email,
                                enterpriseAddress,
                                bankName,
                                bankCount
                            )
                        }
                    }
                }
            }
        }
    }

    private fun saveInvoiceTitle(
        phone: String,
        headerInvoice: String,
        enterpriseCode: String,
        email: String,
        enterpriseAddress: String,
        bankName: String,
        bankCount: String
    ) {
        // Any mode other than type 0 is sent as an add. With no bean, the id falls back to 0. For
        // example, a type-0 bean with id 42 sends isAdd=false and id=42.
        val isAdd = rowsBean?.type != 0
        val id = rowsBean?.id ?: 0
        val isPersonal = viewBinding.isPersonal!!
        saveInvoiceTitle1(
            isAdd,
            id,
            isPersonal,
            phone,
            headerInvoice,
            enterpriseCode,
            email,
            enterpriseAddress,
            bankName,
            bankCount,
            object : KNetCallback<BaseBean<Result_1>>() {
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    // This message depends on whether a bean exists, not on its type. So a type-2
                    // bean that fails reports an edit failure.
                    showToast(if (rowsBean == null) "新增发票抬头失败！" else "编辑发票抬头失败！")
                }

                override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                    // Status "1" means the save succeeded. Only then does the screen close or
                    // redirect, and the server's message is shown either way.
                    if (result.data.status == "1") {
                        KLog.i(rowsBean?.type.toString())
                        when (rowsBean?.type) {
                            // Type 2 opens MyInvoivesActivity with an empty bundle and closes this
                            // screen, so the user lands on the invoice list instead of returning
                            // to the previous page.
                            2 -> {
                                val bundle = bundleOf()
                                // 去发票管理
                                val context = x()
                                context.startActivity(
                                    Intent(
                                        context,
                                        MyInvoivesActivity::class.java
                                    ).putExtras(bundle)
                                )
                                x().finish()
                            }

                            else -> finish()
                        }
                    }
                    showToast(result.data.message)
                }

                override fun onStatusZero(zeroMsg: String) {
                    // status 0 is silently ignored here
                }
            }
        )

    }

    /**
     * isPersonal defaults to true for both modes. In edit mode, the title, phone and email are
     * always filled in. titleType "202020" switches to enterprise and also fills the enterprise
     * and bank fields. "202010", or any other code, keeps the personal default.
     */
    override fun initData() {
        viewBinding.isPersonal = true
        if (rowsBean?.type == 0) {
            rowsBean?.apply {
                viewBinding.apply {
                    etCreatInvoiceTitle.setText(company)
                    etCreatInvoiceTitlePhoneNumber.setText(phoneNum)
                    etCreatInvoiceTitleEmail.setText(email)
                }
                when (titleType) {
                    "202010" -> viewBinding.isPersonal = true
                    "202020" -> {
                        viewBinding.isPersonal = false
                        viewBinding.apply {
                            etCreatInvoiceTitleEnterpriseCode.setText(identiNumber)
                            etCreatInvoiceTitleEnterpriseAddress.setText(address)
                            etCreatInvoiceTitleBankName.setText(bank)
                            etCreatInvoiceTitleBankCount.setText(bankNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * These two icons are the only place the user changes isPersonal. The new value only matters
     * when save is tapped, when both validation and the request read it.
     */
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.iv_creat_invoice_title_personal -> {
                viewBinding.isPersonal = true
            }
            R.id.iv_creat_invoice_title_enterprise -> {
                viewBinding.isPersonal = false
            }
        }
    }
}
