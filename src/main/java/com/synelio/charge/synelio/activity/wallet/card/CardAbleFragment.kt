/*
 * Shows a pull-to-refresh, paged list of recharge cards, split by typeAble into usable cards (1,
 * per the empty-list text) and the other group. typeAble comes from the fragment arguments, and
 * every style helper branches on it. Usable rows get colours and images chosen by face value,
 * while the other list gets grey variants plus a status badge. getList requests page mPage and
 * hands the result, or null, to loadList.
 */
package com.synelio.charge.synelio.activity.wallet.card

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.fragment.BaseRvFragment2
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setSize
import com.mo.lib.utils.data.getStringLimitSize
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CardListBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.getCardInfo
import java.io.IOException
import okhttp3.Call

class CardAbleFragment() : BaseRvFragment2<CardListBean>() {
    // Kept in the arguments, so a fragment the system re-creates after a restore lists the same cards
    constructor(typeAble: Int) : this() {
        arguments = bundleOf("extra" to typeAble)
    }

    /**
     * This is read from the arguments on every access; requireArguments throws if none were ever
     * set, as happens with the no-argument constructor alone.
     */
    val typeAble: Int get() = requireArguments().getInt("extra")

    override fun isRefresh(): Boolean {
        return true
    }


    override fun creatAdaper(): BaseQuickAdapter<CardListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<CardListBean, BaseViewHolder>(R.layout.item_card) {
            override fun convert(holder: BaseViewHolder, item: CardListBean) {
                // Each helper receives faceMoney as an Int. For example, on the usable list a face
                // value of 500 picks the 500 top, icon and bottom images and the balance colour
                // #7355B0.
                holder.getView<LinearLayout>(R.id.ll_item_card_top).setBackgroundResource(getTopRes(item.faceMoney.toInt()))
                holder.getView<ImageView>(R.id.iv_item_card_icon).setImageResource(getIconRes(item.faceMoney.toInt()))
                holder.getView<LinearLayout>(R.id.ll_item_card_bottom).setBackgroundResource(getBottomRes(item.faceMoney.toInt()))
                holder.getView<TextView>(R.id.tv_item_card_money).text = "面值：" + item.faceMoney.toInt() + "元"
                holder.getView<TextView>(R.id.tv_item_card_time).text = item.effectTime + "-" + item.expireTime
                (holder.getView(R.id.ll_item_card_his) as View).setClick {
                    // Tapping the row's history area opens getMyCardDialog for this row's
                    // cardCode.
                    getMyCardDialog(item.cardCode).show()
                }
                val asTextView = holder.getView<View>(R.id.tv_item_card_balance) as TextView
                asTextView.setTextColor(getTetColor(item.faceMoney.toInt()).n)
                // The balance is split at the dot and the parts are sized separately. For example,
                // "12.50" becomes "12" and "50", drawn as the prefix at size 18, "12" at 25, the
                // dot, then "50" at 20.
                val strings = item.money.getStringLimitSize(2).split(".")
                SpannableStringUtil()
                    .add("余额 ¥") { setSize(18) }
                    .add(strings[0]) { setSize(25) }
                    .add(".")
                    .add(strings[1]) { setSize(20) }
                    .inToView(asTextView)
                holder.getView<ImageView>(R.id.iv_item_card_type).setImageResource(getCardTypeRes(item.cardStatus))
            }
        }
    }

    /**
     * The usable list never shows a badge (resource 0). On the other list, status 6, 5 and 2 each
     * map to their own image, and any other status also yields 0.
     */
    private fun getCardTypeRes(cardStatus: Int) = if (typeAble == 1) {
        0
    } else {
        when (cardStatus) {
            6 -> R.mipmap.card_list_used
            5 -> R.mipmap.card_list_guoqi
            2 -> R.mipmap.card_list_freeze
            else -> 0
        }
    }

    override fun emptyViewInit(
        rootView: View,
        iv: ImageView?,
        tvTips: TextView?,
    ) {
        super.emptyViewInit(rootView, iv, tvTips)
        // The empty-state image is the same for both lists; only the tip text depends on typeAble.
        iv?.setImageResource(R.mipmap.empty_card_his)
        tvTips?.text = if (typeAble == 1) {
            "暂无可用充值卡"
        } else {
            "暂无不可用充值卡"
        }
    }

    /**
     * Face values 100, 200, 500 and 1000 each have their own bottom image, and any other value
     * gets the default. The other list makes the same choice among the _hui variants.
     */
    fun getBottomRes(money: Int): Int {
        return if (typeAble == 1) {
            when (money) {
                100 -> R.mipmap.card_list_100_bottom
                200 -> R.mipmap.card_list_200_bottom
                500 -> R.mipmap.card_list_500_bottom
                1000 -> R.mipmap.card_list_1000_bottom
                else -> R.mipmap.card_list_defult_bottom
            }
        } else {
            when (money) {
                100 -> R.mipmap.card_list_100_bottom_hui
                200 -> R.mipmap.card_list_200_bottom_hui
                500 -> R.mipmap.card_list_500_bottom_hui
                1000 -> R.mipmap.card_list_1000_bottom_hui
                else -> R.mipmap.card_list_defult_bottom_hui
            }
        }
    }

    /**
     * Unlisted face values reuse the 100 icon on the usable list, while every card on the other
     * list shares one grey icon whatever its value.
     */
    fun getIconRes(money: Int): Int {
        return if (typeAble == 1) {
            when (money) {
                100 -> R.mipmap.card_list_100_icon
                200 -> R.mipmap.card_list_200_icon
                500 -> R.mipmap.card_list_500_icon
                1000 -> R.mipmap.card_list_1000_icon
                else -> R.mipmap.card_list_100_icon
            }
        } else {
            R.mipmap.card_list_icon_hui
        }
    }

    /**
     * This returns a hex string for the balance text. 100 has no branch of its own, so it and
     * unlisted values fall to #0025C2, and the other list is always #969696.
     */
    fun getTetColor(money: Int): String {
        return if (typeAble == 1) {
            when (money) {
                200 -> "#01A679"
                500 -> "#7355B0"
                1000 -> "#128CF9"
                else -> "#0025C2"
            }
        } else {
            "#969696"
        }
    }

    /**
     * 100 has no branch of its own, so it and any unlisted value get the 100 top image.
     */
    fun getTopRes(money: Int): Int {
        return if (typeAble == 1) {
            when (money) {
                200 -> R.mipmap.card_list_200_top
                500 -> R.mipmap.card_list_500_top
                1000 -> R.mipmap.card_list_1000_top
                else -> R.mipmap.card_list_100_top

            }
        } else {
            R.mipmap.card_list_top_hui
        }
    }

    override fun getList() {
        // A network error passes null to loadList, and a success with a null payload also passes
        // null through the safe call.
        getCardInfo(typeAble, mPage, object : KNetCallback<BaseBean<List<CardListBean>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

            override fun onSuccess(call: Call, result: BaseBean<List<CardListBean>>) {
                loadList(result.data?.toMutableList())
                // The refreshCardInfo event, carrying an empty string, is posted only on success
                // and after the list has been handed to loadList.
                LiveEventBus.get<String>("refreshCardInfo").post("")


            }
        })
    }

    override fun onResume() {
        super.onResume()
    }
}
