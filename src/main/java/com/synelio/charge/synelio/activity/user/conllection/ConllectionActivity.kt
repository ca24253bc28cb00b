/*
 * Shows the user's collected stations in a paged list with refresh, built on BaseRvActivity.
 * getList asks for location permission and a one-shot location fix before it requests page mPage
 * of collections. It then hands the rows to loadList, or null on a network error. A long press on
 * a row opens CollectPop, whose actions call toTop to flip the pin state or toDel to confirm
 * removal; both call setRefresh only after the server reports success. An empty list shows its own
 * layout, whose button opens SearchActivity.
 */
package com.synelio.charge.synelio.activity.user.conllection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.requestLocPermissions
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setLongClick
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.search.SearchActivity
import com.synelio.charge.synelio.modle.getStationListAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.editStationCollection
import com.synelio.charge.synelio.modle.https.selectCollectAndPage
import com.synelio.charge.synelio.modle.https.updateCollectById
import com.synelio.charge.synelio.modle.utils.actionLoctionOnce2
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import okhttp3.Call
import java.io.IOException

/**
 * 我的收藏
 */
class ConllectionActivity : BaseRvActivity<StationListBean>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("我的收藏")
    }

    override fun isRefresh(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on first creation.
        viewBinding.ptrlBaseList.l()
    }

    override fun getList() {

        requestLocPermissions {
            // The request is sent from inside the location callback, so it waits for that
            // callback; its b and s arguments are not read.
            actionLoctionOnce2(true, null) { b, s ->
                selectCollectAndPage(mPage, object :
                    KNetCallback<BaseBean<BaseBean<List<StationListBean>>>>() {
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        loadList(null)
                    }

                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<StationListBean>>>) {
                        // rows may be null, in which case loadList gets null, the same as on the
                        // error path.
                        loadList(result.data.rows?.toMutableList())

                    }

                })
            }
        }
    }

    fun toDel(id: Int) {
        // Only the right-hand button carries an action, so the server call is made only after the
        // user confirms.
        BaseIosDialog()
            .setMsg("确定取消收藏吗？")
            .setLeftTextView("取消")
            .setRightTextView("确定") {
                // Passes false with the row's id field, whereas toTop identifies the row by
                // collectId.
                editStationCollection(false, id, object :
                    KNetCallback<BaseBean<BaseBean<String>>>() {
                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                        // Only onSuccess is overridden, so a failed request shows no toast and
                        // leaves the list as it is.
                        showToast(result.data.msg)
                        setRefresh()
                    }
                })
            }
            .show()
    }

    fun toTop(collectId: Int, isTop: Int) {
        // Toggles the pin value: isTop 2 sends 1, and any other value, such as 1 or 0, sends 2.
        updateCollectById(collectId, if (isTop == 2) 1 else 2, object :
            KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                setRefresh()
            }
        })
    }

    override fun creatAdaper(): BaseQuickAdapter<StationListBean, BaseViewHolder> {
        return getStationListAdapter(6) { holder, item ->
            holder.itemView.setLongClick {
                val layoutManager = viewBinding.krvBaseList.layoutManager
                val p = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The first visible row is checked before the last, so when only one row is
                // visible (first == last) it takes this branch.
                if (p == holder.layoutPosition) {
                    // Passes placement code 0 and anchors the popup to the price view; the first
                    // lambda sets the pin label, the second pins or unpins, and the trailing one
                    // deletes.
                    CollectPop(this@ConllectionActivity, 0, {
                        // The label reads unpin when isTop is 2, which matches toTop sending 1 in
                        // that case.
                        if (item.isTop == 2) {
                            text = "取消置顶"
                        } else {
                            text = "置顶"
                        }
                    }, {
                        toTop(
                            item.collectId,
                            item.isTop
                        )
                    }) { toDel(item.id) }
                            .showPopupWindow(holder.getView(com.synelio.charge.synelio.R.id.tv_item_station_near_price))
                //最后一个可见item位置
                } else if (layoutManager.findLastVisibleItemPosition() == holder.layoutPosition) {
                    // The last visible row passes code 1 and anchors the popup to the name view
                    // instead of the price view.
                    CollectPop(this@ConllectionActivity, 1, {
                        if (item.isTop == 2) {
                            text = "取消置顶"
                        } else {
                            text = "置顶"
                        }
                    }, {
                        toTop(
                            item.collectId,
                            item.isTop
                        )
                    }) { toDel(item.id) }
                            .showPopupWindow(holder.getView(com.synelio.charge.synelio.R.id.tv_item_station_near_name))
                } else {
                    // Rows between the first and last visible ones pass code 2, also anchored to
                    // the name view.
                    CollectPop(this@ConllectionActivity, 2, {
                        if (item.isTop == 2) {
                            text = "取消置顶"
                        } else {
                            text = "置顶"
                        }
                    }, {
                        toTop(
                            item.collectId,
                            item.isTop
                        )
                    }) { toDel(item.id) }
                            .showPopupWindow(holder.getView(com.synelio.charge.synelio.R.id.tv_item_station_near_name))
                }
            }
        }

    }

    override fun getEmptyLayout(): Int {
        return R.layout.activity_conllection_empty
    }


    override fun emptyViewInit(
        emptyView: View,
        emptyAvImageView: ImageView?,
        emptyAvTextView: TextView?
    ) {
        super.emptyViewInit(emptyView, emptyAvImageView, emptyAvTextView)
        emptyView.findViewById<TextView>(R.id.tv_act_conlection_empty)?.setClick{
            // Disabling the view and enabling it again 500 ms later keeps rapid taps from starting
            // SearchActivity more than once.
            it.isClickable=false
            startActivity<SearchActivity>("extra" to 1)
            handler.postDelayed({
                it.isClickable=true
            },500)
        }
    }


}
