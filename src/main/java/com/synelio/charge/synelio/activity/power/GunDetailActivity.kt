/*
 * Shows one charging gun and lets the user enter a plate number, pick a payment mode and start
 * charging. The payment mode lives in viewBinding.payModle: 0 is account balance, 1 is pay-later
 * credit and 2 is enterprise. initView fills the screen from the gun bean and the plate keyboard,
 * initData loads the gun's status text and the credit payment types, and every plate edit runs
 * checkAutoStatuse to work out carShortcutsType. A start runs checkGunStatus, then showTipsDialog,
 * then showGifDialog, and may poll a credit order before actionGun calls startGun2; on success
 * chargeingEnd opens ChargingActivity. The tapped button stays unclickable during this flow, each
 * failure branch handled here re-enables it, and onResume re-enables both start buttons.
 */
package com.synelio.charge.synelio.activity.power

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.RequestParamsException
import com.dylanc.longan.k
import com.dylanc.longan.n
import com.dylanc.longan.r
import com.dylanc.longan.x
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KLog
import com.mo.lib.utils.MmkvUtils
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.content.finishActivity
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.requestNotificationsPermissions
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.view.setUnderline
import com.mo.lib.view.keyboards.KingKeyboardMod
import com.mo.lib.view.recyclerview.layoutH
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.station.StationDetailActivity
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.activity.wallet.card.BindCardActivity
import com.synelio.charge.synelio.databinding.ActivityGunDetail2Binding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CardBalanceBean
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.CreditOrderBean
import com.synelio.charge.synelio.modle.beankt.CreditOrderStatusBean
import com.synelio.charge.synelio.modle.beankt.GunDetailBean
import com.synelio.charge.synelio.modle.beankt.PaymentTypeBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.beankt.UserCar
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.getFengGuResource2
import com.synelio.charge.synelio.modle.getCarNumberAdapter
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkDriverSignage
import com.synelio.charge.synelio.modle.https.checkPlateNumber
import com.synelio.charge.synelio.modle.https.creditOrder
import com.synelio.charge.synelio.modle.https.findDetailByCode
import com.synelio.charge.synelio.modle.https.findVipCar
import com.synelio.charge.synelio.modle.https.findVipCarByMemberId
import com.synelio.charge.synelio.modle.https.getCardAccount
import com.synelio.charge.synelio.modle.https.getChargeDataByGunCode
import com.synelio.charge.synelio.modle.https.getCreditPaymentStatus
import com.synelio.charge.synelio.modle.https.getCreditPaymentType
import com.synelio.charge.synelio.modle.https.selectAccountBalance
import com.synelio.charge.synelio.modle.https.startGun2
import com.synelio.charge.synelio.modle.https.toLogin
import com.synelio.charge.synelio.modle.utils.registerTwt2
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.ElectricPriceDialog
import com.synelio.charge.synelio.modle.view.dialog.OpenAutoChargeDialog
import com.synelio.charge.synelio.modle.view.dialog.StartGunConfirmDialog
import com.synelio.charge.synelio.modle.view.dialog.StartGunWatingDialog
import com.xuexiang.xaop.annotation.SingleClick

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class GunDetailActivity : BaseActivityLd<ActivityGunDetail2Binding>() {
    /**
     * Built in initView and bound to the plate input field; onPause hides it, and clicks on the
     * panel and the car lookup send keys to it.
     */
    lateinit var kkm: KingKeyboardMod
    /**
     * Counts credit-order status polls in creatLatrtOrder. Polling stops when it reaches 10, and
     * it goes back to 0 when the order is paid or polling gives up.
     */
    var loopTag = 0
    /**
     * Set only when getCreditPaymentType succeeds, so every reader outside that callback first
     * checks ::payTypeBean.isInitialized.
     */
    lateinit var payTypeBean: PaymentTypeBean
    /**
     * Created once in showGifDialog and reused on later starts. It is dismissed on each failure
     * path, when charging cannot start, and in onDestroy.
     */
    var startDialog: BaseDialog? = null
    /**
     * Holds the plate that arrived preset in the gun bean. showTipsDialog skips the plate
     * confirmation when the current carNumber equals it. It stays empty when the bean had no
     * plate, and an empty carNumber is rejected before that check.
     */
    var GiveMeNum = ""

    /**
     * Lazily read from the same extra that initView checks. initView finishes the screen when it
     * is null (as on the chargeapp://gun link back from the pay-later page) and initData then
     * returns at once, which is what every later bean!! relies on.
     */
    val bean: GunDetailBean? by lazy { k<GunDetailBean>("extra").value }

    /**
     * Pay-type code handed to OpenAutoChargeDialog. Mode 0 sets it to the balance type, mode 1 to
     * the type chosen in the payment view, and mode 2 clears it.
     */
    var creditPayType = ""
    /**
     * Kept equal to the plate input text by the text watcher, and read by every check and request
     * that needs a plate.
     */
    var carNumber = ""
    override fun isImmerseBar(): Boolean {
        return true
    }

    override fun getTitleView(): View? {
        // Blue title bar with no bottom line; its middle text is the gun-detail title.
        return KTitleView2(this).setMidleText("电枪详情").setBackgroundBlue().setShowBottomLine(false).setShowStateView()
    }

    /**
     * Loading is shown and then forced off after 1500 ms, whether or not the two requests below
     * have answered.
     */
    override fun initData() {
        bean ?: return
        loadingShow()
        postDelayed({ loadingOver() }, 1500)
        getChargeDataByGunCode(
            bean!!.code,
            object : KNetCallback<BaseBean<Result_1>>() {
                override fun onSuccess(call: Call, gunBean: BaseBean<Result_1>) {
                    // Shows diffTime when the server sends one, otherwise the status msg.
                    viewBinding.tvGunDetailTips.text = if (isEmpty(gunBean.data.diffTime)) gunBean.data.msg else gunBean.data.diffTime
                }
            })
        getCreditPaymentType(object : KNetCallback<BaseBean<PaymentTypeBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<PaymentTypeBean>) {
                if (!isEmpty(result.data.msg)) {
                    showToast(result.data.msg)
                }
                payTypeBean = result.data
                // Enterprise users keep mode 2 from initView, so only other users get a default
                // payment mode here.
                if (!DbUtils.getBean().enterprice) {
                    // Credit mode 1 needs the stored creditAlipaySwitch on and WeChat or Alipay
                    // status equal to 1. For example, switch on with aliPayStatus 1 gives 1;
                    // switch off always gives 0.
                    viewBinding.payModle = if (MmkvUtils.decodeBoolean("creditAlipaySwitch") && (payTypeBean.wechatPayStatus == 1 || payTypeBean.aliPayStatus == 1)){
                        1
                    }else{
                        0
                    }
                    when(viewBinding.payModle){
                        0 -> {
                            creditPayType = result.data.balancePayType
                        }
                        1 -> {
                            creditPayType = result.data.aliPayPayType
                            // Preselects the Alipay credit type in the payment view, so the start
                            // checks find a non-balance type already chosen.
                            viewBinding.pmvActGunDetail2.actionSelect(creditPayType)
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Setup runs only when the gun bean extra is present. With no bean the screen finishes, and
     * initData returns early for the same reason.
     */
    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        if (k<GunDetailBean>("extra").value == null) {
            finish()
            return
        }
        // Starts in enterprise mode 2 for enterprise users and in balance mode 0 for others;
        // initData may later change 0 to 1.
        viewBinding.payModle = if (DbUtils.getBean().enterprice) 2 else 0

        // The pay-later option is shown only when the stored credit switch is on, and the
        // enterprise option only in mode 2.
        viewBinding.tvGunDetailsPayTypeLaterPay.visibility = if (MmkvUtils.decodeBoolean("creditAlipaySwitch"))  View.VISIBLE else  View.GONE
        viewBinding.tvGunDetailsPayTypeEnpterice.visibility = if (viewBinding.payModle == 2) View.VISIBLE else View.GONE

        viewBinding.carShortcutsType = 0
        // Keeps carNumber, the trailing icon and the highlighted suggestion chip in step with the
        // plate text.
        viewBinding.etInputChargeNumber.addTextChangedListener(object : KTextWatcher() {
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(editable: Editable?) {

                super.afterTextChanged(editable)
                if (editable == null) {
                    carNumber = ""
                    viewBinding.carShortcutsType = 0
                } else {
                    carNumber = editable.toString()
                    // Moves the cursor to the end so text set in code, such as a tapped
                    // suggestion, is not edited from the middle.
                    viewBinding.etInputChargeNumber.setSelection(editable.length)
                    // The server check starts only past six characters. A 7-character plate
                    // triggers checkAutoStatuse, while 6 or fewer characters reset the shortcut
                    // type to 0 with no request.
                    if (editable.length > 6) {
                        checkAutoStatuse()
                    } else {
                        viewBinding.carShortcutsType = 0
                    }
                }
                KLog.i("======================$carNumber")
                // An empty plate shows the car icon, which looks up the user's cars; a filled
                // plate shows the other icon, which clears the input.
                viewBinding.ivGunDetailCarOrCha.setImageResource(if (isEmpty(carNumber)) R.mipmap.car_3 else R.mipmap.chazi_8)
                // Rebinds the suggestion chips so the one equal to the new carNumber is
                // highlighted.
                viewBinding.krvGunDetailCars.adapter?.notifyDataSetChanged()
            }
        })
        requestNotificationsPermissions {}
        val spannableString = SpannableStringUtil()
            .add("提示：") {}
            .add("请先插枪后点击充电") {}
        spannableString.inToView(viewBinding.tvPointDetailTips, viewBinding.tvHint)

        viewBinding.tvGunDetailFengguping.setUnderline("峰谷电价")
        // Ties the custom plate keyboard to the input field before any setText below, so the field
        // is registered when the text is filled.
        kkm = KingKeyboardMod(this, viewBinding.llPointDetail1).registerTwt2(viewBinding.etInputChargeNumber)

        bean?.let {
            viewBinding.bean = it
            // With no preset plate, the input is cleared and the screen either offers the bean's
            // plate list as chips or opens the keyboard when the list is empty.
            if (it.plateNumber.isEmpty()) {
                viewBinding.etInputChargeNumber.setText("")
                if (it.plateNumberList.isNotEmpty()) {
                    viewBinding.llTui.visibility = View.VISIBLE
                    viewBinding.krvGunDetailCars.layoutH().setAdapter(
                        getCarNumberAdapter(
                            2,
                            it.plateNumberList
                        ) { holder: BaseViewHolder, item: String ->
                            holder.getView<TextView>(R.id.tv_car_number2).apply {
                                text = item
                                // Only the chip whose text equals the current non-empty carNumber
                                // gets the selected background and blue text; all others get the
                                // unselected style.
                                if (!isEmpty(carNumber) && item == carNumber) {
                                    setBackgroundResource(R.drawable.select_chang_yes_1)
                                    setTextColor(n("#3A8EFF"))
                                } else {
                                    setBackgroundResource(R.drawable.select_chang_no_1)
                                    setTextColor(n("#A1A1A1"))
                                }
                            }
                            holder.itemView.setClick {
                                // Setting the text fires the watcher, which updates carNumber,
                                // reruns the server check once the plate is long enough and
                                // refreshes the highlight.
                                viewBinding.etInputChargeNumber.setText(item)
                            }
                        }
                    )
                } else {
                    viewBinding.llTui.visibility = View.GONE
                    kkm.showKeyboard(viewBinding.etInputChargeNumber)
                }

            } else {
                // A preset plate hides the suggestions and is kept in GiveMeNum, so starting with
                // this plate needs no extra confirmation.
                viewBinding.llTui.visibility = View.GONE
                GiveMeNum = it.plateNumber
                carNumber = it.plateNumber
                viewBinding.etInputChargeNumber.setText(GiveMeNum)
            }

            viewBinding.ivGinDetailFeng.setImageResource(it.elecType.getFengGuResource2())
        }

        viewBinding.pmvActGunDetail2.setUsePage(2)
    }

    private fun chargeingEnd(s: String) {
        // Closes StationDetailActivity and opens ChargingActivity with the bill number s, second30
        // set to 1 and the gun code. It then finishes this screen, so going back does not return
        // here.
        finishActivity(StationDetailActivity::class.java)
        val intent = Intent(this, ChargingActivity::class.java)
        intent.putExtra("billnum", s)
        intent.putExtra("second30", 1)
        intent.putExtra("gunCode", bean!!.code)
        startActivity(intent)
        finish()
    }

    /**
     * The xaop SingleClick aspect ignores repeated clicks that arrive within 700 ms.
     */
    @SingleClick(700)
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.tv_gun_details_pay_type_user -> {
                viewBinding.payModle = 0
                // Uses the balance pay type only if the payment types have loaded; otherwise
                // creditPayType keeps its previous value.
                if (::payTypeBean.isInitialized) creditPayType = payTypeBean.balancePayType
                checkAutoStatuse()
            }
            R.id.tv_gun_details_pay_type_later_pay -> {
                // Reloads the payment view with "-1" and keeps loading shown until its callback
                // runs.
                loadingShow()
                viewBinding.pmvActGunDetail2.onResume("-1"){
                    loadingOver()
                }
                viewBinding.payModle = 1
                checkAutoStatuse()
            }
            R.id.tv_gun_details_pay_type_enpterice -> {
                viewBinding.payModle = 2
                // The check below then sets the shortcut type to 0, because mode 2 never offers
                // auto-charge shortcuts.
                creditPayType = ""
                checkAutoStatuse()
            }
            R.id.iv_gun_detail_car_or_cha -> {
                // With no plate, the icon looks up the user's cars and sends them to
                // AddCarActivity when the list is empty. With a plate, it clears the input and
                // reopens the keyboard.
                if (isEmpty(carNumber)) {
                    findVipCarByMemberId(
                        0,
                        1,
                        object : KNetCallback<BaseBean<BaseBean<List<CarsBean>>>>() {
                            override fun onSuccess(call: Call, cars: BaseBean<BaseBean<List<CarsBean>>>) {
                                if (cars.data.data.isEmpty()) {
                                    showToast("暂无车辆信息")
                                    Intent(this@GunDetailActivity, AddCarActivity::class.java).apply {
                                        putExtras(bundleOf(
                                            "extra" to 0))
                                    }.also { startActivity(it) }
                                }
                            }
                        })
                } else {
                    viewBinding.carShortcutsType = 0
                    viewBinding.etInputChargeNumber.setText("")
                    kkm.showKeyboard()
                }
            }
            R.id.tv_gun_detail_card_bind -> {
                val context = x()
                context.startActivity(Intent(context, BindCardActivity::class.java).putExtras(bundleOf()))
            }
            R.id.tv_gun_detail_fengguping -> ElectricPriceDialog(bean!!.code, bean!!.buildId)
            R.id.ll_gun_detail ->
                kkm.sendKey(-3)
            R.id.tv_gun_detail_recharge -> {
                val context = x()
                context.startActivity(Intent(context, RechargeActivity::class.java).putExtras(bundleOf()))
            }
            R.id.btn_gun_detail_start_charge -> checkGunStatus(view)
            // Auto-charge start. It makes the same plate and credit-account checks as
            // checkGunStatus but skips the server plate check, and it locks the button while
            // OpenAutoChargeDialog is open.
            R.id.btn_self_motion_charge -> {
                if (isEmpty(carNumber)) {
                    showToast("请输入车牌号")
                    return
                }
                if (viewBinding.payModle == 1) {
                    val s = viewBinding.pmvActGunDetail2.selectedPayType
                    // In credit mode, an empty selection, unloaded types or the balance type all
                    // count as no account chosen.
                    if (s.isEmpty() || !::payTypeBean.isInitialized || s == payTypeBean.balancePayType) {
                        showToast("请先选择付款账户")
                        return
                    }
                    creditPayType = viewBinding.pmvActGunDetail2.selectedPayType
                }
                view.isClickable = false
                KLog.i("${viewBinding.payModle}    ${viewBinding.pmvActGunDetail2.selectedPayType}")
                // Relies on carShortcutsType and payModle having been set in initView. A result of
                // 1 continues the start, and any other result unlocks the button.
                OpenAutoChargeDialog(
                    viewBinding.carShortcutsType!!,
                    carNumber,
                    creditPayType,
                    viewBinding.payModle!!) { result: Int ->
                    if (result == 1) {
                        showTipsDialog(view)
                    } else {
                        view.isClickable = true
                    }
                }.show()
            }
            R.id.tv_gun_detail_add_car -> {
                val context = x()
                context.startActivity(Intent(
                    context,
                    AddCarActivity::class.java
                ).putExtras(
                    bundleOf("extra" to 0)
                ))
            }
        }
    }
    /**
     * A two-step lookup: checkPlateNumber must answer "1", and then findVipCar decides
     * carShortcutsType. Mode 2 always gets 0, an invalid plate or no car gets 0, and a found car
     * starts at 1 before its charge type refines it.
     */
    fun checkAutoStatuse() {
        if (viewBinding.payModle != 2) {
            checkPlateNumber(carNumber, object : KNetCallback<String>() {
                override fun onSuccess(call: Call, result: String) {
                    if (result != "1") {
                        viewBinding.carShortcutsType = 0
                    } else {
                        findVipCar(carNumber, object : KNetCallback<BaseBean<BaseBean<UserCar>>>() {
                            override fun onSuccess(call: Call, result: BaseBean<BaseBean<UserCar>>) {
                                val car: UserCar? = result.data.data
                                kkm.sendKey(-3)
                                if (car != null) {
                                    // payModle is read again because the user can change modes
                                    // while the two requests are running.
                                    if (viewBinding.payModle == 2) {
                                        viewBinding.carShortcutsType = 0
                                    } else {
                                        viewBinding.carShortcutsType = 1
                                        // For type 10 the value depends on carChargingElectric,
                                        // and for type 11 on carChargingAmount: 100 gives 3 and
                                        // anything else gives 2. Type 12 always gives 3, and other
                                        // types keep 1. For example, type 11 with amount 50 ends
                                        // at 2.
                                        if (car.carCharType == 10) {
                                            viewBinding.carShortcutsType = if (car.carChargingElectric == 100) 3 else 2
                                        } else if (car.carCharType == 11) {
                                            viewBinding.carShortcutsType = if (car.carChargingAmount == 100) 3 else 2
                                        } else if (car.carCharType == 12) {
                                            viewBinding.carShortcutsType = 3
                                        }
                                    }
                                } else {
                                    viewBinding.carShortcutsType = 0
                                }
                            }
                        })
                    }
                }
            })
        } else {
            viewBinding.carShortcutsType = 0
        }
    }
    /**
     * Manual start. The plate must be non-empty, credit mode must have a non-balance account
     * chosen, and the server must accept the plate before the gun detail is fetched again and
     * showTipsDialog runs.
     */
    fun checkGunStatus(clickView: View) {

        if (isEmpty(carNumber)) {
            showToast("请输入车牌号")
        } else {
            if (viewBinding.payModle == 1) {
                val s = viewBinding.pmvActGunDetail2.selectedPayType
                if (s.isEmpty() || !::payTypeBean.isInitialized || s == payTypeBean.balancePayType) {
                    showToast("请先选择付款账户")
                    return
                }
                creditPayType = viewBinding.pmvActGunDetail2.selectedPayType
            }
            loadingShow(clickView)
            KLog.i(carNumber)
            checkPlateNumber(carNumber, object : KNetCallback<String>() {
                override fun onError(call: Call, e: IOException) {
                    // A network failure on the plate check only ends loading; the rejected-plate
                    // branch below is the one that re-enables the start buttons.
                    super.onError(call, e)
                    loadingOver()
                }
                override fun onSuccess(call: Call, result: String) {
                    if (result == "1") {
                        // Only fengGuTime is copied from the refreshed detail into bean; the other
                        // fields keep the values from the extra.
                        findDetailByCode(bean!!.code, object : KNetCallback<BaseBean<GunDetailBean>>() {
                            override fun onSuccess(call: Call, stationFengGuBean: BaseBean<GunDetailBean>) {
                                loadingOver()
                                bean!!.fengGuTime = stationFengGuBean.data.fengGuTime
                                showTipsDialog(clickView)
                            }
                        })
                    } else {
                        loadingOver()
                        // The dialog button re-enables both start buttons, because either one may
                        // have been locked on the way here.
                        BaseIosDialog().setTitle("温馨提示").setMsg("请输入正确的车牌号")
                            .setRightTextView("知道了") {
                                loadingOver()
                                viewBinding.btnGunDetailStartCharge.isClickable = true
                                viewBinding.btnSelfMotionCharge.isClickable = true
                            }.show()
                    }
                }

            })
        }
    }

    fun showTipsDialog(view: View) {
        // A plate equal to the preset one starts at once. Any other plate needs a confirmation in
        // StartGunConfirmDialog, and the button is relocked when that is confirmed.
        if (GiveMeNum == carNumber) {
            showGifDialog(view)
        } else {
            // Confirming starts the gun and keeps the button locked; a dismissal without confirming
            // makes the button clickable again.
            var confirmed = false
            StartGunConfirmDialog(carNumber, {
                confirmed = true
                showGifDialog(view)
                view.isClickable = false
            }) { if (!confirmed) view.isClickable = true }.show()
        }
        // Runs after both branches, ending any loading left over from checkGunStatus.
        loadingOver()
    }

    /**
     * Shows the waiting dialog and then chooses the path by mode. Mode 1 creates and polls a
     * credit order, mode 0 must pass checkDriverSignage first, and mode 2 starts the gun directly.
     */
    fun showGifDialog(clickView: View) {
        if (startDialog == null) {
            startDialog =  StartGunWatingDialog()
        }
        startDialog?.show()

        if (viewBinding.payModle == 1){
            creatLatrtOrder("", clickView)
        }
        else {
            if (viewBinding.payModle == 0){
                KLog.i("开枪啦")
                checkDriverSignage(bean!!.code, object : KNetCallback<BaseBean<BaseBean<String>>>() {
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        // On a failed signage check the waiting dialog stays up for 5 seconds
                        // before it closes and the button unlocks.
                        postDelayed({
                            startDialog?.dismiss()
                            clickView.isClickable = true
                        }, 5000)
                    }
                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                        actionGun(clickView)
                    }
                })
            }else{
                actionGun(clickView)
            }
        }
    }

    // 创建信用订单
    fun creatLatrtOrder(creditOrderCode: String, clickView: View) {
        // An empty code means no order exists yet, so one is created from the selected pay type. A
        // returned code sends the call back into this method, which switches it to polling.
        if (isEmpty(creditOrderCode)) {
            creditOrder(viewBinding.pmvActGunDetail2.selectedPayType, bean!!.code, object : KNetCallback<BaseBean<CreditOrderBean>>() {
                override fun onError(call: Call, e: IOException) {
                    super.onError(call, e)
                    startDialog?.dismiss()
                    clickView.isClickable = true
                }

                override fun onSuccess(call: Call, result: BaseBean<CreditOrderBean>) {
                    // An empty order code means the server refused the order; its msg is shown and
                    // the flow ends.
                    if (result.data.creditOrderCode.isEmpty()) {
                        startDialog?.dismiss()
                        showToast(result.data.msg!!)
                        clickView.isClickable = true
                    } else {
                        creatLatrtOrder(result.data.creditOrderCode, clickView)
                    }
                }
            })
        } else {
            // Polls run at loopTag 0 through 9, so at most 10 status requests go out, 2 seconds
            // apart, before the order is abandoned.
            if(loopTag == 10){
                loopTag = 0
                startDialog?.dismiss()
                clickView.isClickable = true
                showToast("下单异常，请重新下单")
            }else{
                getCreditPaymentStatus(creditOrderCode, object : KNetCallback<BaseBean<CreditOrderStatusBean>>() {
                    override fun onSuccess(call: Call, result: BaseBean<CreditOrderStatusBean>) {
                        // creditStatus "0" means the order can be used; its pay code and type are
                        // passed on to actionGun. Any other status, or a network error, retries
                        // after 2 seconds.
                        if (result.data.creditStatus == "0") {
                            loopTag = 0
                            actionGun(clickView, result.data)
                        } else {
                            // 2 秒后再次查询支付状态
                            postDelayed({
                                loopTag++
                                creatLatrtOrder(creditOrderCode, clickView)
                            }, 2000)
                        }
                    }
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        // 2 秒后再次查询支付状态
                        postDelayed({
                            loopTag++
                            creatLatrtOrder(creditOrderCode, clickView)
                        }, 2000)
                    }
                })
            }
        }
    }

    // 开枪
    private fun actionGun(
        clickView: View,
        bean1: CreditOrderStatusBean? = null
    ) {
        // The arguments are the enterprise flag, the gun code and id, and the plate. The credit
        // pay code and pay type come from the status bean, or are empty outside credit mode.
        startGun2(
            viewBinding.payModle == 2, bean!!.code, bean!!.id,
            carNumber, bean1?.creditPayCode ?: "", bean1?.payType ?: "",
            object : KNetCallback<BaseBean<String>>() {
                // Each error branch closes the waiting dialog and leads to unlocking the button,
                // either at once or when its dialog's button is pressed or the dialog closes.
                override fun onError(call: Call, e: IOException) {
                    startDialog?.dismiss()
                    when (e) {
                        is NetSocketTimeoutException -> {
                            BaseIosDialog().setTitle(resources.getString(R.string.warm_prompt)).setMsg("启枪失败，请重插充电枪再试")
                                .setRightTextView("确定 ") { clickView.isClickable = true }.show()
                        }
                        is NetUnknownHostException -> {
                            showToast("当前网络已断开,请检查您的网络连接")
                            clickView.isClickable = true
                        }
                        is ConvertException -> {

                            // A ConvertException whose message is non-null and has no "DEFAULT" is
                            // parsed as JSON. Unparsable text unlocks the button and falls back to
                            // the default error handling.
                            if (e.message != null && !e.message!!.contains("DEFAULT")) {
                                val jsonObject = try {
                                    JSONObject(e.message!!)
                                } catch (ex: JSONException) {
                                    clickView.isClickable = true
                                    super.onError(call, e)
                                    return
                                }
                                // For status 0, a non-empty data text is shown with "|" replaced
                                // by ",", and two known server phrases are swapped for fixed
                                // messages. An empty data shows the mssage field instead.
                                if (jsonObject.optInt("status") == 0) {
                                    // 提示异常
                                    if (!isEmpty(jsonObject.optString("data"))) {
                                        val str = jsonObject.optString("data").replace("|", ",")
                                        BaseIosDialog().setTitle("温馨提示").setMsg(
                                            if (str.contains("暂不支持该车型")) {
                                                "该车上次充电异常终止，已暂停充电一小时。"
                                            } else if (str.contains("秒内没有启动成功")) {
                                                "启枪失败，请重插充电枪再试"
                                            } else {
                                                str
                                            }
                                        )
                                            .setRightTextView("确定 ").setOnDismissListenerK {
                                            clickView.isClickable =
                                                true
                                        }.show()
                                    } else {
                                        BaseIosDialog().setTitle(resources.getString(R.string.warm_prompt)).setMsg(jsonObject.optString("mssage"))
                                            .setRightTextView("确定 ") { clickView.isClickable = true }.show()
                                    }
                                } else {
                                    BaseIosDialog().setTitle(resources.getString(R.string.warm_prompt)).setMsg("启枪失败，请重插充电枪再试！")
                                        .setRightTextView("确定 ") { clickView.isClickable = true }.show()
                                }
                            } else {
                                clickView.isClickable = true
                            }
                        }
                        is UnknownHostException -> {
                            KLog.i("无法找到指定服务器主机,检查baseURL和path的拼写是否错误或者有空格")
                            clickView.isClickable = true
                        }
                        is RequestParamsException -> {
                            // The codes 401, 403, 416 and 417 send the user to login, some after a
                            // toast. Every code, listed or not, ends with the button unlocked.
                            when (e.message){
                                "401"->{
                                    toLogin()
                                }
                                "403"->{
                                    showToast("该账户已被注销，请联系客服！")
                                    toLogin()
                                }
                                "402"->{
                                    showToast("该账户已被冻结，请联系客服！")
                                }
                                "404" ->{
                                    KLog.i("功能：" + e.request.method +"    URL："+e.request.url + "   报错：" + e.message + "    排查：检查baseURL和path的拼写是否错误、是否接口未提交服务器")
                                }
                                "405" -> {
                                    KLog.i("请求被拒绝，切换POST或GET请求")
                                }
                                "416"->{
                                    showToast("没有该用户会员信息,请联系客服！")
                                    toLogin()
                                }
                                "417"->{
                                    showToast("已在其他设备登录")
                                    toLogin()
                                }
                            }
                            clickView.isClickable = true
                        }
                        else -> {
                            super.onError(call, e)
                            clickView.isClickable = true
                        }
                    }
                    KLog.i(e.toString())
                }

                // A status-zero reply only closes the waiting dialog.
                override fun onStatusZero(zeroMsg: String) {
                    startDialog?.dismiss()
                }
                override fun onSuccess(call: Call, bean: BaseBean<String>) {
                    // Status 1 carries the bill number and moves on to the charging screen. Status
                    // 0 carries a reason that is shown with the same phrase swaps as the
                    // ConvertException branch.
                    if (bean.status == 1) {
                        chargeingEnd(bean.data)
                    } else if (bean.status == 0) {
                        startDialog?.dismiss()
                        val str = bean.data.replace("|", ",")
                        BaseIosDialog().setTitle("温馨提示").setMsg(
                            if (str.contains("暂不支持该车型")) {
                                "该车上次充电异常终止，已暂停充电一小时。"
                            } else if (str.contains("秒内没有启动成功")) {
                                "启枪失败，请重插充电枪再试"
                            } else {
                                str
                            }
                        )
                            .setRightTextView("确定 ").setOnDismissListenerK {
                            clickView.isClickable =
                                true
                        }.show()
                    }
                }
            })
    }

    override fun onBackPressed() {
        // When r() has exactly one entry, back opens MainActivity instead of the default back
        // handling.
        if (r().size==1) startActivity(MainActivity::class.java, true)
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the waiting dialog so no dialog window outlives this activity.
        if (startDialog != null) startDialog!!.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Hides the custom plate keyboard whenever the screen leaves the foreground.
        kkm.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Returning from another screen, such as recharge or card binding, re-enables both start
        // buttons that the start flows may have left locked.
        viewBinding.btnGunDetailStartCharge.isClickable = true
        viewBinding.btnSelfMotionCharge.isClickable = true
        // Refreshes the account balance and the card balance on each resume, since the user may
        // have topped up elsewhere.
        selectAccountBalance(0, object : KNetCallback<BaseBean<BaseBean<String>>>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                viewBinding.tvGunDetailMoney.text = result.data.accountAndCashBackMoney + "元"
            }
        })
        getCardAccount(object : KNetCallback<BaseBean<CardBalanceBean>>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(call: Call, result: BaseBean<CardBalanceBean>) {
                viewBinding.tvGunDetailMoneyCard.text = result.data.money.getStringLimitSize(2) + "元"
            }
        })
        loadingShow()
        // Reloads the payment view with "-1", showing loading until its callback runs, as the
        // pay-later click does.
        viewBinding.pmvActGunDetail2.onResume("-1") {
            loadingOver()
        }
    }
}
