/*
 * Builds the member page: a wallet label, up to five cars with a dot row that tracks the car
 * pager, a three-page banner, and shortcut rows that open other activities. initView runs once and
 * wires the view model observers, the car pager listener, the banner adapter and the click
 * handlers. loadDataOnShow runs on each showing and refreshes the data: it asks the view model for
 * the member and issues the car, coupon and red-packet requests. Shared fields carry values
 * between callbacks: couponMoney, discountMoney and redMoney go from the member observer to banner
 * page 2, carShowPossion goes from the car pager to the dot adapter, and plateNum goes to the
 * service-center row. Every KNetCallback writes its result straight into the binding.
 */
package com.synelio.charge.synelio.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder as QuickViewHolder
import com.dylanc.longan.n
import com.dylanc.longan.startActivity
import com.mo.lib.ui.fragment.BaseVbmFragment
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.hideString
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setClick
import com.mo.lib.view.recyclerview.RvPageChangeHelper
import com.mo.lib.view.recyclerview.layoutH
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.UserInfoActivity
import com.synelio.charge.synelio.activity.user.activitys.EventsActivity
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity
import com.synelio.charge.synelio.activity.user.conllection.ConllectionActivity
import com.synelio.charge.synelio.activity.user.customservice.UserServiceActivity
import com.synelio.charge.synelio.activity.user.setting.SettingActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.activity.wallet.WalletActivity
import com.synelio.charge.synelio.activity.wallet.coupon.CouponActivity
import com.synelio.charge.synelio.activity.wallet.invoices.InvoiceCreatTitleActivity
import com.synelio.charge.synelio.activity.wallet.invoices.MyInvoivesActivity
import com.synelio.charge.synelio.activity.wallet.redpacket.RedPacketActivity
import com.synelio.charge.synelio.databinding.FragmentUesrBinding
import com.synelio.charge.synelio.modle.getUserCarListAdapter
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.ChargeDetailBillBean
import com.synelio.charge.synelio.modle.beankt.ConsumptionBean1
import com.synelio.charge.synelio.modle.beankt.CouponBean
import com.synelio.charge.synelio.modle.beankt.InvoiceBean
import com.synelio.charge.synelio.modle.beankt.InvoiceTitleListBean
import com.synelio.charge.synelio.modle.beankt.MemberBean
import com.synelio.charge.synelio.modle.beankt.RedPacketBean1
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findInvoiceTitleById
import com.synelio.charge.synelio.modle.https.findVipCarByMemberId
import com.synelio.charge.synelio.modle.https.checkPhoneNumber
import com.synelio.charge.synelio.modle.https.findLatelyBillByMemberId
import com.synelio.charge.synelio.modle.https.getConsumption
import com.synelio.charge.synelio.modle.https.getCouponList
import com.synelio.charge.synelio.modle.https.getRedPackageList
import com.libs.utils.dataUtil.date.DateUtil
import com.xuexiang.xaop.annotation.Intercept
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import java.io.IOException
import java.util.Random
import okhttp3.Call

/**
 * The mutable fields below are written by asynchronous callbacks and read later by adapters and
 * click handlers, so their values depend on which responses have already arrived.
 */
class UserFragment : BaseVbmFragment<FragmentUesrBinding, UserViewModel>() {
    /**
     * Every listed view sends its click to onClick, which tells them apart by view id, so a view
     * added here also needs a matching branch there.
     */
    private fun initClick() {
        viewBinding.ivUserSetting.setClick { onClick(it) }
        viewBinding.llUserName.setClick { onClick(it) }
        viewBinding.llUserWallet.setClick { onClick(it) }
        viewBinding.ivUserChong.setClick { onClick(it) }
        viewBinding.llUserRedpacket.setClick { onClick(it) }
        viewBinding.llUserCoupon.setClick { onClick(it) }
        viewBinding.tvItemUserCarTips.setClick { onClick(it) }
        viewBinding.rlUserHistory.setClick { onClick(it) }
        viewBinding.rlUserActivity.setClick { onClick(it) }
        viewBinding.rlUserServercenter.setClick { onClick(it) }
        viewBinding.rlUserConllection.setClick { onClick(it) }
    }

    @Intercept(1)
    private fun onClick(view: View) {
        // Most branches just open an activity. The history row first makes a request and picks the
        // target from its response, and the service-center row passes plateNum along.
        when (view.id) {
            R.id.iv_user_setting -> {
               startActivity<SettingActivity>()

            }
            R.id.ll_user_name -> {
                startActivity<UserInfoActivity>()
            }
            R.id.ll_user_wallet -> {
                startActivity<WalletActivity>()
            }
            R.id.iv_user_chong -> {
                startActivity<RechargeActivity>()
            }
            R.id.ll_user_redpacket -> {
                startActivity<RedPacketActivity>()
            }
            R.id.ll_user_coupon -> {
                startActivity<CouponActivity>()
            }
            R.id.tv_item_user_car_tips -> {
                startActivity<MyCarListActivity>()
            }
            // A second tap while the request is in flight would start a second request and could
            // open two activities, which is why the view is disabled first.
            R.id.rl_user_history -> {
                // Blocked until the invoice title request finishes
                view.isClickable = false
                findInvoiceTitleById(object : KNetCallback<BaseBean<InvoiceBean>>() {
                    override fun onSuccess(call: Call, result: BaseBean<InvoiceBean>) {
                        // Status "1" opens the invoice list. Any other status opens the
                        // title-creation screen, with an InvoiceTitleListBean built from 2 as the
                        // extra.
                        if (result.data.status == "1") {
                            startActivity<MyInvoivesActivity>()
                        } else
                            startActivity<InvoiceCreatTitleActivity>("extra" to InvoiceTitleListBean(2))
                        view.isClickable = true
                    }

                    override fun onStatusZero(zeroMsg: String) {
                    }

                    // Re-enabling here as well as in onSuccess keeps the row tappable for any
                    // outcome that reaches onComplete without passing through onSuccess.
                    override fun onComplete(call: Call, e: Throwable?) {
                        super.onComplete(call, e)
                        view.isClickable = true
                    }
                })

            }
            R.id.rl_user_activity -> {
                startActivity<EventsActivity>()
            }
            R.id.rl_user_servercenter -> {
                // An empty plateNum sends a fixed message instead of a plate. Otherwise the plate
                // goes through hideString with 4 and 2. plateNum is cleared in onResume and
                // refilled by the latest-bill or car responses, so its value here depends on which
                // of them has returned.
                startActivity<UserServiceActivity>("extra" to (if (plateNum == "") "未获取到车牌号信息" else hideString(
                    plateNum,
                    4,
                    2
                )))
            }
            R.id.rl_user_conllection -> {
                startActivity<ConllectionActivity>()
            }
        }
    }

    /**
     * Index of the car page currently shown. It is set by the car pager listener, read by the dot
     * adapter and reset to 0 on each showing.
     */
    var carShowPossion = 0
    /**
     * Plate number for the service-center row. The empty string is the "none yet" marker checked
     * in onClick and in getCars.
     */
    var plateNum = ""

    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        // The view model is scoped to this fragment, so the observers below live as long as the
        // fragment does.
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]

        // Besides the wallet text, this observer stores the three amounts that banner page 2
        // reads. The notifyDataSetChanged afterwards rebinds every banner page, so pages 0 and 1
        // fire their requests again each time member data arrives.
        viewModel.getData<MemberBean>(MemberBean::class.java)?.observe(this) {
            if (it != null) {
                viewBinding.tvUserMoney.text = "我的钱包  |   ${getStringLimitSize(it.money)}元"
                redMoney = it.redMoney
                couponMoney = it.couponMoney
                discountMoney = it.discountMoney
                viewBinding.mainVp.adapter.notifyDataSetChanged()
            }
        }
        // A null value falls back to a fresh ConsumptionBean1, so the binding never receives null.
        viewModel.getData<ConsumptionBean1>(ConsumptionBean1::class.java)?.observe(this) {
            viewBinding.cossumptionBean = it ?: ConsumptionBean1()
        }
        viewBinding.krvFraUserCars.setViewPageType(
            1,
            object : RvPageChangeHelper.OnPageChangeListenerImpl() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPageSelected(position: Int) {
                    carShowPossion = position
                    viewBinding.krvActUserCarsDot.adapter?.notifyDataSetChanged()
                }
            })
        viewBinding.krvActUserCarsDot.layoutH()
        // The guide is built with three dots, one per banner page. The banner's page-change
        // callback selects among them.
        viewBinding.dvGuide.setSize(3).setWidthDp(7).setMargins(9)
            .setDotBackground(R.drawable.selector_dot_guide).getInitView()




        // The three values passed at the end of this chain are never read for content. bindData
        // and getViewType both go by position alone, so pages 0, 1 and 2 get the latest-bill,
        // consumption and discount layouts respectively.
        viewBinding.mainVp.Q(false)
            .k0(4)
            .p0(BannerUtils.a(40f), BannerUtils.a(40f))
            .j0(BannerUtils.a(10f))
            .R(0)
            .O(
                object : BaseBannerAdapter<Int>() {
                    // Pages 0 and 1 start a new network request on every bind, while page 2 only
                    // formats values already held in fields. A rebind therefore costs two
                    // requests.
                    override fun bindData(
                        holder: BaseViewHolder<Int>?,
                        item: Int?,
                        position: Int,
                        pageSize: Int
                    ) {
                        when (position) {
                            0 -> {
                                findLatelyBillByMemberId(object :
                                    KNetCallback<BaseBean<ChargeDetailBillBean>>() {
                                    override fun onSuccess(
                                        call: Call,
                                        result: BaseBean<ChargeDetailBillBean>
                                    ) {
                                        // plateNum is overwritten only by a non-empty plate, so an
                                        // empty bill plate keeps whatever the car list stored.
                                        if (!result.data.plateNumber.isEmpty()) {
                                            plateNum = result.data.plateNumber
                                        }
                                        // When there is no plate, the fixed no-record text is
                                        // shown in its place.
                                        holder?.b<TextView>(R.id.tv_item_user_statics2_num)?.text =
                                            if (result.data.plateNumber.isEmpty()) "暂无充电记录" else result.data.plateNumber

                                        holder?.b<TextView>(R.id.tv_item_user_statics2_add)
                                            ?.apply {
                                                text = result.data.name
                                                // The icon beside the plate and the map icon are
                                                // both shown only for status "1" and are hidden
                                                // (GONE) otherwise.
                                                holder?.b<ImageView>(R.id.iv_item_user_statics2_num)
                                                    ?.visibility =
                                                    if (result.data.status == "1") View.VISIBLE else View.GONE
                                            }
                                        holder?.b<ImageView>(R.id.iv_item_vp0_map)?.visibility =
                                            if (result.data.status == "1") View.VISIBLE else View.GONE
                                    }

                                    // On a network error the page shows the no-record text and
                                    // hides the map icon. The station name and plate icon are left
                                    // as they were.
                                    override fun onError(call: Call, e: IOException) {
                                        super.onError(call, e)
                                        holder?.b<TextView>(R.id.tv_item_user_statics2_num)?.text =
                                            "暂无充电记录"
                                        holder?.b<ImageView>(R.id.iv_item_vp0_map)?.visibility = View.GONE
                                    }
                                })
                            }
                            1 -> {
                                // Consumption is requested for the current month, formatted by
                                // DateUtil as yyyy-MM, with an empty second argument.
                                getConsumption(DateUtil.getString("yyyy-MM"), "",
                                    object : KNetCallback<BaseBean<ConsumptionBean1>>() {
                                        override fun onSuccess(
                                            call: Call,
                                            result: BaseBean<ConsumptionBean1>
                                        ) {
                                            holder?.b<TextView>(R.id.tv_item_user_statistics_total)
                                                ?.text =
                                                result.data.chargeCountStr
                                            holder?.b<TextView>(R.id.tv_user_tanjian)?.text =
                                                result.data.carbonEmissionStr_12_10
                                            holder?.b<TextView>(R.id.tv_user_leiji_dian)?.text =
                                                result.data.billChargeStr_12_10
                                            holder?.b<TextView>(R.id.tv_user_leiji_qian)?.text =
                                                result.data.billAmount_12_10
                                            holder?.b<TextView>(R.id.tv_user_jiesheng)?.text =
                                                result.data.fuelSaving_12_10
                                        }

                                        // A fresh ConsumptionBean1 supplies the default strings,
                                        // so a failed request shows the same values as an empty
                                        // bean rather than leaving the previous numbers.
                                        override fun onError(call: Call, e: IOException) {
                                            super.onError(call, e)
                                            holder?.b<TextView>(R.id.tv_item_user_statistics_total)
                                                ?.text =
                                                ConsumptionBean1().chargeCountStr
                                            holder?.b<TextView>(R.id.tv_user_tanjian)?.text =
                                                ConsumptionBean1().carbonEmissionStr_12_10
                                            holder?.b<TextView>(R.id.tv_user_leiji_dian)?.text =
                                                ConsumptionBean1().billChargeStr_12_10
                                            holder?.b<TextView>(R.id.tv_user_leiji_qian)?.text =
                                                ConsumptionBean1().billAmount_12_10
                                            holder?.b<TextView>(R.id.tv_user_jiesheng)?.text =
                                                ConsumptionBean1().fuelSaving_12_10

                                        }

                                        override fun onStatusZero(zeroMsg: String) {
                                        }

                                    })
                            }
                            2 -> {
                                // Each amount comes from the member observer's fields: it is
                                // formatted by getStringLimitSize, followed by "元", and written
                                // through SpannableStringUtil. Before the first member response
                                // all three show the 0.0 defaults.
                                SpannableStringUtil()
                                    .add(getStringLimitSize(couponMoney)) {}
                                    .add("元") {}
                                    .inToView(holder?.b<TextView>(R.id.tv_item_vp_user2_youhui)!!)
                                SpannableStringUtil()
                                    .add(getStringLimitSize(discountMoney)) {}
                                    .add("元") {}
                                    .inToView(holder.b<TextView>(R.id.tv_user_zhekouquan)!!)
                                SpannableStringUtil()
                                    .add(getStringLimitSize(redMoney)) {}
                                    .add("元") {}
                                    .inToView(holder.b<TextView>(R.id.tv_item_vp_user2_hongbao)!!)
                            }
                        }
                    }

                    // The else branch reuses the page-2 layout for any view type beyond 2. With
                    // three pages that branch is not reached.
                    override fun getLayoutId(viewType: Int): Int {
                        return when (viewType) {
                            0 -> R.layout.item_vp_user0
                            1 -> R.layout.item_vp_user1
                            2 -> R.layout.item_vp_user2
                            else -> R.layout.item_vp_user2
                        }
                    }

                    // Returning the position as the view type lets getLayoutId give each of the
                    // three pages its own layout.
                    override fun getViewType(position: Int): Int {
                        return position
                    }
                })
            .b0(0)
            .W(BannerUtils.a(2f))
            .V(n("#BABABA"), n("#0025C2"))
            .d0(8)
            .I(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the three-dot guide in step with the banner page after every
                        // swipe.
                        viewBinding.dvGuide.selectChange(position)
                    }
                })
            .k(
                mutableListOf(1, 2, 3)
            )
        // The banner opens on the middle page, index 1, without animation. loadDataOnShow repeats
        // this on each showing.
        viewBinding.mainVp.setCurrentItem(1, false)

        initClick()
    }

    /**
     * Amounts for banner page 2, written only by the member observer and 0.0 until it fires.
     */
    var couponMoney = 0.0;var discountMoney = 0.0;var redMoney = 0.0

    /**
     * Order of a showing: reset the car pager and dot index, ask the view model for the member
     * (which feeds the observer in initView), reload the cars, rebind the banner and return it to
     * page 1, then fetch the coupon count and the red-packet sum.
     */
    override fun loadDataOnShow() {
        super.loadDataOnShow()
        // The enterprice flag comes from the stored DbUtils bean, not from this showing's
        // requests.
        viewBinding.isEnterprice = DbUtils.getBean().enterprice
        viewBinding.krvFraUserCars.scrollToPosition(0)
        carShowPossion = 0
        viewBinding.headImage="aaaaaaa"
        viewModel.findMemberById()
        getCars()
        viewBinding.mainVp.adapter.notifyDataSetChanged()
        viewBinding.mainVp.setCurrentItem(1, false)
        getCouponList(0, "0", object : KNetCallback<BaseBean<BaseBean<List<CouponBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CouponBean>>>) {
                // The coupon label shows the response's total count, not the size of the returned
                // list. On an error it falls back to "0张".
                viewBinding.tvUserCoupon.text = "${result.data.total}张"
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.tvUserCoupon.text = "0张"
            }

            override fun onStatusZero(zeroMsg: String) {
            }

        })
        getRedPackageList(0, "0", object : KNetCallback<BaseBean<RedPacketBean1>>() {
            override fun onStatusZero(zeroMsg: String) {
            }

            override fun onSuccess(call: Call, result: BaseBean<RedPacketBean1>) {
                // The unused red-packet amount is formatted by getStringLimitSize. On an error the
                // label falls back to "0.00元".
                viewBinding.tvUserRedPacket.text = "${getStringLimitSize(result.data.unuse)}元"

            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.tvUserRedPacket.text = "0.00元"
            }
        })
    }

    /**
     * pos is the car index to scroll to after reloading, and -1 means no scroll. The car adapter
     * calls getCars with an index, so an action on a car reloads the list and returns to that car.
     */
    fun getCars(pos: Int = -1) {
        findVipCarByMemberId(0, 1, object : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {
            override fun onStatusZero(zeroMsg: String) {

            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarsBean>>>) {
                // The list is capped at five cars for both the pager and the dots, but the title
                // uses the server total. For example, with seven cars the title reads "(7)",
                // subList(0, 5) keeps five cars and the dot adapter gets five entries.
                if (result.data.data.isNotEmpty()) {
                    // The first car's plate fills plateNum only when the latest-bill page has not
                    // already set it.
                    if (plateNum == "") plateNum = result.data.data[0].plateNumber
                    viewBinding.tvItemUserCarsNum.text =
                        if (result.data.total != 0) "  我的爱车 (${result.data.total})" else "  我的爱车"
                    viewBinding.krvFraUserCars.adapter = getUserCarListAdapter(
                        (if (result.data.data.size > 5) result.data.data.subList(
                            0,
                            5
                        ) else result.data.data).toMutableList()
                    ) { getCars(it) }
                    // The scroll to pos goes through post, while scrollToPosition(0) at the end of
                    // this branch runs directly.
                    if (pos != -1) {
                        post { viewBinding.krvFraUserCars.scrollToPosition(pos) }
                    }

                    // One dot per shown car; the item values are only placeholders
                    viewBinding.krvActUserCarsDot.setAdapter(object :
                        BaseQuickAdapter<Int, QuickViewHolder>(
                            R.layout.item_user_car_dot,
                            (List(if (result.data.data.size > 5) 5 else result.data.data.size) { Random().nextInt() }.toMutableList())
                        ) {
                        // The dot matching carShowPossion is set to width 20 with the highlight
                        // colour, and all other dots to width 8 with grey. Both widths are raw
                        // pixels because they go into layoutParams.width.
                        override fun convert(holder: QuickViewHolder, item: Int) {
                            holder.getView<TextView>(R.id.tv_item_user_car_dot).also {
                                val lp = it.layoutParams
                                if (carShowPossion == holder.layoutPosition) {
                                    lp?.width = 20
                                    it.setBackgroundColor(n("#ff629eff"))
                                } else {
                                    lp?.width = 8
                                    it.setBackgroundColor(n("#ffcbcbcb"))
                                }
                                it.layoutParams = lp
                            }
                        }
                    })
                    // hasCars toggles the binding between the car list and the empty state.
                    viewBinding.hasCars = true
                    viewBinding.krvFraUserCars.scrollToPosition(0)
                } else {
                    viewBinding.tvItemUserCarsNum.text =
                        if (result.data.total != 0) "  我的爱车 (${result.data.total})" else "  我的爱车"
                    viewBinding.krvFraUserCars.adapter =
                        getUserCarListAdapter(arrayListOf(CarsBean())) {
                        }
                    viewBinding.hasCars = false
                }
                // The name label is refreshed only after a successful car response, in both
                // branches. When the check returns 1 the name goes through hideString with 4 and
                // 4. Otherwise a name longer than 11 characters is cut to 11 plus "...", so a
                // 14-character name shows its first 11 characters followed by the dots.
                checkPhoneNumber(DbUtils.getBean().name) {
                    var phone = DbUtils.getBean().name
                    if (it == 1) {
                        phone = hideString(DbUtils.getBean().name, 4, 4)
                    } else {
                        if (phone.length > 11) {
                            phone = phone.substring(0, 11) + "..."
                        }
                    }
                    viewBinding.tvUesrName.text = phone
                }
            }

            // A failed car request changes nothing on screen, so the previous list, dots and name
            // stay visible.
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clearing plateNum means the next latest-bill or car response fills it again. Until one
        // arrives, the service-center row sends the fixed message instead of a plate.
        plateNum = ""
    }
}
