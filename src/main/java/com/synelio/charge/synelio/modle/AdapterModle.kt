/*
 * Builds the RecyclerView adapters for the app's car, car number, charging gun, station and tag
 * lists, one factory function per list, on the BaseRecyclerViewAdapterHelper adapters. Each
 * factory captures a type code and an optional callback; the type picks the row layout and which
 * branch of convert binds the row, so the same code serves several screens. Taps are handed to
 * click handler objects and to the caller's callback instead of being handled inline. Gun and
 * station rows fill a nested tag list through setLabAdapter, and the user car list sends its
 * auto-charge switch through userCarAutoPayClick, which makes the switch unclickable before it
 * starts a request or opens a dialog.
 */
package com.synelio.charge.synelio.modle

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.ShapeBuilder
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.isShowPerDialog
import com.mo.lib.utils.setCanRequstLocPermission
import com.mo.lib.utils.setBold
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.showToast
import com.mo.lib.view.progressview.RingProgressBar
import com.mo.lib.view.recyclerview.KRecyclerView
import com.mo.lib.view.recyclerview.layoutH
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ItemStationNearBinding
import com.synelio.charge.synelio.databinding.ItemStationRevervationBinding
import com.synelio.charge.synelio.modle.beankt.CarsBean
import com.synelio.charge.synelio.modle.beankt.GunInfoListBean
import com.synelio.charge.synelio.modle.beankt.Labe
import com.synelio.charge.synelio.modle.beankt.StationListBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.getFengGuResource2
import com.synelio.charge.synelio.modle.function.toActionNavigation
import com.synelio.charge.synelio.modle.https.updateById
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.view.dialog.OpenAutoChargeDialog

/**
 * 更多车辆列表适配器-个人
 */
fun getCarListAdapter(block: () -> Unit): BaseQuickAdapter<CarsBean, BaseViewHolder> =
    object : BaseQuickAdapter<CarsBean, BaseViewHolder>(R.layout.item_car_list_my, null) {
        // Rows with carPayType 2 show the delete button and hide the enterprise tag and the
        // account line; every other value does the reverse.
        override fun convert(holder: BaseViewHolder, item: CarsBean) {


            // isInvisible keeps the tag's space, so rows with and without the tag keep the same
            // layout.
            holder.getView<TextView>(R.id.tv_item_car_my_enterprice).isInvisible = item.carPayType == 2

            Glide.with(x()).load("https://static.chargeapp.example:9106/${item.url}").placeholder(R.drawable.def_car)
                .error(R.drawable.def_car).circleCrop().into(holder.getView(R.id.iv_item_car_my_icon))

            holder.getView<TextView>(R.id.tv_item_car_my_num).text = item.plateNumber

            // The fallback text appears only when carTypes and plateNumber are both empty; with a
            // plate but no carTypes, "Tesla" gives "Tesla " with a trailing space.
            holder.getView<TextView>(R.id.tv_item_car_my_type).text = if (item.carTypes.isEmpty() && item.plateNumber.isEmpty()) "示例会员用车"
            else item.carBrand.trim() + " " + item.carTypes.trim()

            // The switch image only mirrors canAutoPay; the toggle itself runs in
            // CarAutoChargeClickHandler, which gets the same item and the caller's block.
            holder.getView<ImageView>(R.id.iv_item_car_my_auto).setImageResource(
                if (item.canAutoPay) R.drawable.select_switch_open_1_1
                else R.drawable.select_switch_close_1_1
            )

            holder.getView<ImageView>(R.id.iv_item_user_later_pay).isVisible = item.canLaterPay

            holder.getView<View>(R.id.ll_item_car_my_auto).setClick(block = CarAutoChargeClickHandler(item, block))

            // Three spans: the prefix at default style, socStr at size 22, black and bold, then
            // the suffix at size 16.
            SpannableStringUtil().apply {
                add("SOC充到 ")
                add(item.socStr) { setSize(22); setColor(Color.BLACK); setBold() }
                add(" 后自动结束充电") { setSize(16) }
            }.inToView(holder.getView(R.id.tv_item_car_my_soc))

            holder.getView<ImageView>(R.id.iv_item_car_my_del).run {
                isVisible = item.carPayType == 2
                if (item.carPayType == 2) x(50)
                setClick(block = CarDeleteDialogHandler(item, block))
            }

            // The account text is built only for rows that are not carPayType 2; carPayType 0
            // reads as the personal account, and any other value as the enterprise account.
            holder.getView<TextView>(R.id.tv_item_car_my_acount).run {
                isVisible = item.carPayType != 2
                SpannableStringUtil().apply {
                    add("当前账户：") { setSize(17); setColor(Color.BLACK); setBold() }
                    add(if (item.carPayType == 0) "个人账户" else "企业账户") { setSize(17); setColor(Color.BLACK); setBold() }
                }.inToView(this)
            }

            holder.getView<ImageView>(R.id.iv_item_car_my_edit).run {


                x(50)


                // CarDetailOpener is also the row click of the user car list, so both lists open
                // the same detail screen.
                setClick(block = CarDetailOpener(item))
            }
        }
    }

/**
 * Layouts by type: 0 and 1 share item_car_number, 2 and 3 have their own, and any other type gets
 * line_h with no binding. Items are cast by type (0 needs CarsBean, 1 needs String), so a list of
 * the wrong element type throws ClassCastException on bind.
 */
fun <T> getCarNumberAdapter(type: Int, carList: MutableList<T>, block: ((BaseViewHolder, T) -> Unit)? = null): BaseQuickAdapter<T, BaseViewHolder> = object : BaseQuickAdapter<T, BaseViewHolder>(
    when (type) {
        0, 1 -> R.layout.item_car_number
        2 -> R.layout.item_car_number2
        3 -> R.layout.item_car_number3
        else -> R.layout.line_h
    }, carList
) {
    override fun convert(holder: BaseViewHolder, item: T) {
        when (type) {
            0 -> {
                item as CarsBean
                holder.getView<TextView>(R.id.tv_car_number).text = item.plateNumber

                block?.invoke(holder, item)
            }
            1 -> {
                item as String
                // An empty string shows the "all vehicles" label, so callers can use "" as the
                // all-cars entry.
                holder.getView<TextView>(R.id.tv_car_number).text = if (item.isEmpty()) "所有车辆" else item
                block?.invoke(holder, item)
            }
            2 -> {
                // Types 2 and 3 bind nothing themselves; the whole row is left to block.
                block?.invoke(holder, item)
            }
            3 -> {
                block?.invoke(holder, item)
            }
        }
    }
}


/**
 * 充电枪通用适配器
 */
fun getGunListAdapter(type: Int = 0, block: ((GunInfoListBean) -> Unit)? = null): BaseQuickAdapter<GunInfoListBean, BaseViewHolder> = object : BaseQuickAdapter<GunInfoListBean, BaseViewHolder>(R.layout.item_gun, null) {
    // Fills a gun row: code, parking space, tags, then a status ring whose progress, color and
    // text come from status and, for status "120010", from chargeStatus.
    override fun convert(holder: BaseViewHolder, item: GunInfoListBean) {
        holder.getView<TextView>(R.id.tv_item_gun_code).text = "充电枪:${item.code}"

        SpannableStringUtil().apply {
            add("停车位：") { setSize(16) }
            // An empty carportCode leaves only the "停车位：" prefix.
            add(if (item.carportCode.isEmpty()) "" else item.carportCode) { setSize(16); setBold() }
        }.inToView(holder.getView(R.id.tv_item_gun_park_number))

        holder.getView<KRecyclerView>(R.id.krv_item_gun).setLabAdapter(item.gunLabelList)

        val progressBar = holder.getView<RingProgressBar>(R.id.rpb_item_gun).apply {
            // Text size 0 keeps the ring from drawing its own label; the status text is shown in
            // tv_item_gun_status.
            setTextSize(0f)
        }

        val tipsGunStatus = holder.getView<TextView>(R.id.tv_item_gun_status)

        val lastTips = holder.getView<TextView>(R.id.tv_item_gun_tips)

        // status is compared as a string; only "120010" also reads chargeStatus, which goes
        // through toInt() and throws NumberFormatException if it is not numeric.
        when (item.status) {
            "120010" -> when (item.chargeStatus.toInt()) {
                120023 -> {
                    val color = n("#EC752D")
                    progressBar.setProgress(100)
                    tipsGunStatus.text = "维护中"
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    lastTips.isGone = true
                }
                120024 -> {
                    val color = n("#ff48bb8d")
                    progressBar.setProgress(100)
                    tipsGunStatus.text = "空闲"
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    // Only an idle gun with reservation "1" shows the padded reservation hint; its
                    // tap goes to GunReservationClickHandler.
                    if (item.reservation == "1") {
                        lastTips.text = "    预约    "
                        lastTips.isGone = false
                    } else {
                        lastTips.isGone = true
                    }
                }
                120025 -> {
                    val color = n("#EC752D")
                    progressBar.setProgress(100)
                    tipsGunStatus.text = "升级中"
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    lastTips.isGone = true
                }
                120026 -> {
                    val color = n("#0534C4")
                    // Charging is the only case with partial progress: leftElecRate "45" gives 45
                    // on the ring and, after trimIndent drops the indentation and the blank edge
                    // lines, the two-line text "45%" over "充电中".
                    progressBar.setProgress(item.leftElecRate.toInt())
                    tipsGunStatus.text = """
                                    ${item.leftElecRate}%
                                    充电中
                                    """.trimIndent()
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    lastTips.isGone = false
                    // With reHour 1 and reMinute 20 the hint reads "剩余1小时20分".
                    lastTips.text = "剩余" + item.reHour + "小时" + item.reMinute + "分"
                }
                120027 -> {
                    val color = n("#D5D5D5")
                    progressBar.setProgress(0)
                    tipsGunStatus.text = "离线"
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    lastTips.isGone = true
                }
                120029 -> {
                    val color = n("#EC752D")
                    progressBar.setProgress(100)
                    tipsGunStatus.text = "故障"
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    lastTips.isGone = true
                }
                else -> {
                    val color = n("#EC752D")
                    progressBar.setProgress(100)
                    tipsGunStatus.text = "维护中"
                    progressBar.setCircleProgressColor(color)
                    tipsGunStatus.setTextColor(color)
                    lastTips.isGone = true
                }
            }
            "120011" -> {
                val color = n("#EC752D")
                progressBar.setProgress(100)
                tipsGunStatus.text = "建设中"
                progressBar.setCircleProgressColor(color)
                tipsGunStatus.setTextColor(color)
                lastTips.isGone = true
            }
            "120012", "120013" -> {
                val color = n("#EC752D")
                progressBar.setProgress(100)
                tipsGunStatus.text = "维护中"
                progressBar.setCircleProgressColor(color)
                tipsGunStatus.setTextColor(color)
                lastTips.isGone = true
            }
            "120014" -> {
                val color = n("#EC752D")
                progressBar.setProgress(100)
                tipsGunStatus.text = "故障"
                progressBar.setCircleProgressColor(color)
                tipsGunStatus.setTextColor(color)
                lastTips.isGone = true
            }
        }


        // The hint reserves the gun (type 0) or hands it to block (type 1); the row opens the gun
        // detail (type 0) or hands a reservable gun to block.
        lastTips.setClick(block = GunReservationClickHandler(type, item, block))

        // The reservation hint above keeps its handler, but a type of 100 or more makes the row
        // tap do nothing.
        holder.itemView.setClick {
            if (type >= 100) return@setClick
            GunItemClick(type, item, block)(it)
        }
    }
}

/**
 * 充电站列表适配器
 */
fun getStationListAdapter(type: Int, block: ((BaseViewHolder, StationListBean) -> Unit)? = null): BaseQuickAdapter<StationListBean, BaseViewHolder> =
    object : BaseQuickAdapter<StationListBean, BaseViewHolder>(
        when (type) {
            // Types 0–2 use the search layout, 3–6 the nearby layout and 7 the reservation layout;
            // any other type gets line_h, and convert binds nothing for it.
            0, 1, 2 -> R.layout.item_station_search
            3, 4, 5, 6 -> R.layout.item_station_near
            7 -> R.layout.item_station_revervation
            else -> R.layout.line_h
        }, null
    ) {
        override fun convert(holder: BaseViewHolder, item: StationListBean) {
            when (type) {

                0, 1, 2 -> {

                    val searchIcon = holder.getView<ImageView>(R.id.iv_item_station_search_icon)
                    val searchIcon2 = holder.getView<ImageView>(R.id.iv_item_station_search_icon2)

                    // Icons by type: 0 shows only the first icon, 1 only the second, and 2 shows
                    // the first. isVisible = false and isGone = true both set GONE.
                    when (type) {
                        0 -> {
                            searchIcon.isVisible = true
                            searchIcon2.isVisible = false
                        }
                        1 -> {
                            searchIcon.isGone = true
                            searchIcon2.isVisible = true
                        }
                        2 -> {
                            searchIcon.isVisible = true
                            searchIcon2.isGone = true
                        }
                    }

                    holder.getView<TextView>(R.id.tv_item_station_search_name).text = item.name
                    holder.getView<TextView>(R.id.tv_item_station_search_adress).text = item.address.trim()

                    // For type 2 block runs before the distance and click listeners are set, so
                    // those later bindings overwrite anything block puts on the same views.
                    if (type == 2) block?.invoke(holder, item)

                    // isHasLocPer is set again on every bind, before the distance text reads the
                    // item.
                    item.isHasLocPer = XXPermissions.m(x(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)


                    holder.getView<TextView>(R.id.tv_item_station_search_distance).text = item.locationStr2

                    // On each tap both flags are set, in this order, before toActionNavigation
                    // receives the item.
                    holder.getView<View>(R.id.ll_item_station_search_daohang).setClick {
                        isShowPerDialog = true
                        setCanRequstLocPermission()
                        toActionNavigation(item)
                    }

                    // The station goes into the search history, then its details open.
                    holder.itemView.setClick(block = StationRecordClick(item, type))
                }

                3, 4, 6 -> {

                    // bind returns null for a layout without data binding, and the safe calls then
                    // skip the itemBean assignment; with a binding, the layout's expressions read
                    // itemBean.
                    val binding = DataBindingUtil.bind<ItemStationNearBinding?>(holder.itemView)

                    item.isHasLocPer = XXPermissions.m(x(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

                    binding?.itemBean = item

                    holder.getView<KRecyclerView>(R.id.krv_item_station_near_tags).setLabAdapter(item.buildLabelList)
                    holder.getView<View>(R.id.ll_item_station_near_daohang).setOnClickListener {
                        isShowPerDialog = true
                        setCanRequstLocPermission()
                        toActionNavigation(item)
                    }
                    holder.itemView.setClick(block = StationOpenClick(item))


                    // The image resource comes from elecType through getFengGuResource2 and is set
                    // after the binding.
                    holder.getView<ImageView>(R.id.iv_item_station_near_fengguping).setImageResource(item.elecType.getFengGuResource2())


                    // Only type 6 gets the callback, and it runs last, so it can override any
                    // default binding; types 3 and 4 never call block.
                    if (type == 6) block?.invoke(holder, item)
                }
                // Binds the same as types 3, 4 and 6, with setClick on the navigation button and
                // no callback.
                5 -> {

                    val binding = DataBindingUtil.bind<ItemStationNearBinding>(holder.itemView)

                    item.isHasLocPer = XXPermissions.m(x(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

                    binding?.itemBean = item
                    holder.getView<KRecyclerView>(R.id.krv_item_station_near_tags).setLabAdapter(item.buildLabelList)
                    holder.getView<View>(R.id.ll_item_station_near_daohang).setClick {
                        isShowPerDialog = true
                        setCanRequstLocPermission()
                        toActionNavigation(item)
                    }
                    holder.itemView.setClick(block = StationOpenClick(item))


                    holder.getView<ImageView>(R.id.iv_item_station_near_fengguping).setImageResource(item.elecType.getFengGuResource2())
                }
                7 -> {

                    val binding = DataBindingUtil.bind<ItemStationRevervationBinding?>(holder.itemView)

                    item.isHasLocPer = XXPermissions.m(x(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

                    binding?.itemBean = item

                    holder.getView<KRecyclerView>(R.id.krv_item_station_revervation_tags).setLabAdapter(item.buildLabelList)

                    // The distance text is set after itemBean, so it replaces whatever the layout
                    // binds to that view; block runs last and can change it again.
                    binding?.tvItemStationRevervationDi?.text =" 距您" + item.locationStr2
                    block?.invoke(holder, item)
                }
            }
        }
    }

/**
 * 用车
 */
fun getUserCarListAdapter(list: MutableList<CarsBean>, block: ((Int) -> Unit)): BaseMultiItemQuickAdapter<CarsBean, BaseViewHolder> =
    object : BaseMultiItemQuickAdapter<CarsBean, BaseViewHolder>(list) {
        // Item type 0 is the empty placeholder and 1 a real car. convert branches on bean.id
        // instead, so a bean with id 0 must also report item type 0, or the placeholder views it
        // looks up will not exist.
        init {
            addItemType(0, R.layout.item_car_list_user_empty)
            addItemType(1, R.layout.item_car_list_user)
        }

        // Shows a one-button info dialog about binding a car; the view argument is not read.
        private fun showCarBindTip(view: View) {
            BaseIosDialog().setTitle("温馨提示").setMsg("绑定爱车，可以开启自动充电，\n省心又省力，让您的爱车更早一步出发！")
                .setRightTextView("知道了").show()
        }

        override fun convert(holder: BaseViewHolder, bean: CarsBean) {
            if (bean.id == 0) {
                holder.getView<ImageView>(R.id.iv_item_car_user_empty_wen).setOnClickListener {

                    showCarBindTip(it)
                }
                holder.getView<View>(R.id.tv_item_car_user_empty_empty).setClick(block = AddCarClick)
            } else {
                // The enterprise icon keeps its space and is shown only when type is "1".
                holder.getView<ImageView>(R.id.iv_item_car_user_type_enterprise).isInvisible = bean.type != "1"


                holder.getView<ImageView>(R.id.iv_item_car_user_icon).loadImage("https://static.chargeapp.example:9106/${bean.url}", RequestOptions.circleCropTransform().error(R.drawable.def_car).placeholder(R.drawable.def_car))

                holder.getView<TextView>(R.id.tv_item_car_user_num).text = bean.plateNumber

                // Unlike the personal list, the brand and type show only when both carTypes and
                // plateNumber are non-empty, and neither is trimmed.
                holder.getView<TextView>(R.id.tv_item_car_user_type).text =
                    if (!bean.carTypes.isNullOrEmpty() && !bean.plateNumber.isNullOrEmpty()) "${bean.carBrand} ${bean.carTypes}" else "示例会员用车"

    
                holder.getView<ImageView>(R.id.iv_item_car_user_auto).run {
                    isVisible = true
                    setImageResource(
                        if (bean.canAutoPay) R.drawable.select_switch_open_1_2
                        else R.drawable.select_switch_close_1_1
                    )
                }

                holder.getView<ImageView>(R.id.iv_item_user_later_pay).isVisible = bean.canLaterPay

                holder.getView<TextView>(R.id.tv_item_car_user_soc).text = "SOC充到" + bean.socStr + " 后自动结束充电"

                // The message is shown by userCarAutoPayClick only for cars that are not
                // carPayType 2.
                holder.getView<View>(R.id.ll_item_car_user_auto).setClick {
                    val message = "企业车辆仅可以修改付款账户!"
                    userCarAutoPayClick(bean, message, block, holder)
                }
            }
            // The row click is set for placeholder rows too, so tapping the empty row opens the
            // detail with the placeholder bean.
            holder.itemView.setClick(block = CarDetailOpener(bean))
        }
    }

/**
 * Auto charging of a car in the user's car list: a personal car (carPayType 2) switches it off
 * at once or on through OpenAutoChargeDialog; fuel cars are refused; other cars only get message.
 * block receives the row's position after a change, and the switch is clickable again afterwards.
 */
private fun userCarAutoPayClick(bean: CarsBean, message: String, block: (Int) -> Unit, holder: BaseViewHolder) {
    val view = holder.getView<View>(R.id.ll_item_car_user_auto)
    // Disabled first so a second tap cannot start a second request; each early return turns it
    // back on.
    view.isClickable = false
    if (bean.carPayType == 2) {
        // The fuel car refusal applies only when carType is non-empty and equals
        // KConstant.TYPE_CAR_YOU.
        if (!bean.carType.isEmpty() && bean.carType == KConstant.TYPE_CAR_YOU) {
            view.isClickable = true
            showToast("燃油车无法开启自动充电服务")
            return
        }
        if (bean.canAutoPay) {
            // Auto-pay already on: updateById sends CAR_ATO_PAY_UN for the plate, and
            // CarActionCallback gets the view, block and holder.
            updateById(KConstant.CAR_ATO_PAY_UN, bean.plateNumber, "", CarActionCallback(view, block, holder))
        } else {
            // Auto-pay off: dialog mode 2 is opened for the plate, and its result goes to
            // CarDialogResult with the same view, block and holder.
            OpenAutoChargeDialog(2, bean.plateNumber, "") { CarDialogResult(block, holder, view)(it) }.show()
        }
    } else {
        view.isClickable = true
        showToast(message)
    }
}

/**
 * 标签适配器
 */
fun KRecyclerView.setLabAdapter(labeList: List<Labe>?) {
    // isInvisible keeps the list's height, so rows with and without tags stay the same size.
    if (labeList == null || labeList.isEmpty()) {
        this.isInvisible = true
        return
    }
    this.isInvisible = false
    // Each call builds a new adapter over a copy of labeList, so rebinding a recycled row replaces
    // the previous tags; layoutH() runs before the adapter is set.
    layoutH().adapter = object : BaseQuickAdapter<Labe, BaseViewHolder>(R.layout.item_tags_rv, labeList.toMutableList()) {
        override fun convert(baseViewHolder: BaseViewHolder, bean: Labe) {
            val labelTv = baseViewHolder.getView<TextView>(R.id.tv_item_tags_rv)

            labelTv.text = bean.labelContent
            // The same lableColor string is parsed for the text and for the background.
            labelTv.setTextColor(n(bean.lableColor))
            labelTv.background = ShapeBuilder().setColor(n(bean.lableColor)).setCornerRadius(5f).shape.apply {
                // Alpha 40 out of 255 gives a faint rounded fill behind text of the same color.
                alpha = 40
            }
        }
    }
}
