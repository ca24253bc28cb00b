/*
 * Shows a paged, refreshable list of ActionBean events from findByCondationByApp and opens
 * WbActivity when a row is tapped. The base list activity drives getList with mPage. Both the
 * success and error callbacks end in a loadList call, so each request hands exactly one result
 * back to the base class. Each row loads its image, shows or hides an ended marker, and chooses
 * what to pass to WbActivity.
 */
package com.synelio.charge.synelio.activity.user.activitys

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.modle.beankt.ActionBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findByCondationByApp
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import java.io.IOException
import okhttp3.Call

class EventsActivity : BaseRvActivity<ActionBean>() {

    override fun isAutoRefresh() = true

    override fun isRefresh() = true

    override fun emptyViewInit(emptyView: View, mImg: ImageView?, mText: TextView?) {
        super.emptyViewInit(emptyView, mImg, mText)
        mImg?.setImageResource(R.mipmap.empty_activity)
        mText?.text = "暂无活动"
    }

    override fun getList() {
        findByCondationByApp(mPage, object : KNetCallback<BaseBean<BaseBean<List<ActionBean>>>>() {

            override fun onSuccess(call: Call, eventsBeans: BaseBean<BaseBean<List<ActionBean>>>) {
                // The inner BaseBean holds the page rows. When rows is null, loadList gets null,
                // just as it does on a network error.
                loadList(eventsBeans.data.rows?.toMutableList())
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                // The failure still reports back through loadList, with null in place of a list.
                loadList(null)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("精彩活动")
    }

    override fun creatAdaper() = object : BaseQuickAdapter<ActionBean, BaseViewHolder>(R.layout.item_events) {

        override fun convert(holder: BaseViewHolder, item: ActionBean) {
            // The image address is a fixed host prefix followed by activityImg.
            // R.drawable.event_bg is passed as the second argument of loadImage.
            holder.getView<ImageView>(R.id.iv_events).loadImage(
                "https://static.example:9106/" + item.activityImg,
                R.drawable.event_bg
            )
            // The marker is set to GONE explicitly because recycled rows would otherwise keep the
            // marker left by a previous item.
            holder.getView<ImageView>(R.id.game_over).visibility =
                if (item.activityStatus == "990013" || item.isEnd()) View.VISIBLE else View.GONE
            holder.itemView.setClick {
                // Under the same "extra" key, WbActivity receives the whole ActionBean for this
                // scene code and a String for every other scene.
                if (item.activityScenes == "994006") {
                    x().startActivity<WbActivity>("extra" to item)
                } else {
                    // For example, avtivityModel "a.html", activityCode "7" and a logged-in
                    // phoneNum "123" give ".../a.html?activityCode=7&phoneNum=123". When the user
                    // is logged out, the phoneNum part is left off.
                    x().startActivity<WbActivity>(
                        "extra" to ("https://h5.example:9100/" + item.avtivityModel + "?activityCode=" + item.activityCode + if (DbUtils.getBean().isLogin) "&phoneNum=" + DbUtils.getBean().phoneNum else "")
                    )
                }
            }
        }
    }
}
