/*
 * Shows the member's invoice titles in a paged list, where each row can be made the default,
 * edited, deleted or picked. getList fetches a page through selctAllTitleByMemId and hands the
 * rows to loadList, and onResume triggers that reload on every return to the screen. Picking a row
 * or changing the default posts the chosen title on the "refresh_invoices_title" LiveEventBus
 * channel and closes the screen. The int intent extra is compared with row ids, and editing or
 * deleting the row with that id posts null on the same channel.
 */
package com.synelio.charge.synelio.activity.wallet.invoices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.topActivity
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.InvoiceTitleListBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.function.setTitleType
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.deleteInvoiceTitleByKey
import com.synelio.charge.synelio.modle.https.selctAllTitleByMemId
import com.synelio.charge.synelio.modle.https.updateTitleStatusById
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import java.io.IOException
import okhttp3.Call
import com.mo.lib.utils.content.finishActivity as finishActivityOf

class InvoicesMangerActivity : BaseRvActivity<InvoiceTitleListBean>() {


    override fun initData() {
        super.initData()
        // Inflates the bottom bar into the list's bottom container; its add button opens
        // InvoiceCreatTitleActivity with a fresh InvoiceTitleListBean(1) as the "extra".
        viewBinding.llBaseListBottom.addView(getView(R.layout.bottom_fapiao_manger,viewBinding.llBaseListBottom).apply {
            this.findViewById<View>(R.id.btn_add_fp).setClick {
                val context: Context = topActivity
                context.startActivity(Intent(context, InvoiceCreatTitleActivity::class.java).putExtras(bundleOf("extra" to InvoiceTitleListBean(1))))
            }
        })
    }

    override fun creatAdaper(): BaseQuickAdapter<InvoiceTitleListBean, BaseViewHolder> {
        return object :
            BaseQuickAdapter<InvoiceTitleListBean, BaseViewHolder>(R.layout.item_invoice_taitou) {
            override fun convert(holder: BaseViewHolder, item: InvoiceTitleListBean) {
                holder.getView<TextView>(R.id.tv_item_invoice_taitou_name).text = item.company
                holder.getView<TextView>(R.id.tv_item_invoice_taitou_email).text = item.email

                holder.getView<ImageView>(R.id.iv_item_invoice_taitou_type).setTitleType(item.titleType)
                // Only a status of exactly "109020" gets the filled selection drawable; any other
                // value, null included, gets the empty one.
                holder.getView<ImageView>(R.id.iv_item_invoice_taitou_select).setBackgroundResource(if (item.status=="109020")R.drawable.select_round_yes_1 else R.drawable.select_round_no_1)
                holder.getView<View>(R.id.ll_item_invoice_taitou_defult).setClick {
                    item.apply {
                        // A row already at "109020" makes no request, so tapping the current
                        // default does nothing.
                        if (this.status != "109020"){
                            changeType(item)
                        }
                    }
                }
                holder.getView<View>(R.id.ll_item_invoice_taitou_edit).setClick {
                    // When the title being edited is the one whose id came in the intent, null is
                    // posted first, before the editor opens.
                    val id = intentExtrasInt().value
                    if (id == item.id){
                        LiveEventBus.get<InvoiceTitleListBean>("refresh_invoices_title").post(null)
                    }
                    // Sets type to 0 on the list item itself, unlike the 1 the add button passes,
                    // before the item goes to the editor as "extra".
                    item.type=0
                    val context: Context = topActivity
                    context.startActivity(Intent(context, InvoiceCreatTitleActivity::class.java).putExtras(bundleOf("extra" to item)))
                }
                holder.getView<View>(R.id.ll_item_invoice_taitou_del).setClick {
                    // Deletion runs only from the right-hand button; the left one just closes the
                    // dialog.
                    BaseIosDialog().setTitle("温馨提示").setMsg(resources.getString(R.string.car_delete))
                        .setRightTextView("确定"){
                            deleType(item.id)
                        }
                        .setLeftTextView("取消")
                        .show()
                }
                // Tapping the row body returns the title as the selection by posting it and
                // closing, without any request.
                holder.itemView.setClick {
                    LiveEventBus.get<InvoiceTitleListBean>("refresh_invoices_title").post(item)
                    finishActivity()
                }
            }
        }
    }

    override fun emptyViewInit(emptyView: View, imageView: ImageView?, textView: TextView?) {
        super.emptyViewInit(emptyView, imageView, textView)
        textView?.text = "暂无发票数据"
    }
    override fun getList() {
        // onError loads null, and onStatusZero is empty, so a zero-status reply leaves the list
        // untouched.
        selctAllTitleByMemId(mPage,object : KNetCallback<BaseBean<InvoiceBean>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }
            override fun onStatusZero(zeroMsg: String) {
            }
            override fun onSuccess(call: Call, result: BaseBean<InvoiceBean>) {
                // A total of 0 also closes MyInvoivesActivity if it is open, yet the empty rows
                // are still loaded here.
                if (result.data.total == 0){
                    finishActivityOf(MyInvoivesActivity::class.java)
                }
                loadList(result.data.rows)
            }
        })
    }

     /**
      * Marks the title as default on the server. Success posts the bean as the current selection
      * and closes the screen, while failure only shows a toast and leaves the list as it was.
      */
     private fun changeType(bean: InvoiceTitleListBean) {
         updateTitleStatusById(bean.id,object : KNetCallback<BaseBean<Result_1>>(){
             override fun onError(call: Call, e: IOException) {
                 super.onError(call, e)
                 showToast("默认抬头修改失败")

             }

             override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                 showToast(result.data.message)
                 LiveEventBus.get<InvoiceTitleListBean>("refresh_invoices_title").post(bean)
                 finishActivity()
             }

         })
    }
    private fun deleType(id:Int) {
        deleteInvoiceTitleByKey(id,object : KNetCallback<BaseBean<Result_1>>(){
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                showToast("抬头删除失败")
            }
            override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                // Deleting the title whose id matches the intent extra posts null, so the listener
                // drops its selection. setRefresh then reloads the list without the deleted row.
                if (intentExtrasInt().value == id){
                    LiveEventBus.get<InvoiceTitleListBean>("refresh_invoices_title").post(null)
                }
                setRefresh()
                showToast(result.data.message)
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("发票管理")
    }

    /**
     * Reloading on every resume picks up titles added or edited in InvoiceCreatTitleActivity when
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setRefresh()
    }
    /**
     * Both overrides return false and leave the rest to BaseRvActivity.
     */
    override fun isRefresh(): Boolean {
        return false
    }
    override fun isAutoRefresh(): Boolean {
        return false
    }
}
