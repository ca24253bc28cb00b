/*
 * Shows a list of rolling notice messages in a dialog and keeps a given view from taking clicks
 * while the dialog is in use. Setup registers an observer on the event bus key "getAppRollMessage"
 * and then triggers the request whose reply is posted under that key. The observer fills the list.
 * Dismissing the dialog makes the view clickable again and removes the observer.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.RollMessageBean
import com.synelio.charge.synelio.modle.https.getAppRollMessage

class GongGaoDialog(val view: View): BaseDialog(R.layout.dialog_gonggao) {

    init {
        // Runs at construction, before the dialog is shown; only the dismiss listener makes the
        // view clickable again.
        view.isClickable=false
    }

    override fun doWhat() {
        val krvGonggao = findViewById<KRecyclerView>(R.id.krv_gonggao)
        findViewById<View>(R.id.iv_gonggao_cha).setOnClickListener { dismiss() }
        //接收getAppRollMessage
        val rollObserver = object : Observer<RollMessageBean>{
            override fun onChanged(gongGaoBean: RollMessageBean) {
                // An empty rows list leaves whatever adapter the list already has.
                if (gongGaoBean.rows.isNotEmpty()) {
                    val list = gongGaoBean.rows.toMutableList()
                    // Each non-empty reply builds a new adapter over its own mutable copy of rows,
                    // so a second reply replaces the first list rather than adding to it.
                    krvGonggao.adapter = object:BaseQuickAdapter<RollMessageBean.Row,BaseViewHolder>(R.layout.item_gong_gao,list){
                        override fun convert(holder: BaseViewHolder, item: RollMessageBean.Row) {
                            val view = holder.getView<TextView>(R.id.tv_item_gong_gao)//公告
                            view.text = item.content
                        }

                    }

                }
            }
        }
        LiveEventBus.get("getAppRollMessage",RollMessageBean::class.java).observe(x() as LifecycleOwner,rollObserver)
        // The observer is registered first so the reply to this request already has a subscriber.
        getAppRollMessage()

        setOnDismissListener {
            view.isClickable=true
            LiveEventBus.get("getAppRollMessage",RollMessageBean::class.java).removeObserver(rollObserver)
        }
    }
}
