/*
 * Lets the user pick a car brand and then one of its models, broadcasts the choice and closes.
 * getList loads all brands into the main list, and a search bar in the top area replaces that list
 * with matching brands. Tapping a brand fetches its models into an overlay that sits over the
 * list. Tapping a model posts a CarEventBean on one of two LiveEventBus keys, chosen by the int
 * intent extra, then finishes.
 */
package com.synelio.charge.synelio.activity.user.cars

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.e
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.activity.BaseRvActivity
import com.mo.lib.utils.KLog
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.view.getView
import com.mo.lib.view.recyclerview.KRecyclerView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarBrandBean
import com.synelio.charge.synelio.modle.beankt.CarEventBean
import com.synelio.charge.synelio.modle.beankt.CarTypeBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findByBrand
import com.synelio.charge.synelio.modle.https.findCarBrand
import com.synelio.charge.synelio.modle.utils.addTitleView
import com.synelio.charge.synelio.modle.utils.loadImage
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.libs.utils.dataUtil.date.DateUtil

import java.io.IOException

import okhttp3.Call

/**
 * 车辆选择
 */
class SelectCarBrandListActivity : BaseRvActivity<CarBrandBean>() {


    override fun creatAdaper(): BaseQuickAdapter<CarBrandBean, BaseViewHolder> {
        return object : BaseQuickAdapter<CarBrandBean, BaseViewHolder>(R.layout.item_my_car_brand) {
            override fun convert(holder: BaseViewHolder, bean: CarBrandBean) {
                holder.getView<TextView>(R.id.tv_brand).text = bean.name
                val view = holder.getView<ImageView>(R.id.iv_brand)
                // The image address is built from car_brand with DateUtil.getMS() appended as the
                // query string; while loading or on failure the row shows def_car, cropped to a
                // circle.
                val s = "https://static.evcharge.example:9106//img/car/" + bean.car_brand + ".jpg?" + DateUtil.getMS()
                val options = RequestOptions.circleCropTransform().error(R.drawable.def_car).placeholder(R.drawable.def_car)
                view.loadImage(s, options)
                holder.itemView.setClick {
                    // Hides the overlay while the request runs; there is no onError override, so
                    // on failure it stays hidden and brandBean keeps its earlier value.
                    viewModel?.visibility = View.GONE
                    findByBrand(bean.car_brand, object : KNetCallback<BaseBean<List<CarTypeBean>>>() {
                        override fun onSuccess(call: Call, result: BaseBean<List<CarTypeBean>>) {
                            // Stored before the overlay is shown because the model click handler
                            // reads brandBean!!.name, and the overlay is made visible nowhere
                            // else.
                            brandBean = bean
                            // adapterModel stays null if initData found no KRecyclerView in the
                            // overlay, and then this step is skipped.
                            adapterModel?.run { setList(result.data) }
                            viewModel?.visibility = View.VISIBLE
                        }

                    })
                }
            }

        }
    }

    /**
     * Model adapter inside the overlay, set in initData; brandBean is the brand whose models it
     * currently shows.
     */
    var adapterModel: BaseQuickAdapter<CarTypeBean, BaseViewHolder>? = null
    var brandBean: CarBrandBean? = null

    override fun getList() {
        // An empty keyword fetches the unfiltered brand list; a null list or a network error
        // passes null to loadList.
        findCarBrand("", object : KNetCallback<BaseBean<BaseBean<List<CarBrandBean>>>>() {
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarBrandBean>>>) {
                loadList(result.data.data?.toMutableList())
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                loadList(null)
            }

        })

    }


    override fun isAutoRefresh(): Boolean {
        return true
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setStatusBarDark()
        viewBinding.addTitleView("选择车型")

    }

    var viewModel: View? = null


    override fun initData() {
        super.initData()
        // The overlay is inflated into flBaseList and added last, so it lies over the list;
        // tapping its background hides it again.
        viewModel = getView(R.layout.dialog_type_car, viewBinding.flBaseList)
        viewModel?.visibility = View.GONE
        viewModel?.setClick { viewModel?.visibility = View.GONE }
        val krv = viewModel?.findViewById<KRecyclerView>(R.id.krv_dialog_care_type)
        krv?.let {
            val object1 = object : BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.item_car_type_brand) {
                override fun convert(holder: BaseViewHolder, xinghaoBean: CarTypeBean) {
                    holder.getView<TextView>(R.id.tv_type).text = xinghaoBean.name
                    holder.itemView.setClick {
                        // A value of 0 posts to "select_cartyps_add" and any other value posts to
                        // "select_cartyps_detail"; for example, extra 0 and model id 5 post
                        // CarEventBean(0, 5, brand name, model name) on the first key.
                        val carType: Int = intentExtrasInt().value
                        KLog.i("=========${carType}===${xinghaoBean.id}   ${brandBean!!.name}      ${xinghaoBean.name}")
                        LiveEventBus.get(if (carType == 0) "select_cartyps_add" else "select_cartyps_detail")
                            .post(CarEventBean(carType, xinghaoBean.id, brandBean!!.name, xinghaoBean.name))
                        // Finishes right after posting, so a single model tap ends the selection.
                        finishActivity()
                    }

                }

            }
            adapterModel = object1
            it.adapter = object1
        }
        viewBinding.flBaseList.addView(viewModel)

        if (true) {
            val searchView = getView(R.layout.bar_select_car_brand_search, viewBinding.llBaseListTop)
            et_bar_select_car_brand = searchView.findViewById(R.id.et_bar_select_car_brand)

            // The IME search action with a keyword replaces the brand list with matches and closes
            // the keyboard on success; with no keyword it calls setRefresh and shows a toast.
            et_bar_select_car_brand.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val msg = et_bar_select_car_brand.text.toString()
                    if (msg.isEmpty().not()) {
                        viewModel?.visibility = View.GONE
                        findCarBrand(msg, object : KNetCallback<BaseBean<BaseBean<List<CarBrandBean>>>>() {
                            override fun onSuccess(call: Call, result: BaseBean<BaseBean<List<CarBrandBean>>>) {
                                loadList(result.data.data?.toMutableList())
                                closeSoftKeyboard(et_bar_select_car_brand)
                            }

                        })
                    } else {
                        setRefresh()
                        closeSoftKeyboard(et_bar_select_car_brand)
                        showToast("搜索内容不能为空！")
                    }


                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                false
            }

            et_bar_select_car_brand.addTextChangedListener(object : KTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Clearing the field calls setRefresh and hides any open model overlay, so old
                    // models don't stay over the brand list.
                    if (s.isNullOrEmpty()) {
                        setRefresh()
                        viewModel?.visibility = View.GONE
                        closeSoftKeyboard(et_bar_select_car_brand)

                    }
                }

            })
            // Tapping anywhere on the search bar moves focus to the text field.
            searchView.setClick {
                et_bar_select_car_brand.e()
                et_bar_select_car_brand.requestFocus()
            }



            viewBinding.llBaseListTop.addView(searchView)

        }
    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var et_bar_select_car_brand: EditText
    override fun emptyViewClick(emptyView: View?) {
    }
}
