/*
 * Shows system messages in a list that refreshes on open and by pull. Each getList call requests
 * the page in mPage for the system message type and hands the rows to loadList. If any rows came
 * back, it then posts their ids to savePoint under the same type. A failed list request hands null
 * to loadList instead.
 */
package com.synelio.charge.synelio.activity.user.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.NewsBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findMessageById
import com.synelio.charge.synelio.modle.https.savePoint
import java.io.IOException
import okhttp3.Call

/**
 * 系统消息: messages sent to every member. Each loaded page is marked read.
 */
class MsgSystemFragment : BaseRvFragment2<NewsBean>() {

    override fun isRefresh(): Boolean = true

    override fun isAutoRefresh(): Boolean = true

    override fun creatAdaper(): BaseQuickAdapter<NewsBean, BaseViewHolder> {
        return getMessageListAdapter()
    }

    override fun emptyViewInit(emptyView: View, imageView: ImageView?, textView: TextView?) {
        super.emptyViewInit(emptyView, imageView, textView)
        imageView?.setImageResource(R.mipmap.empty_record)
        textView?.text = "暂无系统消息"
    }

    override fun getList() {
        // mPage is read when the request is built, so the page fetched is whatever value the
        // fragment holds at the moment getList runs.
        findMessageById(mPage, KConstant.TYPE_MESSAGE_SYSTEM, object : KNetCallback<BaseBean<BaseBean<List<NewsBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<NewsBean>>>) {
                // The list sits two wrappers deep: the outer BaseBean's data is itself a BaseBean,
                // and its rows may be null.
                val rows = result.data.rows
                // The list is filled before savePoint is sent, so showing the rows never waits on
                // the second request.
                loadList(rows?.toMutableList())
                // This check skips null or empty rows, so savePoint is never called with an empty
                // id list.
                if (!rows.isNullOrEmpty()) {
                    savePoint(rows.messageIds(), KConstant.TYPE_MESSAGE_SYSTEM, object : KNetCallback<String>() {
                        override fun onSuccess(call: Call, result: String) {}
                    })
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // This passes the same null that a missing rows field passes on the success path.
                loadList(null)
            }
        })
    }
}
