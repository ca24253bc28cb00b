/*
 * Binds each PeakValleyPriceBean to an item_fengfuping row as four styled text lines and an
 * optional tag image. The first line shows the period's type icon and time range. The second shows
 * the store price, followed by the list price struck through when the two differ. The third and
 * fourth show member and non-member electricity and service fees.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.setBold
import com.mo.lib.utils.setImage
import com.mo.lib.utils.setSize
import com.mo.lib.utils.setStrikethrough
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.PeakValleyPriceBean
import com.synelio.charge.synelio.modle.function.getFengGuResource2

/**
 * The list passed in is the adapter's data. ElectricPriceDialog supplies it from the response.
 */
class PeakValleyPriceAdapter(
    data: MutableList<PeakValleyPriceBean>?
) : BaseQuickAdapter<PeakValleyPriceBean, BaseViewHolder>(
    R.layout.item_fengfuping,
    data
) {
    /**
     * Runs for each row. The struck-through part compares price, parsed to a double, with
     * storePrice exactly. With price 1.2 and storePrice 1.0, the 1.2 price is appended struck
     * through. When both are 1.0, an empty span is added instead.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, bean: PeakValleyPriceBean) {
        //时间峰谷类型
        SpannableStringUtil()
            .add("  ") { setImage(bean.type.getFengGuResource2()) }
            .add("   ${bean.startTime} ~ ${bean.endTime}") { setBold() }
            .inToView(helper.getView(R.id.tv_item_fengfuping_time))
        //峰谷电价价格

        SpannableStringUtil()
            .add("¥") { setSize(12) }
            .add(bean.storePrice.getStringLimitSize(4)) { setSize(13);setBold() }
            .add("/度   ") { setSize(11) }
            .add(
                if (bean.price.toDouble() == bean.storePrice) {
                    ""
                } else {
                    " ¥ ${bean.price.getStringLimitSize(4)}/度"
                }

            ) { setSize(9); setStrikethrough() }
            .inToView(helper.getView(R.id.tv_item_fengfuping_money))

        //电费(会员价)/电费(非会员价)
        SpannableStringUtil()
            .add("电费(会员价)：¥${bean.storeElecPriceNew.getStringLimitSize(4)}/度   ") {
                // Member and non-member fees share size 9 so both fit on one line.
                setSize(9)
            }
            .add("电费(非会员价)：¥${bean.elecPriceNew.getStringLimitSize(4)}/度") { setSize(9) }
            .inToView(helper.getView(R.id.tv_item_fengfuping_price_dian))

        //服务费(会员价)/服务费(非会员价)
        SpannableStringUtil()
            .add("服务费(会员价)：¥${bean.storeServicePriceNew.getStringLimitSize(4)}/度   ") {
                // Uses the same size-9 layout as the electricity fee line above.
                setSize(9)
            }
            .add("服务费(非会员价)：¥${bean.servicePriceNew.getStringLimitSize(4)}/度") { setSize(9) }
            .inToView(helper.getView(R.id.tv_item_fengfuping_price_fuwu))
        //当前时段的标记
        helper.getView<ImageView>(R.id.iv_item_fengfuping_tag)
            .visibility = if (bean.currentTimeStamp == 2) {
            // The tag is shown only when currentTimeStamp is exactly 2.
            View.VISIBLE
        } else {
            // Any other value hides the tag, so a recycled row never keeps the previous item's
            // tag.
            View.GONE
        }
    }
}
