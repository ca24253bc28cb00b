/*
 * Shows a paged list of charge bills the user can appeal, and opens an appeal form for the bill
 * that is tapped. BaseRvActivity drives the flow: getList fetches page mPage through
 * findBillByMemberIdDay and passes the rows to loadList, and the adapter's convert fills each row
 * from a ChargeBillListBean. A tap on a row sends that bean under the "extra" key to
 * AppealActivity. The title bar links to AppealRecordListActivity, and onResume calls setRefresh
 * each time the screen comes back to the front.
 */
package com.synelio.charge.synelio.activity.user.customservice.appeal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findBillByMemberIdDay
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.dataUtil.date.TimeUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import okhttp3.Call
import java.io.IOException

class AppealSelectOrdersActivity : BaseRvActivity<ChargeBillListBean>() {

    override fun isRefresh(): Boolean {
        return true
    }

    /**
     * Builds the row adapter from item_apply_lishi with an empty starting list; rows arrive later
     * through loadList.
     */
    override fun creatAdaper(): BaseQuickAdapter<ChargeBillListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<ChargeBillListBean, BaseViewHolder>(
            R.layout.item_apply_lishi,
            ArrayList()
        ) {


            override fun convert(holder: BaseViewHolder, bean: ChargeBillListBean) {

                val tvpoint = holder.getView<TextView>(R.id.tv_apply_point)
                val tvcode = holder.getView<TextView>(R.id.tv_apply_code)
                val tvchargetime = holder.getView<TextView>(R.id.tv_apply_change_time)
                val tvcarid = holder.getView<TextView>(R.id.tv_apply_change_carnum)
                val tvdate = holder.getView<TextView>(R.id.tv_apply_start_endtime)
                val tvmoney = holder.getView<TextView>(R.id.tv_apply_money)


                // The station label joins province, name and gun code with no separators, then
                // adds the gun suffix.
                tvpoint.text = bean.province + bean.name + bean.gunCode + "号枪"
                tvcode.text = "订单号：" + bean.code

                // endTime minus startTime is divided by 1000, which treats both as milliseconds;
                // for example, a gap of 5,400,000 gives 5400 seconds, passed as an Int to
                // getDurationFromSecond.
                tvchargetime.text =
                    TimeUtils.getDurationFromSecond(((bean.endTime - bean.startTime) / 1000).toInt())

                tvcarid.text = bean.plateNumber
                tvdate.text = DateUtil.getString(
                    bean.startTime,
                    "yyyy-MM-dd HH:mm:ss"
                ) + "至" + DateUtil.getString(
                    bean.endTime,
                    "yyyy-MM-dd HH:mm:ss"
                )

                // The amount is electricity, parking and service price less the saving; a negative
                // result, such as 10 + 5 + 2 − 20 = −3, is shown as ¥0.00 instead.
                val money = bean.elecPrice + bean.parkPrice + bean.servicePrice - bean.saveMoney
                tvmoney.text =
                    if (money < 0) "¥0.00" else "¥" + getStringLimitSize(money)

                holder.itemView.setClick {
                    // isSelect is set before the launch and is not cleared here, so later taps on
                    // the same bean object start nothing more.
                    if (!bean.isSelect) {
                        bean.isSelect = true
                        val context = x()
                        // The whole bean goes under the "extra" key, which is the key
                        // AppealActivity must read from its extras.
                        context.startActivity(
                            Intent(context, AppealActivity::class.java).putExtras(
                                bundleOf(
                                    "extra" to bean
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the base empty-view setup first, then swaps in this screen's own icon and message.
     */
    override fun emptyViewInit(emptyView: View, imageView: ImageView?, textView: TextView?) {
        super.emptyViewInit(emptyView, imageView, textView)
        imageView?.setImageResource(R.mipmap.empty_nochanger_record)
        textView?.text = "暂无可申诉充电记录"

    }

    override fun getList() {
        // Requests the page numbered mPage; the reply nests the row list two BaseBean levels deep,
        // under data.rows.
        findBillByMemberIdDay(mPage,
            object : KNetCallback<BaseBean<BaseBean<List<ChargeBillListBean>>>>() {
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    // A network failure still calls loadList, with null, so the list gets a result
                    // on the error path too.
                    loadList(null)
                }

                override fun onSuccess(
                    call: Call,
                    chargeRecordListBean: BaseBean<BaseBean<List<ChargeBillListBean>>>
                ) {
                    // If rows is null, null is passed on, the same as on error.
                    loadList(chargeRecordListBean.data.rows?.toMutableList())
                }

            })
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setStatusBarDark()
        viewBinding.addTitleView("停车费申诉") {
            it.apply {
                setRightText("申诉历史") {
                    val context = x()
                    context.startActivity(
                        Intent(context, AppealRecordListActivity::class.java).putExtras(bundleOf())
                    )
                }
            }
        }
        viewBinding.flBaseList.setBackgroundColor(n("#F6F6F6"))
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from AppealActivity or the
        // history screen.
        setRefresh()
    }
}
