package com.synelio.charge.synelio.modle.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.libs.extend.showToast
import com.libs.modle.adapter.KRecycleViewAdapter
import com.libs.modle.viewHolder.KRecycleViewHolder
import com.libs.newa.ui.dialog.BaseDialog
import com.libs.newa.ui.dialog.DialogCallBack
import com.libs.newa.view.rv.RecyclerViewMaxHeight
import com.libs.utils.dataUtil.SpannableStringUtil
import com.libs.utils.dataUtil.StringUtil
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.bean.PricesBean
import com.synelio.charge.synelio.modle.function.CouponUsageFormatter
import com.synelio.charge.synelio.modle.https.BuildApi
import com.synelio.charge.synelio.modle.https.ResponseCallback
import java.util.ArrayList

/**
 * 峰谷平电价弹窗，显示期间 tempView 不可点击
 */
class ElectricPriceDialog2(
    mActivity: Activity,
    val tempView: View,
    val gunCode: String,
    val buildId: String
) : BaseDialog(
    mActivity
) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_fengguping2
    }

    private var dialogView: View? = null

    init {
        tempView.isClickable = false
        changePrices()
        dialogListener = object : DialogCallBack() {
            override fun onDismiss(dialog: DialogInterface) {
                super.onDismiss(dialog)
                tempView.isClickable = true
            }
        }
        setDialogScale(1.0)
        dismissType = DismissType.OTHER

    }

    private var adapter: KRecycleViewAdapter<PricesBean.DataBean>? = null

    private fun changePrices() {
        BuildApi.getPrices(buildId, gunCode, object : ResponseCallback<PricesBean>() {
            override fun onError(error: Throwable, isNetError: Boolean) {
                super.onError(error, isNetError)
                dismiss()
                showToast("暂无峰谷电价数据")
            }

            override fun onStatus0(msg: String) {}
            override fun onSuccess1(pricesBean: PricesBean) {
                adapter!!.refreshView(pricesBean.data)
                dialogView!!.visibility = View.VISIBLE
            }
        })
    }

    override fun doWhat(dialog: Dialog, view: View) {
        dialogView = view
        dialogView!!.visibility = View.GONE
        dialogView!!.setOnClickListener { v: View? -> dismiss() }
        dialogView!!.findViewById<View>(R.id.tv_dialog_fgp_2_cancle)
            .setOnClickListener { v: View? -> dismiss() }
        val dialogFengguping =
            view.findViewById<RecyclerViewMaxHeight>(R.id.krv_dialog_fengguping)
        dialogFengguping.setLayoutManager(LinearLayoutManager(mActivity))
        adapter = object : KRecycleViewAdapter<PricesBean.DataBean>(
            mActivity,
            ArrayList()
        ) {
            override fun doWhat(
                holder: KRecycleViewHolder,
                jData: PricesBean.DataBean,
                pos: Int,
                itemType: Int,
                parent: RecyclerView
            ) {

                (holder.getView(R.id.iv_item_dialog_fgp_tag) as ImageView)
                    .setImageResource(CouponUsageFormatter.getPriceTypeIcon(jData.type))
                (holder.getView(R.id.tv_item_dialog_fgp_time) as TextView).text =
                    " " + jData.startTime + " —— " + jData.endTime
                SpannableStringUtil.getBuilder("")
                    .addString("¥")
                    .setSize(13)
                    .addString(StringUtil.getString(4, jData.storePrice))
                    .setSize(17)
                    .addString(" / 度  ")
                    .setSize(12)
                    .addString(
                        if (jData.priceD == jData.storePrice
                        ) "" else "¥ " + StringUtil.getString(4, jData.price) + "/度"
                    )
                    .setSize(10)
                    .setStrikethrough()
                    .addToTextView(holder.getView(R.id.tv_item_dialog_fgp_money) as TextView)

                // 电费会员 和 门市价
                val tvDian_men = holder.getView(R.id.tv_item_dialog_fgp_monet_dian_men) as TextView
                val tvDian_you = holder.getView(R.id.tv_item_dialog_fgp_monet_dian_you) as TextView
                // 服务费会员 和 门市价
                val tvFu_men = holder.getView(R.id.tv_item_dialog_fgp_monet_fu__men) as TextView
                val tvFu_you = holder.getView(R.id.tv_item_dialog_fgp_monet_fu__you) as TextView

                val isDian = jData.storeElecPriceNew == jData.elecPriceNew
                val isFu = jData.storeServicePriceNew == jData.servicePriceNew

                tvDian_men.text = "电费(会员价)：¥" +
                        StringUtil.getString(4, jData.storeElecPriceNew) + "/度"

                tvDian_you.text = "电费(门市价)：¥" +
                        StringUtil.getString(4, jData.elecPriceNew) + "/度"
                tvDian_men.visibility = if (isDian) View.GONE else View.VISIBLE

                tvFu_men.text = "服务费(会员价): ¥" +
                        StringUtil.getString(4, jData.storeServicePriceNew) + "/度"
                tvFu_you.text = "服务费(门市价): ¥" +
                        StringUtil.getString(4, jData.servicePriceNew) + "/度"
                tvFu_men.visibility = if (isFu) View.GONE else View.VISIBLE
                (holder.getView(R.id.iv_fengguping_tag) as ImageView).visibility =
                    if (jData.currentTimeStamp == 2) View.VISIBLE else View.GONE
            }

            override fun getItemLayout(viewType: Int): Int {
                return R.layout.item_fengfuping2
            }
        }
        dialogFengguping.setAdapter(adapter)
    }
}
