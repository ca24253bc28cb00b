/*
 * Builds a dialog that shows one card's number and a paged list of the bills charged to that card.
 * A pull-to-refresh layout drives all loading: refresh fetches page 1 through getUsageRecord and
 * replaces the list, and load-more fetches the next page and appends it. Both paths share the
 * `page` counter, so its value decides which page the next load-more requests.
 */
package com.synelio.charge.synelio.activity.wallet.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.h
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CardRecordBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getUsageRecord
import java.io.IOException
import okhttp3.Call

/**
 * 我的卡
 */
fun getMyCardDialog(cardNumber: String) =
    object : BaseDialog(layoutId = R.layout.dia_my_card) {
        // Holds the page number that the next load-more will request. A successful refresh sets it
        // to 2 and each successful load-more adds one: after a refresh page is 2, so a load-more
        // fetches page 2 and leaves page at 3.
        private var page = 1

        init {
            val setData = findViewById<TextView>(R.id.tv_dia_my_card_number)
            setData.text = "卡号：\n\n$cardNumber"

            val krv = findViewById<KRecyclerView>(R.id.krv_dia_my_card)

            val adapter = object :
                BaseQuickAdapter<CardRecordBean, BaseViewHolder>(R.layout.item_dia_my_card_his) {
                // Binds one usage record to its row: the bill code, a copy button for that code,
                // the amount spent and the charge end time.
                override fun convert(holder: BaseViewHolder, item: CardRecordBean) {
                    val tv_item_dia_my_card_his_num =
                        holder.getView<TextView>(R.id.tv_item_dia_my_card_his_num)
                    tv_item_dia_my_card_his_num.text = "订单：${item.billCode}"

                    holder.getView<View>(R.id.tv_item_dia_my_card_his_number_copy).setClick {
                        item.billCode.h()
                        showToast("已复制到剪贴板")
                    }

                    val textView = holder.getView<TextView>(R.id.tv_item_dia_my_card_his_money)
                    // Prefixes the amount with a minus sign to mark it as money spent, after
                    // formatting it with getStringLimitSize(2).
                    textView.text = "-${item.useFaceMoney.getStringLimitSize(2)}"

                    val tv_item_dia_my_card_his_time =
                        holder.getView<TextView>(R.id.tv_item_dia_my_card_his_time)
                    tv_item_dia_my_card_his_time.text = item.chargeEndTime.toString()


                }
            }

            krv.adapter = adapter

            val iv_dia_my_empty = findViewById<ImageView>(R.id.iv_dia_my_empty)

            val ptrl = findViewById<PullToRefreshLayout>(R.id.ptrl_dia_my_card)
            ptrl.l()

            ptrl.setRefreshListener(object : BaseRefreshListener {
                override fun loadMore() {
                    getUsageRecord(cardNumber, page, object :
                        KNetCallback<BaseBean<List<CardRecordBean>>>() {
                        // page is left unchanged on failure, so the next load-more asks for the
                        // same page again.
                        override fun onError(call: Call, e: IOException) {
                            super.onError(call, e)
                            ptrl.q()//通知 刷新完成
                        }

                        override fun onSuccess(
                            call: Call,
                            result: BaseBean<List<CardRecordBean>>
                        ) {
                            // The counter advances even when the page comes back empty, but
                            // load-more is then switched off, so that extra page is never
                            // requested until a refresh resets the counter.
                            page++
                            adapter.addData(result.data)
                            ptrl.q()//通知 刷新完成
                            // An empty page marks the end of the records. Load-more stays off
                            // until a successful refresh turns it back on.
                            if (result.data.size == 0) {
                                //没数据了哟

                                //设置加载更多无效
                                ptrl.setCanLoadMore(false)
                                showToast("已加载全部消费记录！")

                            }
                        }
                    })
                }

                override fun refresh() {
                    // Keeps the old counter so that a failed refresh can restore it. Later
                    // load-mores then carry on from where the list ended instead of requesting
                    // page 2 again.
                    val lastPage = page
                    page = 1
                    getUsageRecord(cardNumber, page, object :
                        KNetCallback<BaseBean<List<CardRecordBean>>>() {
                        override fun onError(call: Call, e: IOException) {
                            super.onError(call, e)
                            page = lastPage
                            ptrl.r()//通知 刷新完成
                        }

                        override fun onSuccess(
                            call: Call,
                            result: BaseBean<List<CardRecordBean>>
                        ) {
                            // Replaces every row with page 1. The empty-state image shows only
                            // when even the first page has no records.
                            adapter.setList(result.data)
                            ptrl.r()//通知 刷新完成
                            page = 2
                            //设置加载更多有效
                            ptrl.setCanLoadMore(true)
                            iv_dia_my_empty.visibility =
                                if (result.data.isEmpty()) View.VISIBLE else View.GONE

                        }
                    })
                }
            })
        }

        // Only attaches the click handler that closes the dialog.
        override fun doWhat() {
            findViewById<TextView>(R.id.tv_dia_my_card_know).setClick {
                dismiss()
            }
        }
    }.setDismissType(DismissType.NEVER)
