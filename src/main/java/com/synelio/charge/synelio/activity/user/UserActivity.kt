/*
 * Builds the user account screen from several streams that the ViewModel serves by bean class:
 * member balance, red packets, coupons, consumption, bill and car list. Each observer writes into
 * data-binding fields. `plateNum` is shared between the bill and car observers, the click handler
 * and `onResume`. `onResume` clears it and the car pager state, then calls
 * `viewModel.loadMember()`. The unread badge comes from a `LiveEventBus` channel that is separate
 * from the ViewModel data. Clicks are routed by view id to other screens, and the service-center
 * screen receives a masked plate number.
 */
package com.synelio.charge.synelio.activity.user

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.libs.extend.finishActivity
import com.libs.extend.setViewTouchExpand
import com.libs.modle.adapter.KRecycleViewAdapter
import com.libs.modle.viewHolder.KRecycleViewHolder
import com.libs.newa.utils.toActivity
import com.mo.lib.view.recyclerview.RvPageChangeHelper
import com.libs.utils.ResUtil
import com.libs.utils.dataUtil.StringUtil
import com.libs.view.title_view.KTitleView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.H5Activity
import com.synelio.charge.synelio.activity.user.activitys.EventsActivity
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity
import com.synelio.charge.synelio.activity.user.conllection.ConllectionActivity
import com.synelio.charge.synelio.activity.user.customservice.UserServiceActivity
import com.synelio.charge.synelio.activity.user.history.order.OrderHistoryActivity
import com.synelio.charge.synelio.activity.user.message.MessagesActivity
import com.synelio.charge.synelio.activity.user.setting.SettingActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.activity.wallet.WalletActivity
import com.synelio.charge.synelio.activity.wallet.coupon.CouponActivity
import com.synelio.charge.synelio.activity.wallet.redpacket.RedPacketActivity
import com.synelio.charge.synelio.databinding.ActUesrAaBinding
import com.synelio.charge.synelio.modle.getUserCarListAdapter
import com.synelio.charge.synelio.modle.base.TDbBaseActivity
import com.synelio.charge.synelio.modle.bean.BillBean2
import com.synelio.charge.synelio.modle.bean.ConsumptionBean
import com.synelio.charge.synelio.modle.bean.CouponBean1
import com.synelio.charge.synelio.modle.bean.MyCarsBean
import com.synelio.charge.synelio.modle.bean.RedPacketBean
import com.synelio.charge.synelio.modle.bean.RedPointBean
import com.synelio.charge.synelio.modle.beankt.MemberBean
import com.synelio.charge.synelio.modle.function.UserManager
import com.synelio.charge.synelio.modle.https.checkPhoneNumber
import com.synelio.charge.synelio.modle.https.findNewRedPoint
import java.util.Random

class UserActivity : TDbBaseActivity<ActUesrAaBinding, UserViewModel>() {

    override fun getKTitleView(): KTitleView? = null
    override fun getLayoutId(): Int = R.layout.act_uesr_aa
    override fun isTransparent(): Boolean = true
    override fun isStatusBarDark(): Boolean = false
    override fun getVM(): ViewModel = UserViewModel()

    /**
     * Index of the car page now shown; the dot adapter reads it to pick the highlighted dot, and
     * `onResume` resets it to 0.
     */
    private var carPosition = 0
    /**
     * Set from the bill's `plateNumStr2` when that is not empty, otherwise from the first car's
     * plate; `onResume` clears it so it is worked out again from fresh data.
     */
    var plateNum = ""

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val userView = findViewById<ImageView>(R.id.iv_user_back)
        userView.setViewTouchExpand()

        // A null member closes the screen; otherwise the money is formatted through
        // `StringUtil.getString(2, ...)` and the 元 suffix is added.
        viewModel.getData(MemberBean::class.java).observe(this) {
            if(it !=null){
                val data = it
                bindView.moneyView.text = "${StringUtil.getString(2, data.money)}${"元"}"
            }else{
                activity.finishActivity()
            }
        }
        viewModel.getData(RedPacketBean::class.java).observe(this) {
            if(it !=null) {
                bindView.redPacketText.text = "${StringUtil.getString(2, it.data.unuse)}${"元"}"
            }
        }
        viewModel.getData(CouponBean1::class.java).observe(this) {
            if(it !=null) {
                bindView.couponText.text = "${it.data.total}${"张"}"
            }
        }
        viewModel.getData(ConsumptionBean::class.java).observe(this) {
            // A null emission is replaced with an empty `DataBean`, so the binding always gets an
            // object rather than null.
            bindView.consumption = if (it == null) ConsumptionBean.DataBean() else it.data
        }

        viewModel.getData(BillBean2::class.java).observe(this) {
            if(it !=null) {
                // An empty bill plate never overwrites a plate already taken from the car list;
                // only a non-empty one wins.
                if (it.data.plateNumStr2 != "") {
                    plateNum = it.data.plateNumStr2
                }
                bindView.bill = it.data
            }
            // Runs on every bill emission, including null; the observer below listens on the bus
            // key of the same name.
            findNewRedPoint()
        }

        LiveEventBus.get("findNewRedPoint", RedPointBean::class.java).observe(this) {
            if(it !=null){
                // The badge is off only when both flags are exactly "0"; a null `data` gives null
                // != "0", so the badge shows.
                bindView.hasUnread = it.data?.systemSmsRedPoint != "0" || it.data?.userSmsPoint != "0"
            }
        }



        // Each page change stores the new index and redraws all dots, so that only the dot at that
        // index uses the wide style.
        bindView.carList.setViewPageType(1, object : RvPageChangeHelper.OnPageChangeListenerImpl() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                carPosition = position
                bindView?.carDots?.adapter?.notifyDataSetChanged()
            }

        })
        bindView.carDots.setLayoutLinerHorizontal()

        viewModel.getData(MyCarsBean::class.java).observe(this) { it1 ->
            if (it1 != null && !it1.data?.data.isNullOrEmpty()) {
                // The first car's plate is used only when the bill has not already supplied one.
                if (plateNum == "") plateNum = it1.data.data[0].plateNumber

                val size = it1.data.data.size
                var data = it1.data.data

                // At most five cars are paged; for example, 7 cars become `subList(0,5)`, giving
                // five pages and five dots.
                if(size > 5){
                    data = data.subList(0,5)
                }

                bindView.carList.adapter = getUserCarListAdapter(activity,data)

                // One page indicator dot per car; the item values themselves are not shown
                bindView.carDots.adapter = object : KRecycleViewAdapter<Int>(activity,(0 until data.size).map { Random().nextInt()}){
                    override fun doWhat(holder: KRecycleViewHolder?, item: Int?, index: Int, isSelected: Int, parent: RecyclerView?) {
                        val view = holder?.getView<TextView>(R.id.tv_item_user_car_dot)
                        val layoutParams = view?.layoutParams

                        // The selected dot gets width 20 and the others width 8; these are raw
                        // layout-param pixel widths, not dp.
                        if (carPosition == index) {
                            layoutParams?.width = 20
                            view?.setBackgroundColor(ResUtil.getColor("#ff629eff"))
                        } else {
                            layoutParams?.width = 8
                            view?.setBackgroundColor(ResUtil.getColor("#ffcbcbcb"))

                        }
                        // The params are assigned back so that the changed width takes effect on
                        // the view.
                        view?.layoutParams = layoutParams
                    }

                    override fun getItemLayout(viewType: Int): Int = R.layout.item_user_car_dot

                }

                bindView.carListVisible = true
            }else{
                // With a null or empty list, a single default car item is still set, but the list
                // is hidden through `carListVisible`.
                bindView.carList.adapter = getUserCarListAdapter(activity, listOf(MyCarsBean.DataBeanX.DataBean()))
                bindView.carListVisible = false
            }
            // Mask the name when it is a phone number, otherwise shorten long names
            checkPhoneNumber(UserManager.user.name){ result ->
                val user = when{
                    result == 1 -> StringUtil.hideString(UserManager.user.name,4,4)
                    else -> {
                        when {
                            UserManager.user.name.length > 6 -> UserManager.user.name.substring(0,5)
                            else -> UserManager.user.name
                        }
                    }
                }
                bindView.nameView.text = user
            }

        }
    }

    /**
     * `super` is called first, then the clicked view id picks the target screen; ids not listed do
     * nothing here.
     */
    override fun onDoubleClickUn(v: View?) {
        super.onDoubleClickUn(v)
        when (v?.id) {
            R.id.iv_user_message ->  toActivity(activity, MessagesActivity::class.java)
            R.id.iv_user_setting ->  toActivity(activity, SettingActivity::class.java)
            R.id.ll_user_name ->  toActivity(activity, UserInfoActivity::class.java)
            R.id.ll_user_wallet ->  toActivity(activity, WalletActivity::class.java)
            R.id.iv_user_chong ->  toActivity(activity, RechargeActivity::class.java)
            R.id.ll_user_redpacket ->  toActivity(activity, RedPacketActivity::class.java)
            R.id.ll_user_coupon ->  toActivity(activity, CouponActivity::class.java)
            R.id.tv_item_user_car_tips ->  toActivity(activity, MyCarListActivity::class.java)
            R.id.rl_user_history ->  toActivity(activity, OrderHistoryActivity::class.java)
            R.id.iv_user_back ->  finishActivity()
            R.id.rl_user_activity ->  toActivity(activity, EventsActivity::class.java)
            R.id.rl_user_servercenter -> {
                // An empty plate sends a fixed notice text instead; otherwise the plate goes
                // through `hideString(plateNum,4,2)`.
                val s = when (plateNum) {
                    "" -> {
                        "未获取到车牌号信息"
                    }
                    else -> {
                        StringUtil.hideString(plateNum,4,2)
                    }
                }
                // The masked plate or notice is passed to the service screen as an extra argument.
                toActivity(activity, UserServiceActivity::class.java, s)
            }
            R.id.rl_user_conllection ->  toActivity(activity, ConllectionActivity::class.java)
            // Opens the guide page in the in-app H5 screen with a fixed address.
            R.id.ll_user_guide ->  toActivity(activity, H5Activity::class.java, "https://app2.company.example:9100/Operation/index.html")
        }
    }

    /**
     * Each return to the screen resets the shared state before asking for new data, so stale
     * values are not shown.
     */
    override fun onResume() {
        super.onResume()
        // Cleared before loading, so the bill and car observers fill it again in their usual order
        // of priority.
        plateNum = ""
        // The balance area follows the stored user's `enterprice` flag.
        bindView.balanceVisible = UserManager.user.enterprice
        // The scroll to page 0 and `carPosition` reset are done together, and the dots are then
        // redrawn so the highlight matches the first car.
        bindView.carList.scrollToPosition(0)
        carPosition = 0
        bindView.carDots.adapter?.notifyDataSetChanged()
        bindView.avatarUrl = "aaaaaaa"
        // Called last, after the bindings and pager state have been reset.
        viewModel.loadMember()
    }


}
