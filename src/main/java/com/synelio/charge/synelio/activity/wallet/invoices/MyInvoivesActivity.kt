/*
 * Lets the user request an invoice for selected orders: it shows the allowed amount range, the
 * selected orders' total and the current invoice title, then submits an invoice record. Selected
 * orders and a chosen title arrive as LiveEventBus events from other screens, and the title is
 * reloaded in every onResume. The SpfModle unMemberInvoice flag is shared with the non-member
 * screens, and this activity resets it on create, destroy, back, a cleared selection and a
 * successful save. Submitting first fetches a fee breakdown for orderCodes and only then saves the
 * record, so the two network calls always run in that order.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.wallet.invoices.nonmumber.NonMemberListActivity
import com.synelio.charge.synelio.activity.wallet.invoices.nonmumber.NonMenberInvoiceInputActivity
import com.synelio.charge.synelio.databinding.ActivityMyInvoices2Binding
import com.synelio.charge.synelio.modle.bean.EventBussOrederSelect
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.InvoiceParmaBean
import com.synelio.charge.synelio.modle.beankt.InvoiceTitleListBean
import com.synelio.charge.synelio.modle.beankt.LimitPriceBean2
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.function.SpfModle
import com.synelio.charge.synelio.modle.function.setTitleType
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findInvoiceTitleById
import com.synelio.charge.synelio.modle.https.getInvoiceThreshold
import com.synelio.charge.synelio.modle.https.newSaveInvoiceRecordByApp
import com.synelio.charge.synelio.modle.https.selectFeeByBillCodeList
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import java.io.IOException
import okhttp3.Call

class MyInvoivesActivity : BaseVbActivity<ActivityMyInvoices2Binding>() {
    /**
     * Order codes of the current selection; null before any selection and "" after a cleared one,
     * and both count as empty, so commit stops at the "please select an order" toast.
     */
    private var orderCodes: String? = null
    /**
     * Total of the selected orders, shown with getStringLimitSize in the panel and in the confirm
     * dialog.
     */
    private var invoiceMoney = 0.0
    /**
     * Title used for display and submission; it is set either by the "refresh_invoices_title"
     * event or by the first server entry in invoiceTitle().
     */
    private var invoiceTitleBean: InvoiceTitleListBean? =null
    /**
     * Id sent with the save request; it stays 0 until a title has been shown once by
     * invoiceTitle().
     */
    private var titleId = 0L
    /**
     * Set to false while a save request is in flight and back to true in its onComplete, so a
     * second confirm during that time only closes the dialog.
     */
    private var clickCheck = true
    /**
     * Builds the title bar, whose right text opens the invoice history list.
     */
    override fun getTitleView(): View? {
        return KTitleView2(this)
            .setMidleText("我的发票")
            .setRightText("开票历史" ) { v->
                topActivity.startActivity<InvoicesHistoryListActivity>()
            }
    }

    /**
     * Loads the min/max amount for the tip text and subscribes, with this activity as the
     * lifecycle owner, to the order-selection and title events.
     */
    override fun initData() {
        getInvoiceThreshold(object : KNetCallback<BaseBean<LimitPriceBean2>>(){
            override fun onSuccess(call: Call, result: BaseBean<LimitPriceBean2>) {
                // With a minFee of 10 and a maxFee of 500, for example, the tip reads the
                // add-order prompt followed by the limit "10元～500元", as formatted by
                // getStringLimitSize.
                viewBinding.tvMyInvoicesTips.text ="请添加订单，开票金额限制${result.data.minFee.getStringLimitSize()}元～${result.data.maxFee.getStringLimitSize()}元"
            }

        })

        LiveEventBus.get("invoice_select_order").observe(this, Observer<Any?> { it->
            fillSelectOreder(it as EventBussOrederSelect?)
        })

        // Only stores the title; it is shown by the next invoiceTitle() call, which keeps this
        // value because a non-null title takes precedence there.
        LiveEventBus.get("refresh_invoices_title").observe(this,Observer<Any?>{
            invoiceTitleBean = it as InvoiceTitleListBean?
        })
    }

    /**
     * Switches between the unselected and selected order panels and keeps orderCodes and
     * invoiceMoney in step with the panel shown.
     */
    private fun fillSelectOreder(select: EventBussOrederSelect?){
        // A selection whose total is exactly 0.0 is handled like no selection, so zero-amount
        // picks never show the selected panel.
        if (select!=null&&select!!.invoiceMoney!=0.0){
            viewBinding.llMyInvoiceUnselectOrder.visibility =View.GONE
            viewBinding.llMyInvoiceSelectOrder.visibility =View.VISIBLE
            orderCodes = select!!.orderCodes
            invoiceMoney = select!!.invoiceMoney
            viewBinding.tvMyInvoiceSelectOrderMoney.text ="¥"+ invoiceMoney!!.getStringLimitSize()
        }else{
            // Clearing orderCodes makes the commit button's empty check fail again, so the user
            // must pick orders before submitting.
            orderCodes = ""
            // A cleared selection also ends the non-member mode, so the back button no longer asks
            // for confirmation.
            SpfModle.getInstance().build().setUnMemberInvoice(false).save()
            viewBinding.llMyInvoiceUnselectOrder.visibility =View.VISIBLE
            viewBinding.llMyInvoiceSelectOrder.visibility =View.GONE
        }
    }
    /**
     * Starts with the notice unchecked and the non-member entry visible, and resets the non-member
     * flag in case it was left on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        SpfModle.getInstance().build().setUnMemberInvoice(false).save()
        // isRead is the data-binding variable for the notice checkbox; the commit button requires
        // it to be true.
        viewBinding.isRead =false
        viewBinding.tvMyInvoicesNoMember.visibility =View.VISIBLE
    }


    /**
     * Fetches the saved titles and fills the title row; onResume calls it, so the row refreshes on
     * every return to this screen.
     */
    fun invoiceTitle(){
        findInvoiceTitleById(object : KNetCallback<BaseBean<InvoiceBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<InvoiceBean>) {
                // A title delivered by the "refresh_invoices_title" event takes precedence; the
                // first server entry is used only when none is set. An empty list leaves it
                // unset.
                if (invoiceTitleBean==null){
                    invoiceTitleBean =result.data.message.firstOrNull()
                }
                // The title row is made visible even when no title is available, in which case its
                // texts keep their previous values.
                viewBinding.llMyInvoiceTitle.visibility =View.VISIBLE
                invoiceTitleBean?.let {
                    viewBinding.tvMyInvoiceEmial.text =it.email
                    viewBinding.tvMyInvoiceName.text = it.company
                    // titleId is updated only here, so a title delivered by the event is submitted
                    // only after this callback has shown it.
                    titleId =it.id.toLong()
                    viewBinding.ivMyInvoiceTitletype.setTitleType(it.titleType)
                }
            }

            // A network failure drops the current title, so the next successful load falls back to
            // the first server entry.
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                invoiceTitleBean = null
            }
            // Status-zero replies are overridden with an empty body, so they leave the title and
            // the row unchanged.
            override fun onStatusZero(zeroMsg: String) {

            }
        })
    }

    /**
     * In non-member mode the user must confirm that the entered invoice data will be cleared, and
     * only then does the flag reset and the screen close.
     */
    override fun onBackPressed() {
        val unMemberInvoice = SpfModle.getUserInf().unMemberInvoice
        if (unMemberInvoice){
            BaseIosDialog().setMsg("确认清空所有发票信息?").setRightTextView("确定"){
                SpfModle.getInstance().build().setUnMemberInvoice(false).save()
                super.onBackPressed()
            }.setLeftTextView("取消").show()
        }else{
            SpfModle.getInstance().build().setUnMemberInvoice(false).save()
            super.onBackPressed()
        }
    }

    /**
     * The XAOP annotation drops repeated clicks that come within 800 ms of each other, on every
     * view handled below.
     */
    @SingleClick(800)
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_my_invoice_select_order -> {
                topActivity.startActivity<SelectOrderActivity>()
            }
            R.id.tv_my_invoice_select_order_again -> {
                // Re-selecting goes back to the non-member list while that mode is active, and to
                // the member order picker otherwise.
                val unMemberInvoice = SpfModle.getUserInf().unMemberInvoice
                if (unMemberInvoice){
                    topActivity.startActivity<NonMemberListActivity>()
                }else{
                    topActivity.startActivity<SelectOrderActivity>()
                }

            }
            R.id.ll_my_invoice_select_name -> {
                // When invoiceTitleBean is loaded, its id is passed as
                // "extra".
                topActivity.startActivity<InvoicesMangerActivity>(
                    "extra" to invoiceTitleBean?.id
                )
            }
            R.id.ll_my_invoice_know -> {
                // Toggles the notice checkbox; isRead is set in initView, so the !! holds here.
                viewBinding.isRead =!viewBinding.isRead!!
            }
            R.id.btn_my_invoice_select_commit -> {
                // Checks run in order: orders first, then the notice. Only when both pass is the
                // confirm dialog built.
                if (isEmpty(orderCodes)) {
                    showToast("请选择订单")
                }else if (!viewBinding.isRead!!){
                    showToast("请阅读并勾选开票须知")
                }else{
                    // The confirm dialog is inflated from activity_macksure; doWhat wires its
                    // views and its cancel and confirm buttons.
                    object : BaseDialog(R.layout.activity_macksure) {
                        override fun doWhat() {
                            val tvType = findViewById<TextView>(R.id.tv_mackinfo_type)
                            val tvTaitou = findViewById<TextView>(R.id.tv_mackinfo_taitou)
                            val tvNashuiCode = findViewById<TextView>(R.id.tv_mackinfo_nashuicode)
                            val tvMoney = findViewById<TextView>(R.id.tv_mackinfo_money)
                            val tvMail = findViewById<TextView>(R.id.tv_mackinfo_mail)
                            val vvEmpty = findViewById<View>(R.id.vv_empty)
                            val llNashui = findViewById<LinearLayout>(R.id.ll_mackinfo_nashui_code)
                            findViewById<TextView>(R.id.btn_mackinfo_cancel).setOnClickListener {
                                this.dismiss()
                            }
                            // With no title loaded, the type, title, tax number, amount and mail
                            // fields are left as the layout defines them.
                            invoiceTitleBean?.let {
                                // The title type code decides whether the tax-number row is hidden
                                // (202010) or shown (202020); for any other code the visibility
                                // stays as the layout sets it.
                                if (it.titleType == "202010") {
                                    vvEmpty.visibility = View.VISIBLE
                                    llNashui.visibility = View.GONE
                                    tvType.text ="个人"
                                }
                                if (it.titleType == "202020") {
                                    vvEmpty.visibility = View.GONE
                                    llNashui.visibility = View.VISIBLE
                                    tvTaitou.text = it.identiNumber
                                    tvType.text ="公司"
                                }
                                tvTaitou.text = it.company
                                tvNashuiCode.text = it.identiNumber
                                tvMoney.text = invoiceMoney.getStringLimitSize()
                                tvMail.text = it.email
                            }

                            val dialog = this
                            val btnSure = findViewById<TextView>(R.id.btn_mackinfo_sure)
                            btnSure.setOnClickListener {
                                // Clicks are disabled until one of the callbacks below turns them
                                // back on, so one dialog sends at most one fee request at a time.
                                btnSure.isClickable =false
                                // The fee breakdown for the selected orders is fetched first, and
                                // its sums become the arguments of the save call.
                                selectFeeByBillCodeList(orderCodes, object : KNetCallback<BaseBean<InvoiceParmaBean>>() {
                                    override fun onSuccess(call: Call, result: BaseBean<InvoiceParmaBean>) {
                                        // In non-member mode the selection is dropped when
                                        // DateUtil.getM() is past the stored unMumberInvoiceTime,
                                        // and the user is told to pick the bills again.
                                        if (SpfModle.getUserInf().unMemberInvoice&&DateUtil.getM()> (SpfModle.getUserInf().unMumberInvoiceTime)){
                                            showToast("操作超时，请重新选择账单")
                                            fillSelectOreder(null)
                                            btnSure.isClickable =true
                                            dialog.dismiss()
                                        }else{
                                            //保存请求进行中时不再重复提交
                                            if (clickCheck){
                                                clickCheck =false
                                                // The save sends the electricity, service and
                                                // discount sums, the elecSum value, the order codes
                                                // and titleId from the fee reply.
                                                newSaveInvoiceRecordByApp(
                                                    orderCodes,
                                                    result.data.elecSumPrice,
                                                    result.data.serviceSumPrice,
                                                    result.data.discountSumPrice,
                                                    result.data.elecSum,
                                                    titleId,
                                                    object :
                                                        KNetCallback<BaseBean<Result_1>>() {
                                                        override fun onSuccess(
                                                            call: Call,
                                                            result: BaseBean<Result_1>
                                                        ) {
                                                            // Only status "1" counts as success: the non-member
                                                            // flag is cleared, history opens and the current top
                                                            // activity is finished.
                                                            if (result.data.status == "1") {
                                                                SpfModle.getInstance().build()
                                                                    .setUnMemberInvoice(false).save()
                                                                topActivity.startActivity<InvoicesHistoryListActivity>()
                                                                topActivity.finish()
                                                            }
                                                            // The server message is shown both on success and on
                                                            // failure.
                                                            showToast(result.data.message)
                                                        }

                                                        override fun onError(call: Call, e: IOException) {
                                                            super.onError(call, e)
                                                            fillSelectOreder(null)
                                                        }

                                                        // Runs after both success and error, so the guard,
                                                        // the button and the dialog are always reset.
                                                        override fun onComplete(call: Call, e: Throwable?) {
                                                            super.onComplete(call, e)
                                                            clickCheck =true
                                                            btnSure.isClickable =true
                                                            dialog.dismiss()
                                                        }
                                                    })
                                            }else{
                                                // A save is still running, so this click only
                                                // re-enables the button and closes the dialog.
                                                btnSure.isClickable =true
                                                dialog.dismiss()
                                            }
                                        }

                                    }

                                    // A failed fee request clears the selection, so the user must
                                    // select orders again before retrying.
                                    override fun onError(call: Call, e: IOException) {
                                        super.onError(call, e)
                                        fillSelectOreder(null)
                                        btnSure.isClickable =true
                                        dialog.dismiss()
                                    }
                                })
                            }
                        }
                    }.show()

                }

            }

            R.id.tv_my_invoices_no_member -> {
                topActivity.startActivity<NonMenberInvoiceInputActivity>()
            }

            // Opens the invoice notice page in the in-app web activity, with the URL passed as
            // "extra".
            R.id.tv_my_invoice_fapiaoxuzhi -> {
                topActivity.startActivity<WbActivity>(
                    "extra" to  "https://invoice.example:9100/APP/invoce.html"
                )
            }
        }
    }

    /**
     * Resets the non-member flag so that it does not carry over into later screens.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpfModle.getInstance().build().setUnMemberInvoice(false).save()
    }
    /**
     * Reloading here picks up titles that were changed in the title manager while this screen was
     * in the background.
     */
    override fun onResume() {
        super.onResume()
        invoiceTitle()
    }
}
