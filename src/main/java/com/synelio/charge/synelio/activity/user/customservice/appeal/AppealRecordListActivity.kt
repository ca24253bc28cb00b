/*
 * Shows the user's appeal history as a paged, refreshable list. The list activity fetches each
 * page with getCoupon(mPage) and feeds the rows, or null on failure, into loadList. The adapter
 * turns each AppealListBean2 into a row: location, bill code, charging duration and time span,
 * plate, amount and status. Tapping a row opens AppealDeatilActivity with that bean. A header
 * layout added in initView is hidden after the first page loads whenever the adapter holds no
 * data.
 */
package com.synelio.charge.synelio.activity.user.customservice.appeal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setClick
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.AppealListBean2
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCoupon
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.libs.utils.dataUtil.date.DateUtil
import com.libs.utils.dataUtil.date.TimeUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import java.io.IOException
import okhttp3.Call

/**
 * 申诉历史
 */
class AppealRecordListActivity : BaseRvActivity<AppealListBean2>() {
    override fun creatAdaper(): BaseQuickAdapter<AppealListBean2, BaseViewHolder> {
        return object :
            BaseQuickAdapter<AppealListBean2, BaseViewHolder>(R.layout.item_applys_lishi) {
            /**
             * Called for each bound row; every field is overwritten, so recycled views keep no
             * stale text.
             */
            override fun convert(holder: BaseViewHolder, bean: AppealListBean2) {

                holder.getView<TextView>(R.id.tv_apply_point).text =
                    bean.province + bean.build_name
                holder.getView<TextView>(R.id.tv_apply_code).text =
                    "订单号：" + bean.bill_code
                // The charge times are treated as milliseconds: a start of 0 and an end of
                // 5,400,000 give 5400 seconds before formatting.
                holder.getView<TextView>(R.id.tv_apply_change_time).text =
                    TimeUtils.getDurationFromSecond(((bean.charge_end_time - bean.charge_start_time) / 1000).toInt())
                holder.getView<TextView>(R.id.tv_apply_change_carnum).text =
                    bean.plate_number

                // Both ends use the full date-time pattern and are joined with "至", for example
                // "2020-01-01 08:00:00至2020-01-01 09:30:00".
                holder.getView<TextView>(R.id.tv_apply_start_endtime).text =
                    DateUtil.getString(
                        bean.charge_start_time,
                        "yyyy-MM-dd HH:mm:ss"
                    ) + "至" + DateUtil.getString(
                        bean.charge_end_time,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                // A negative amount shows a bare "0.00" without the amount label; zero and above
                // get the label plus getStringLimitSize's formatting.
                holder.getView<TextView>(R.id.tv_apply_money).text =
                    if (bean.complaint_money < 0) {
                        "0.00"
                    } else
                        "申诉金额：" + "" + getStringLimitSize(bean.complaint_money)


                holder.getView<TextView>(R.id.tv_apply_result).text =
                    when (bean.complaint_status) {
                        0 -> "申诉中 "
                        1 -> "申诉失败 "
                        2 -> "申诉成功 "
                        else -> ""
                    }

                holder.itemView.setClick {

                    val context: Context = x()
                    context.startActivity(
                        Intent(
                            context,
                            AppealDeatilActivity::class.java
                        ).putExtras(bundleOf("extra" to bean))
                    )

                }
            }

        }
    }

    override fun emptyViewInit(
        emptyView: View,
        emptyImage: ImageView?,
        emptyText: TextView?
    ) {
        super.emptyViewInit(emptyView, emptyImage, emptyText)

        // Both views are nullable, so the custom image and text are applied only when the base
        // layout provides them.
        emptyImage?.setImageResource(R.mipmap.empty_apply)
        emptyText?.text = "暂无申诉历史"
    }

    override fun isAutoRefresh(): Boolean = true

    override fun isRefresh(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.addTitleView("申诉历史")

        // Inflates the history header into llBaseListTop; getList later toggles it as child index
        // 0 of that container.
        viewBinding.llBaseListTop.addView(
            getView(
                R.layout.activity_appeal_history_title,
                viewBinding.llBaseListTop
            )
        )
    }

    override fun getList() {
        getCoupon(mPage, object : KNetCallback<BaseBean<BaseBean<List<AppealListBean2>>>>() {
            override fun onComplete(
                call: Call,
                e: Throwable?
            ) {
                super.onComplete(call, e)
                // The header is updated only after the first page loads, based on whatever data
                // the adapter holds at completion time.
                if (mPage == 1) {
                    viewBinding.llBaseListTop[0].visibility =
                        if (adapter?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

            }


            override fun onError(
                call: Call,
                e: IOException
            ) {
                super.onError(call, e)
                // Passing null lets loadList handle the failure through its own empty or failed
                // path.
                loadList(null)
            }

            override fun onSuccess(
                call: Call,
                result: BaseBean<BaseBean<List<AppealListBean2>>>
            ) {
                // A missing rows field also reaches loadList as null, just like an error.
                loadList(result.data.rows?.toMutableList())
            }
        })
    }

}
