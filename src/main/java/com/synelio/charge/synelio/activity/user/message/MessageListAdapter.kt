package com.synelio.charge.synelio.activity.user.message

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.libs.utils.dataUtil.date.DateUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.startActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.modle.beankt.NewsBean

/**
 * Rows of the message tabs: title, send time and text. A message with a link opens it in
 * WbActivity.
 */
fun getMessageListAdapter(): BaseQuickAdapter<NewsBean, BaseViewHolder> =
    object : BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_message) {
        override fun convert(holder: BaseViewHolder, item: NewsBean) {
            holder.getView<TextView>(R.id.tv_item_message_title).text = item.title
            holder.getView<TextView>(R.id.tv_item_message_time).text =
                DateUtil.getString(item.sendTime, "yyyy-MM-dd HH:mm")
            holder.getView<TextView>(R.id.tv_item_message_content).text = item.content
            holder.itemView.setClick {
                if (!item.url.isNullOrEmpty()) startActivity(WbActivity::class.java, item.url)
            }
        }
    }

/**
 * The ids of a page of messages as the comma-separated list savePoint takes.
 */
fun List<NewsBean>.messageIds(): String = joinToString(",") { it.id.toString() }
