/*
 * Shows the bill for one charging order whose code arrives in the launch intent as "billdCode".
 * Each onResume reads that code and "cometype", shows loading and calls one of two fetches:
 * cometype "0" uses findChargeDetailByCode, and any other value uses findChargeByCode, which also
 * builds the plate-number state. On success the result is stored in viewBinding.bean and
 * initFengGuPing fills the payment lines and price lists; on an IOException the activity finishes
 * instead. onClickView, the title's share icon and onBackPressed all read that bound bean, the
 * intent or orderCode, so they depend on a fetch having already run.
 */
package com.synelio.charge.synelio.activity.user.history

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.content.finishActivity
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.databinding.ActivityBill2Binding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.bean.ModifyCarNumberBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.BillActivityListBean
import com.synelio.charge.synelio.modle.beankt.ChargeDetailBillBean
import com.synelio.charge.synelio.modle.beankt.ElePriceBean
import com.synelio.charge.synelio.modle.beankt.ShareInfoBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findActivityByTypeNew
import com.synelio.charge.synelio.modle.https.findChargeByCode
import com.synelio.charge.synelio.modle.https.findChargeDetailByCode
import com.synelio.charge.synelio.modle.https.sendActivity
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.ShareDialog
import com.synelio.charge.synelio.view.dialog.ModifyBillCarNumberDialog
import com.umeng.socialize.UMShareAPI
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xutil.common.StringUtils
import okhttp3.Call
import java.io.IOException

/**
 * The click handlers and initFengGuPing read viewBinding.bean with !!, so they expect one of the
 * onResume fetches to have bound a bean first.
 */
class BillActivity : BaseActivityLd<ActivityBill2Binding>() {
    override fun isImmerseBar(): Boolean = true

    /**
     * Starts empty and is overwritten from the "billdCode" extra on every onResume; the share icon
     * reads it only when tapped, so it uses the code loaded most recently.
     */
    private var orderCode: String? = ""

    /**
     * Assigned in getTitleView; onNewIntent changes its text, so getTitleView must have run before
     * a new intent arrives.
     */
    lateinit var titleView2: KTitleView2

    /**
     * The middle text is chosen once, when the view is built: cometype "1" gives the first title
     * and any other value, including a missing extra, gives the second.
     */
    override fun getTitleView(): View {
            titleView2 = KTitleView2(this)
                .setMidleText(if ("1" == intent.getStringExtra("cometype")) "订单详情" else "充电结束")
                .setShowBottomLine(false)
                .setRightSrc(R.mipmap.share_2, 18, 18) {
                    // The share request sends the fixed type code "994003" with the current order
                    // code; the response wraps the ShareInfoBean twice, so it is read from
                    // data.data.
                    findActivityByTypeNew("994003", orderCode!!,
                        object : KNetCallback<BaseBean<BaseBean<ShareInfoBean>>>() {
                            override fun onSuccess(
                                call: Call,
                                result: BaseBean<BaseBean<ShareInfoBean>>
                            ) {
                                val share = result.data.data
                                // An empty avtivityModel switches all four arguments to fixed
                                // fallbacks (link, title, text and an empty image). Otherwise the
                                // link and image are built by putting fixed host prefixes in front
                                // of avtivityModel and shareImg, and the title and content come
                                // from the response.
                                object : ShareDialog(
                                    if (isEmpty(share.avtivityModel)) "http://www.evcharge.example/" else "https://app2.evcharge.example:9100/" + share.avtivityModel,
                                    if (isEmpty(share.avtivityModel)) "充电分享活动" else share.shareTitle,
                                    if (isEmpty(share.avtivityModel)) "示例充电分享" else share.shareContent,
                                    if (isEmpty(share.avtivityModel)) "" else "https://static.evcharge.example:9106/" + share.shareImg
                                ) {
                                }.show()

                            }

                        })

                }
                .setBackgroundTransparent()
                .setShowStateView(true)
            return titleView2
        }

    /**
     * Both onResume callers bind viewBinding.bean before calling this, which the first lines need.
     * The same list instance is handed to both recycler adapters below.
     */
    private fun initFengGuPing(list: MutableList<ElePriceBean>) {
        if (StringUtils.isEmpty(viewBinding.bean!!.cardPayMoney) || viewBinding.bean!!.cardPayMoney.toDouble() == 0.0) {
            viewBinding.tvBillChargeCardPay.visibility = View.GONE
        } else {
            // Builds a small black label span at size 11, then the amount at size 13 in orange,
            // and writes both into the TextView through inToView.
            SpannableStringUtil()
                .add("充值卡账户支付 ") {
                    setSize(11)
                    setColor(Color.parseColor("#000000"))
                }
                .add("¥" + viewBinding.bean!!.cardPayMoney) {
                    setSize(13)
                    setColor(Color.parseColor("#FF7C46"))
                }
                .inToView(viewBinding.tvBillChargeCardPay)
            viewBinding.tvBillChargeCardPay.visibility = View.VISIBLE
        }

        // The credit line is shown only when carPayType is 4 or 5. Any other value hides it,
        // whatever creditPayMoney holds.
        if (viewBinding.bean!!.carPayType != 4 && viewBinding.bean!!.carPayType != 5) {
            viewBinding.tvBillChargeLaterPay.visibility = View.GONE
        } else {
            SpannableStringUtil()
                .add("先充后付支付 ") {
                    setSize(11)
                    setColor(Color.parseColor("#000000"))
                }
                .add("¥" + viewBinding.bean!!.creditPayMoney) {
                    setSize(13)
                    setColor(Color.parseColor("#FF7C46"))
                }
                .inToView(viewBinding.tvBillChargeLaterPay)
            viewBinding.tvBillChargeLaterPay.visibility = View.VISIBLE
        }


        // Both adapters use the same row layout and label. The label is timeLong followed by the
        // elec_total3 amount in brackets: timeLong "08:00-12:00" with elec_total3 "3.5" gives
        // "08:00-12:00（充电:3.5度）". This adapter shows elecAmountStr2 as the money.
        viewBinding.krvBillChargePrice.adapter =
            object : BaseQuickAdapter<ElePriceBean, BaseViewHolder>(R.layout.item_bill_price, list) {

                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseViewHolder, item: ElePriceBean) {
                    holder.getView<TextView>(R.id.tv_item_bill_price_time).text =
                        "${item.timeLong}（充电:${item.elec_total3}度）"
                    holder.getView<TextView>(R.id.tv_item_bill_price_money).text = item.elecAmountStr2
                }

            }

        // Same rows as the list above, but the money column shows servicePriceStr2.
        viewBinding.krvBillChargeService.adapter =
            object : BaseQuickAdapter<ElePriceBean, BaseViewHolder>(R.layout.item_bill_price, list) {

                override fun convert(holder: BaseViewHolder, item: ElePriceBean) {
                    holder.getView<TextView>(R.id.tv_item_bill_price_time).text =
                        "${item.timeLong}（充电:${item.elec_total3}度）"
                    holder.getView<TextView>(R.id.tv_item_bill_price_money).text = item.servicePriceStr2
                }

            }
    }


    /**
     * Left empty because loading happens in onResume, so the bill is fetched again every time the
     * screen returns to the foreground, for example after ModifyBillCarNumberActivity closes.
     */
    override fun initData() {}


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The detail section starts collapsed; clicking tv_bill_money2 toggles this flag, and its
        // !! relies on the value set here.
        viewBinding.isShowDetail = false
    }

    /**
     * Passes the result on to the sharing SDK, so share flows started from ShareDialog receive the
     * results of activities they launched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For cometype "0", MainActivity is opened with extra 3 from the current top activity, and
     * then that top activity is finished. Any other cometype simply finishes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if ("0" == intent.getStringExtra("cometype")) {
            topActivity.startActivity<MainActivity>("extra" to 3)
            topActivity.finish()
        } else {
            finish()
        }
    }

    /**
     * Built only in the findChargeByCode branch of onResume. After the cometype "0" fetch it keeps
     * any earlier value, or null if none was ever set, and then both plate-number clicks do
     * nothing.
     */
    private var modifyCarNumberBean: ModifyCarNumberBean? = null

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.tv_bill_cmoney_order_num_copy -> {
                // Copies the order code of the bound bill to the clipboard, then confirms with a
                // toast.
                viewBinding.bean!!.code.copyToClipboard()
                showToast("复制成功！")
            }

            R.id.tv_bill_money2 -> {
                viewBinding.isShowDetail = !viewBinding.isShowDetail!!
            }

            R.id.iv_bill_activity -> {
                // Hiding the icon before the request stops a second tap from sending it again. The
                // icon stays hidden even when the response reports a failure.
                view.visibility = View.GONE
                // Appending "" turns costMoney into the string the request expects, whatever its
                // declared type.
                sendActivity(viewBinding.bean!!.costMoney + "", viewBinding.bean!!.code,
                    object : KNetCallback<BaseBean<BaseBean<MutableList<BillActivityListBean>>>>() {
                        override fun onSuccess(
                            call: Call,
                            result: BaseBean<BaseBean<MutableList<BillActivityListBean>>>
                        ) {
                            // Status 1 opens a dialog listing the returned items; any other status
                            // shows the response's msg as a toast.
                            if (result.data.status == 1) {
                                object : BaseDialog(R.layout.dialog_bill_activitys) {
                                    override fun doWhat() {
                                        findViewById<View>(R.id.iv_dialog_bill_activitys_cha).setOnClickListener { dismiss() }

                                        // Registers layout item_dialog_bill_activitys2 for type 0
                                        // and item_dialog_bill_activitys for type 1. The item type
                                        // each BillActivityListBean reports decides which layout
                                        // its holder inflates.
                                        findViewById<KRecyclerView>(R.id.krv_dialog_bill_activitys).adapter =
                                            object : BaseMultiItemQuickAdapter<BillActivityListBean, BaseViewHolder>(
                                                result.data.data
                                            ) {

                                                init {
                                                    addItemType(0, R.layout.item_dialog_bill_activitys2)
                                                    addItemType(1, R.layout.item_dialog_bill_activitys)
                                                }

                                                override fun convert(holder: BaseViewHolder, item: BillActivityListBean) {
                                                    // The branch must match the inflated layout, because
                                                    // each getView call looks up IDs from only one of
                                                    // the two layouts: receiveType "992030" uses the
                                                    // activitys2 IDs and every other receiveType uses
                                                    // the other layout's IDs.
                                                    if ("992030" == item.receiveType) {
                                                        // The picture URL is a fixed host prefix plus
                                                        // giftsPicturesUrl. Disk caching is switched off,
                                                        // and the launcher icon serves as both placeholder
                                                        // and error image.
                                                        Glide.with(this@BillActivity).load("https://static.evcharge.example:9106/" + item.giftsPicturesUrl).placeholder(R.mipmap.ic_launcher).diskCacheStrategy(
                                                            DiskCacheStrategy.NONE).centerCrop().error(R.mipmap.ic_launcher).into(
                                                            holder.getView<ImageView>(R.id.iv_item_dialog_bill_activitys2_icon)
                                                        )
                                                        holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys2_title).text = item.giftsName
                                                        holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys2_type).text =
                                                            String.format("请%s前领取", item.receiveDeadline)
                                                        // INVISIBLE keeps the link's space in the row when
                                                        // there is no avtivityModel. The click handler
                                                        // checks avtivityModel again, so tapping an
                                                        // invisible view never opens a page.
                                                        holder.getView<View>(R.id.tv_ietm_dialog_bill_activitys2_time).visibility =
                                                            if (isEmpty(item.avtivityModel)) View.INVISIBLE else View.VISIBLE
                                                        holder.getView<View>(R.id.tv_ietm_dialog_bill_activitys2_time).setClick {
                                                            if (!isEmpty(item.avtivityModel))
                                                                // The page URL is a fixed prefix, then
                                                                // avtivityModel, then an activityCode query. When
                                                                // DbUtils reports a login, phoneNum is added. For
                                                                // example, avtivityModel "m" and activityCode "c"
                                                                // while logged out give the prefix followed by
                                                                // "m?activityCode=c".
                                                                startActivity(
                                                                    WbActivity::class.java,
                                                                    "https://app2.evcharge.example:9100/" + item.avtivityModel + "?activityCode=" + item.activityCode + if (DbUtils.getBean().isLogin) "&phoneNum=" + DbUtils.getBean().phoneNum else ""
                                                                )
                                                        }
                                                    } else {
                                                        val tv = holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys_price)
                                                        val limit = holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys_limit)
                                                        // Only the title is always set. When receiveType
                                                        // matches none of the three codes below, the price,
                                                        // limit, type and time views keep whatever the
                                                        // recycled holder showed before.
                                                        holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys_title).text = item.activityTheme
                                                        val type = holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys_type)
                                                        val time = holder.getView<TextView>(R.id.tv_ietm_dialog_bill_activitys_time)
                                                        when (item.receiveType) {
                                                            "992010" -> {
                                                                // For "992010" the money follows the ¥ sign after a
                                                                // space, and the minimum spend, usage time slot and
                                                                // expiry date are all shown.
                                                                SpannableStringUtil().add("¥") {
                                                                    setSize(15)
                                                                    setColor(Color.parseColor("#E42818"))
                                                                }
                                                                    .add(" ")
                                                                    .add(getStringLimitSize(item.money)) {
                                                                        setSize(22)
                                                                        setColor(Color.parseColor("#E42818"))
                                                                    }
                                                                    .inToView(tv)
                                                                limit.visibility = View.VISIBLE
                                                                limit.text = String.format("满%s元可用", getStringLimitSize(item.costMoney))
                                                                type.text = String.format("使用时段:%s", item.usedTimestampName)
                                                                type.visibility = View.VISIBLE
                                                                time.visibility = View.VISIBLE
                                                                time.text = String.format("有效期至:%s", item.endTime)
                                                            }
                                                            "992020" -> {
                                                                // For "992020" there is no space after ¥, the
                                                                // minimum-spend line is removed, the type line is
                                                                // hidden but keeps its space, and the expiry date is
                                                                // shown.
                                                                SpannableStringUtil().add("¥") {
                                                                    setSize(15)
                                                                    setColor(Color.parseColor("#E42818"))
                                                                }
                                                                    .add(getStringLimitSize(item.money)) {
                                                                        setSize(22)
                                                                        setColor(Color.parseColor("#E42818"))
                                                                    }
                                                                    .inToView(tv)
                                                                limit.visibility = View.GONE
                                                                type.visibility = View.INVISIBLE
                                                                time.visibility = View.VISIBLE
                                                                time.text = String.format("有效期至:%s", item.endTime)
                                                            }
                                                            "993022" -> {
                                                                // For "993022" the amount comes from cashbackMoney
                                                                // instead of money, the type line shows a fixed
                                                                // message, and the expiry line is hidden but keeps
                                                                // its space.
                                                                SpannableStringUtil().add("¥") {
                                                                    setSize(15)
                                                                    setColor(Color.parseColor("#E42818"))
                                                                }
                                                                    .add(" ")
                                                                    .add(getStringLimitSize(item.cashbackMoney)) {
                                                                        setSize(22)
                                                                        setColor(Color.parseColor("#E42818"))
                                                                    }
                                                                    .inToView(tv)
                                                                limit.visibility = View.GONE
                                                                type.text = "返现金额已放至您的账户"
                                                                type.visibility = View.VISIBLE
                                                                time.visibility = View.INVISIBLE
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                    }

                                }.show();
                            } else showToast(result.data.msg)
                        }

                    })
            }

            // The edit screen opens only when isAfterPlateNumber is 1, and the history dialog
            // below only when it is 2, so at most one of the two icons responds for a given bill.
            R.id.iv_bill_modify_car_number_edit -> {
                if (modifyCarNumberBean != null) {
                    if (modifyCarNumberBean!!.isAfterPlateNumber == 1) {
                        topActivity.startActivity<ModifyBillCarNumberActivity>("extra" to modifyCarNumberBean!!)
                    }
                }
            }

            // Shows the plate-number history from the same ModifyCarNumberBean, only when
            // isAfterPlateNumber is 2.
            R.id.iv_bill_modify_car_number_his -> {
                if (modifyCarNumberBean != null) {
                    if (modifyCarNumberBean!!.isAfterPlateNumber == 2) {
                        ModifyBillCarNumberDialog(modifyCarNumberBean!!).show()
                    }
                }
            }
        }
    }


    /**
     * Android calls onNewIntent before the onResume that follows. setIntent makes that onResume
     * read the new billdCode and cometype, while the title is set to the second text whatever the
     * new cometype is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        titleView2.setMidleText("充电结束")
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a new intent or a return from another screen reloads the
        // current order.
        orderCode = intent.getStringExtra("billdCode")
        // Only onSuccess calls loadingOver; onError finishes the activity instead.
        loadingShow()
        if ("0" == intent.getStringExtra("cometype")) {
            // A cometype of "0" fetches through findChargeDetailByCode and marks the bean as not
            // history; modifyCarNumberBean is not touched in this branch.
            findChargeDetailByCode(orderCode!!, object : KNetCallback<BaseBean<ChargeDetailBillBean>>() {
                override fun onSuccess(call: Call, result: BaseBean<ChargeDetailBillBean>) {
                    result.data.isHistory = false
                    viewBinding.bean = result.data
                    initFengGuPing(result.data.elePrice.toMutableList())
                    loadingOver()
                }

                // After the base callback's own handling, a network IOException closes this
                // screen.
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    finishActivity(this@BillActivity)
                }

            })
        } else {
            // Any cometype other than "0", including a missing extra, fetches through
            // findChargeByCode and marks the bean as history.
            findChargeByCode(orderCode!!, object : KNetCallback<BaseBean<ChargeDetailBillBean>>() {
                override fun onSuccess(call: Call, result: BaseBean<ChargeDetailBillBean>) {
                    result.data.isHistory = true
                    viewBinding.bean = result.data
                    // Copies the member, plate-number state, old and new plates, change time and
                    // bill code, which are used by the edit screen and the history dialog in
                    // onClickView.
                    modifyCarNumberBean = ModifyCarNumberBean(
                        result.data.memberId,
                        result.data.isAfterPlateNumber,
                        result.data.plateNumber,
                        result.data.afterPlateNumber,
                        result.data.afterCreateTime,
                        result.data.billCode
                    )
                    initFengGuPing(result.data.elePrice.toMutableList())
                    loadingOver()
                }

                // Same as the other branch: after base handling, a failed request closes the bill
                // screen.
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    finishActivity(this@BillActivity)
                }


            })
        }
    }
}
