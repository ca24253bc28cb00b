/*
 * Activity for creating or editing one invoice title. If the launch data holds a RowsBean, the
 * form is pre-filled and the screen acts as an editor; otherwise it adds a new title. The personal
 * or enterprise choice lives in the binding's isPersonal flag, which two image views toggle. The
 * Save button checks the shared fields and then the enterprise-only fields before saveInvoiceTitle
 * sends the request. After a successful save, a new title triggers a refetch of the invoice list
 * through InvoiceSaveCallback, and an edit just closes the screen.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.view.View
import androidx.lifecycle.ViewModel
import com.libs.modle.listener.clickListener.KNoDoubleClickListener
import com.libs.newa.utils.getDateBean
import com.libs.newa.view_model.BaseViewModel
import com.libs.utils.dataUtil.RegexUtil
import com.libs.utils.dataUtil.StringUtil
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityCreatInvoiceTitleBinding
import com.synelio.charge.synelio.modle.base.TDbBaseActivity
import com.synelio.charge.synelio.modle.bean.AddFaPBean
import com.synelio.charge.synelio.modle.bean.FaPiaoMangerBean
import com.synelio.charge.synelio.modle.https.KKCallBack
import com.synelio.charge.synelio.modle.https.api.InvoiceApi2

class CreatInvoiceTitleActivity : TDbBaseActivity<ActivityCreatInvoiceTitleBinding, BaseViewModel>() {

    /**
     * Non-null means edit mode; it picks the screen title and the pre-filled fields, and supplies
     * the id and titleType sent on save.
     */
    private var rowsBean: FaPiaoMangerBean.DataBean.RowsBean? = null
    override fun getVM(): ViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        super.initView()

        // Personal is the default before pre-filling, so new titles, and rows whose titleType
        // matches neither branch below, start in personal mode.
        bindView!!.isPersonal = true

        val dateBean = getDateBean(this)
        if (dateBean != null) {
            try {
                // A failed cast is only logged, which leaves rowsBean null, so the screen falls
                // back to new-title mode.
                rowsBean = dateBean as FaPiaoMangerBean.DataBean.RowsBean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        rowsBean?.let {
            titleView?.midleText = "编辑发票抬头"
            bindView?.etInvoiceTitle?.setText(it.company)
            bindView?.etPhoneNumber?.setText(it.phoneNum)
            bindView?.etEmail?.setText(it.email)
            // "202010" selects personal mode; "202020" selects enterprise mode and also fills the
            // tax-id and bank fields. Any other value keeps personal mode with only the three
            // shared fields filled.
            when (it.titleType) {
                "202010" -> {
                    bindView?.isPersonal = true
                }
                "202020" -> {
                    bindView?.isPersonal = false
                    bindView?.etEnterpriseCode?.setText(it.identiNumber)
                    bindView?.etEnterpriseAdress?.setText(it.address)
                    bindView?.etBankName?.setText(it.bank)
                    bindView?.etBankCount?.setText(it.bankNumber)
                }
                else -> {
                }
            }
        } ?: run {
            titleView?.midleText = "新增发票抬头"
        }

        titleView?.rightText = "保存"
        //保存点击
        titleView?.rightClickListener = object : KNoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                val companyName: String = bindView?.etInvoiceTitle?.text.toString()//抬头名字
                val phoneNumber: String = bindView?.etPhoneNumber?.text.toString()//联系电话
                val emailAddress: String = bindView?.etEmail?.text.toString()//电子邮箱
                // 以下为企业开票选项
                val enterpriseCode: String = bindView?.etEnterpriseCode?.text.toString()//纳税人识别号
                val enterpriseAdress: String = bindView?.etEnterpriseAdress?.text.toString()//地址
                val bankName: String = bindView?.etBankName?.text.toString()//开户银行
                val bankCount: String = bindView?.etBankCount?.text.toString()//银行账号

                // Checks run top to bottom, and the first failure shows its toast and stops the
                // save. Phone is optional: empty passes, but "123456" (6 chars) is rejected and
                // "1234567" passes. Email is required and must pass RegexUtil.isEmail.
                when {
                    StringUtil.isEmpty(companyName) -> {
                        showToast("发票抬头不能为空")
                    }
                    !StringUtil.isEmpty(phoneNumber) && phoneNumber.length < 7 -> {
                        showToast("请输入正确的电话号码")
                    }
                    StringUtil.isEmpty(emailAddress) -> {
                        showToast("电子邮箱不能为空")
                    }
                    !RegexUtil.isEmail(emailAddress) -> {
                        showToast("电子邮箱格式不合法")
                    }
                    else -> {
                        // Personal mode skips the enterprise checks, but whatever text is in the
                        // enterprise fields is still passed to the save.
                        val b : Boolean = bindView?.isPersonal as Boolean
                        if (b == true) {
                            saveInvoiceTitle(phoneNumber, companyName, enterpriseCode, emailAddress, enterpriseAdress, bankName, bankCount)
                        } else if (b == false) {
                            when {
                                StringUtil.isEmpty(enterpriseCode) -> {
                                    showToast("纳税人识别号不能为空")
                                }
                                // The tax id must be exactly 15, 18 or 20 characters long; for
                                // example, 16 or 19 characters are rejected.
                                enterpriseCode.length != 15 && enterpriseCode.length != 18 && enterpriseCode.length != 20 -> {
                                    showToast("请输入正确的纳税人识别号")
                                }
                                // The bank account is optional; only a non-empty value has to pass
                                // isBankNumber.
                                !StringUtil.isEmpty(bankCount) && !RegexUtil.isBankNumber(bankCount) -> {
                                    showToast("请输入正确的银行卡号")
                                }
                                else -> {
                                    saveInvoiceTitle(phoneNumber, companyName, enterpriseCode, emailAddress, enterpriseAdress, bankName, bankCount)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存发票抬头
     */
    private fun saveInvoiceTitle(phoneNumber: String, invoiceTitle: String, enterpriseCode: String, email: String, enterpriseAdress: String, bankName: String, bankCount: String) {
        // A new title sends an empty titleType and id 0; an edit sends "17" with the existing
        // row's id.
        var titleType = ""
        var id = 0
        if (rowsBean != null) {
            titleType = "17"
            id = rowsBean!!.id
        }

        InvoiceApi2.addInvoiceTitle(titleType, id, bindView?.isPersonal as Boolean, phoneNumber, invoiceTitle, enterpriseCode, email, enterpriseAdress, bankName, bankCount, object : KKCallBack<AddFaPBean>() {
            override fun onSuccess1(addFaPBean: AddFaPBean) {
                showToast(addFaPBean.data.message)

                // This re-reads the launch data rather than rowsBean. Without a bean the title was
                // new, so the list is refetched and InvoiceSaveCallback opens the list screen;
                // with a bean the activity just finishes.
                if (getDateBean(this@CreatInvoiceTitleActivity) == null){
                    InvoiceApi2.getInvoiceManager(InvoiceSaveCallback(this@CreatInvoiceTitleActivity))
                }else{
                    finish()
                }
            }

            override fun onError(ex: Throwable?, isOnError: Boolean) {
                super.onError(ex, isOnError)
                showToast("新增发票抬头失败！")

            }
            // A status-0 reply does nothing here: no toast and no navigation.
            override fun onStatus0(s: String?) {

            }
        })
    }

    override fun initData() {

    }

    override fun onDoubleClickUn(view: View?) {
        super.onDoubleClickUn(view)
        when(view?.id) {
            // These two views are the only shown place where isPersonal changes after initView.
            R.id.iv_creat_invoice_title_personal -> {
                bindView!!.isPersonal = true
            }
            R.id.iv_creat_invoice_title_enterprise -> {
                bindView!!.isPersonal = false
            }
        }
    }


    override fun getLayoutId() = R.layout.activity_creat_invoice_title
}
