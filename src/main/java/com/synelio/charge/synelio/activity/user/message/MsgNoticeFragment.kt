/*
 * Notice tab of the message centre: getList fetches page mPage of notice-type messages, hands the
 * rows to the base list fragment, then sends their ids to savePoint so the page counts as read. A
 * long press on a row opens a confirm dialog, and confirming deletes that message for the current
 * member, then calls setRefresh to reload. A failed fetch still calls loadList(null), so the base
 * class sees the page end with no rows on both the empty and the error path.
 */
package com.synelio.charge.synelio.activity.user.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.NewsBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.deleteMessageByKey
import com.synelio.charge.synelio.modle.https.findMessageById
import com.synelio.charge.synelio.modle.https.savePoint
import java.io.IOException
import okhttp3.Call

/**
 * 通知: the member's own messages. Each loaded page is marked read; a long press deletes one.
 */
class MsgNoticeFragment : BaseRvFragment2<NewsBean>() {

    override fun isRefresh(): Boolean = true

    override fun isAutoRefresh(): Boolean = true

    override fun creatAdaper(): BaseQuickAdapter<NewsBean, BaseViewHolder> {
        return getMessageListAdapter().apply {
            // The position indexes the adapter's current data, so the item is read before the
            // dialog opens.
            setOnItemLongClickListener { _, _, position ->
                val item = data[position]
                BaseIosDialog().setTitle("温馨提示")
                    .setMsg("确定删除这条消息？")
                    .setLeftTextView("取消")
                    .setRightTextView("确定") {
                        // The member value from DbUtils is converted with toInt, so a non-numeric
                        // member would throw here.
                        deleteMessageByKey(item.id, DbUtils.getBean().member.toInt(), object : KNetCallback<String>() {
                            override fun onSuccess(call: Call, result: String) {
                                showToast("删除成功")
                                setRefresh()
                            }
                        })
                    }.show()
                // Returning true consumes the long press, so no click handling runs after it.
                true
            }
        }
    }

    override fun emptyViewInit(emptyView: View, imageView: ImageView?, textView: TextView?) {
        super.emptyViewInit(emptyView, imageView, textView)
        imageView?.setImageResource(R.mipmap.empty_record)
        textView?.text = "暂无通知"
    }

    override fun getList() {
        findMessageById(mPage, KConstant.TYPE_MESSAGE_NOTICE, object : KNetCallback<BaseBean<BaseBean<List<NewsBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<NewsBean>>>) {
                val rows = result.data.rows
                // Null rows reach loadList as null, the same as the error path.
                loadList(rows?.toMutableList())
                // Skipped for an empty page, so savePoint is never called with an empty id list;
                // its reply is ignored.
                if (!rows.isNullOrEmpty()) {
                    savePoint(rows.messageIds(), KConstant.TYPE_MESSAGE_NOTICE, object : KNetCallback<String>() {
                        override fun onSuccess(call: Call, result: String) {}
                    })
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // Reports an empty page after the base error handling.
                loadList(null)
            }
        })
    }
}
