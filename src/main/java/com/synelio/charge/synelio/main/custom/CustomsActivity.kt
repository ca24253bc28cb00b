/*
 * Lets a logged-in user choose and order up to three shortcut items from the numbered types 1 to
 * 11, and saves that choice to the server. Two grids share the same item layout. krvCustomMy holds
 * the chosen items and supports drag reordering, and krvCustomScreen holds the rest. Both adapters
 * read the shared isEdit flag when binding, so the add and remove icons and the item taps only act
 * while editing. Leaving edit mode posts the string built by getSavaData, then getData reloads
 * both grids from the server.
 */
package com.synelio.charge.synelio.main.custom

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.showToast
import com.mo.lib.view.recyclerview.layoutG
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.databinding.ActCustomsBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CustomListBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.getDefCustomsList
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.saveMemAppCustom
import com.synelio.charge.synelio.modle.https.selectMemAppCustomByMemId
import com.synelio.charge.synelio.modle.view.KTitleView2
import okhttp3.Call

/**
 * 个性化定制
 */
class CustomsActivity : BaseActivityLd<ActCustomsBinding>() {
    /**
     * Both adapters read this in convert, so a change only shows once the lists are rebound, which
     * happens through setList in getData.
     */
    var isEdit: Boolean = false
    var adapterMy: BaseQuickAdapter<CustomListBean, BaseViewHolder>? = null
    var adapterScreen: BaseQuickAdapter<CustomListBean, BaseViewHolder>? = null
    /**
     * Drag module over adapterMy. Its isDragEnabled follows isEdit, so reordering only works in
     * edit mode.
     */
    var mod: BaseDraggableModule? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun getTitleView(): View? {
        val view = KTitleView2(this)
        view.setMidleText("定制功能").setRightText(
            SpannableStringUtil().add("编辑") { setColor(n("#0024C2")) }.getBuilder()
        ) {
            // Only logged-in members can toggle editing; anyone else is sent to LoginActivity with
            // empty extras.
            if (DbUtils.getBean().isLogin) {
                isEdit = !isEdit
                // The lambda handed to setShowLeftTxt leaves edit mode without saving and reloads
                // from the server, so any local moves and reorders are thrown away.
                view.setShowLeftTxt(isEdit) {
                    isEdit = false
                    mod?.isDragEnabled = isEdit
                    it.text = if (isEdit) "完成" else "编辑"
                    viewBinding.tvCustomTips.visibility = if (isEdit) View.VISIBLE else View.GONE
                    getData()
                }
                mod?.isDragEnabled = isEdit
                it.text = if (isEdit) "完成" else "编辑"
                viewBinding.tvCustomTips.visibility = if (isEdit) View.VISIBLE else View.GONE

                // Here isEdit has just become false, meaning the user finished editing. The list
                // is saved, and onComplete reloads it whether the request succeeded or failed.
                // Entering edit mode only reloads, which rebinds the items so their action icons
                // appear.
                if (!isEdit) {
                    saveMemAppCustom(getSavaData(), object : KNetCallback<BaseBean<String>>() {
                        override fun onSuccess(call: Call, result: BaseBean<String>) {
                        }

                        override fun onComplete(call: Call, e: Throwable?) {
                            super.onComplete(call, e)
                            getData()
                        }

                    })
                } else getData()

            } else {
                val context = x()
                context.startActivity(Intent(context, LoginActivity::class.java).putExtras(bundleOf()))
            }
        }
        return view
    }

    private fun getSavaData(): String {
        // The string starts with type 1, followed by the chosen types in their current drag order.
        // For example, chosen 3, 5, 7 gives "1,3,5,7". getData strips that leading entry again.
        val s = StringBuffer("1")
        adapterMy?.data?.forEach { s.append(",${it.customType}") }
        return s.toString()
    }

    override fun initData() {
        adapterMy =
            object : BaseQuickAdapter<CustomListBean, BaseViewHolder>(R.layout.item_custom) {
                @SuppressLint("NotifyDataSetChanged")
                override fun convert(holder: BaseViewHolder, item: CustomListBean) {

                    with(holder) {
                        getView<ImageView>(R.id.iv_item_custom).setImageResource(item.customRes)
                        getView<TextView>(R.id.tv_item_custom).text = item.customName
                        with(getView<ImageView>(R.id.iv_item_custom_action)) {
                            setImageResource(R.mipmap.icon_del1)
                            visibility = if (isEdit) View.VISIBLE else View.GONE
                        }
                        itemView.setClick {
                            if (isEdit) {
                                // In edit mode, a tap moves the item from the chosen grid back to
                                // the available grid.
                                remove(item)
                                notifyDataSetChanged()
                                adapterScreen?.data?.add(item)

                                adapterScreen?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        mod = object : BaseDraggableModule(adapterMy!!) {
        }

        viewBinding.krvCustomMy.layoutG(3).adapter = adapterMy
        mod?.attachToRecyclerView(viewBinding.krvCustomMy)


        adapterScreen =
            object : BaseQuickAdapter<CustomListBean, BaseViewHolder>(R.layout.item_custom) {
                @SuppressLint("NotifyDataSetChanged")
                override fun convert(holder: BaseViewHolder, item: CustomListBean) {

                    with(holder) {
                        getView<ImageView>(R.id.iv_item_custom).setImageResource(item.customRes)
                        getView<TextView>(R.id.tv_item_custom).text = item.customName
                        with(getView<ImageView>(R.id.iv_item_custom_action)) {
                            setImageResource(R.mipmap.icon_add1)
                            visibility = if (isEdit) View.VISIBLE else View.GONE
                        }
                        itemView.setClick {
                            if (isEdit) {
                                // Caps the chosen grid at three items; a fourth tap only shows a
                                // toast.
                                if (adapterMy!!.data.size != 3) {
                                    remove(item)
                                    notifyDataSetChanged()
                                    adapterMy?.data?.add(item)

                                    adapterMy?.notifyDataSetChanged()

                                } else {
                                    showToast("只能添加三项!")
                                }
                            }
                        }
                    }
                }
            }
        viewBinding.krvCustomScreen.layoutG(4).adapter = adapterScreen

        getData()

    }

    fun getData() {

        selectMemAppCustomByMemId(object : KNetCallback<BaseBean<BaseBean<CustomListBean>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<CustomListBean>>) {

                // The first entry of the list is dropped in both branches, matching the leading 1
                // written by getSavaData. When nothing is saved, the first four defaults are used
                // and the first is removed, which leaves three chosen items.
                if (result.data.customList.isNotEmpty())
                    (result.data.customList as MutableList).removeAt(0)
                else {
                    result.data.customList = getDefCustomsList().subList(0, 4)
                    (result.data.customList as MutableList).removeAt(0)
                }

                adapterMy?.setList(result.data.customList)
                // The available grid is derived from the chosen list after that removal.
                adapterScreen?.setList(getList(result.data.customList as MutableList))

            }
        })
    }


    /**
     * Returns every type from 1 to 11 that is not in my, always excluding 1, with each one wrapped
     * in a new CustomListBean. For example, my types 2, 5, 7 give 3, 4, 6, 8, 9, 10, 11.
     */
    private fun getList(my: MutableList<CustomListBean>): MutableList<CustomListBean> {
        return mutableListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11).minus(my.map { it.customType })
            .toMutableList().filterNot { it == 1 }.map { CustomListBean(it) }.toMutableList()
    }
}
