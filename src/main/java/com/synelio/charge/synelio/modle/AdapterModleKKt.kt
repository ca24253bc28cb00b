/*
 * Builds the two RecyclerView adapters for the vehicle screens, each as an anonymous
 * KRecycleViewAdapter over MyCarsBean.DataBeanX.DataBean rows. getCarListAdapter fills the
 * editable list: it shows the avatar, plate, model, auto-charge and SOC lines, and the account
 * line. Its delete icon leads through a confirmation dialog to a server call, and a confirmed
 * success is reported through callBack.onDeleted(). getUserCarListAdapter fills a read-only list
 * where an entry with id 0 acts as an "add a car" slot rather than a real vehicle. In both
 * adapters, carPayType and id decide which views appear and which actions run.
 */
package com.synelio.charge.synelio.modle

import android.app.Activity
import android.content.DialogInterface
import android.text.Spannable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.libs.extend.loadImage
import com.libs.extend.setViewTouchExpand
import com.libs.extend.showToast
import com.libs.modle.adapter.KRecycleViewAdapter
import com.mo.lib.listener.KOnItemClickListenerImpl
import com.libs.modle.viewHolder.KRecycleViewHolder
import com.libs.newa.ui.dialog.BaseIosDialog
import com.libs.newa.ui.dialog.DialogCallBack
import com.libs.newa.utils.toActivity
import com.libs.utils.ResUtil
import com.libs.utils.dataUtil.SpannableStringUtil
import com.libs.utils.dataUtil.StringUtil
import com.libs.utils.viewUtil.click.ClickUtil
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity
import com.synelio.charge.synelio.activity.user.cars.CarDetailsActivity
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity
import com.synelio.charge.synelio.modle.bean.MyCarsBean
import com.synelio.charge.synelio.modle.bean.sample1Bean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.ChargeRecordApi
import com.synelio.charge.synelio.modle.https.ResponseCallback
import com.synelio.charge.synelio.view.dialog.MessageDialog

/**
 * 我的车辆列表
 */
fun getCarListAdapter(mActivity: Activity?, list: List<MyCarsBean.DataBeanX.DataBean?>?, callBack: CallBack): KRecycleViewAdapter<MyCarsBean.DataBeanX.DataBean?>? {
    return object :KRecycleViewAdapter<MyCarsBean.DataBeanX.DataBean?>(mActivity,list){

        override fun getItemLayout(viewType: Int):Int{
            return R.layout.item_user_car2
        }

        override fun doWhat(holder: KRecycleViewHolder?, bean: MyCarsBean.DataBeanX.DataBean?, position: Int, viewType: Int, list: RecyclerView?){
            // carPayType 2 hides this label. The same value shows the delete icon and hides the
            // account line further down.
            holder?.getView<TextView?>(R.id.tv_item_user_car_enterprice)?.visibility = if (bean != null && bean.carPayType == 2) View.GONE else View.VISIBLE
            // The image path is a fixed host prefix plus bean.url, loaded as a circle crop with
            // def_car as placeholder and error image. A null bean throws here.
            holder?.getView<ImageView>(R.id.iv_item_user_car_icon)?.let {  iv_item_user_car_icon ->
                iv_item_user_car_icon.loadImage("https://static.evcharge.example:9106/" + bean!!.url,RequestOptions.circleCropTransform().error(R.drawable.def_car).placeholder(R.drawable.def_car))
            }
            holder?.getView<TextView?> (R.id.tv_item_user_car_num)?.text = bean?.plateNumber
            // The brand-and-model text needs carTypes non-null and plateNumber non-empty; the
            // middle clause adds no further limit. Example: carTypes "" with plateNumber "A1"
            // gives carBrand + " ", while a null or empty plateNumber gives the fixed fallback
            // label.
            holder?.getView<TextView?> (R.id.tv_item_user_car_type)?.text = if (bean?.carTypes != null && (bean?.carTypes!!.isNotEmpty() || bean.plateNumber != null) && bean.plateNumber?.isNotEmpty() == true ) bean?.carBrand+" "+bean?.carTypes else "易充会员用车"
            val tv_item_user_car_auto = holder?.getView<TextView?> (R.id.tv_item_user_car_auto)
            // Builds "label + state" as two colored spans. The state reads on only when
            // quickPayment equals KConstant.CAR_ATO_PAY, so an empty or null value reads off.
            SpannableStringUtil.getBuilder("")
                    .addString("自动充电：")
                    .setTextColor(ResUtil.getColor("#3A424D"))
                    .addString(if (StringUtil.isEmpty(bean?.quickPayment) || (bean?.quickPayment != KConstant.CAR_ATO_PAY)) "关闭" else "开启")
                    .setTextColor(ResUtil.getColor("#999999"))
                    .setFlag(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .addToTextView(tv_item_user_car_auto)
            val tv_item_user_car_soc = holder?.getView<TextView?> (R.id.tv_item_user_car_soc)
            // With a null socStr this block is skipped, so the view keeps whatever text it already
            // has.
            bean?.socStr?.let {socStr ->
                SpannableStringUtil.getBuilder("SOC充到 ")
                        .addString(socStr)
                        .setTextColor(ResUtil.getColor("#0025C2"))
                        .addString(" 后自动结束充电")
                        .setTextColor(ResUtil.getColor("#666666"))
                        .addToTextView(tv_item_user_car_soc)
            }
            // The click listener is attached for every row, but the icon is visible and has its
            // touch area widened only when carPayType is 2.
            holder?.getView<ImageView?> (R.id.iv_item_user_car_del)?.let {
                it.visibility = if (bean != null && bean.carPayType == 2) View.VISIBLE else View.GONE
                if ( bean != null && bean.carPayType == 2) {
                    it.setViewTouchExpand()
                }
                it.setOnClickListener {v->
                    showDeleteDialog (mActivity, bean, callBack, v)
                }
            }

            // Account type is personal only for carPayType 0; any other value, or a null bean,
            // reads as enterprise.
            val tv_item_user_car_acount = holder?.getView<TextView?> (R.id.tv_item_user_car_acount)
            SpannableStringUtil.getBuilder("")
                    .addString("  当前账户：")
                    .setTextColor(ResUtil.getColor("#333333"))
                    .addString(if (bean != null && bean.carPayType==0)"个人账户" else "企业账户")
                    .setTextColor(ResUtil.getColor("#666666"))
                    .setFlag(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .addToTextView(tv_item_user_car_acount)
            tv_item_user_car_acount?.visibility = if (bean != null && bean.carPayType == 2) View.GONE else View.VISIBLE

            // The edit icon opens the details screen for this row's bean.
            holder?.getView<ImageView?> (R.id.iv_item_user_car_edit)?.let {
                it.setOnClickListener {v->
                    openCarDetails(bean, mActivity, v)
                }
            }
        }

        /**
         * ------------------------------- 私有方法 -------------------------------
         */

        private fun showDeleteDialog(activity: Activity?, bean: MyCarsBean.DataBeanX.DataBean?, callBack: CallBack, view: View?) {
            // The dialog opens only when ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()){
                // Sliding is enabled on the host while the dialog is up and disabled again in
                // onDismiss. When the activity is not a MyCarListActivity, the cast fails and the
                // exception is swallowed, so the dialog still shows.
                try {
                    (activity as MyCarListActivity).setSlidingEnable(true)
                }catch (e: Exception) {

                }
                // The left button has no action and only closes the dialog. The right button
                // triggers deleteCar with the row's bean.
                BaseIosDialog(activity!!).setTitle("温馨提示").setMsg("确认删除爱车？").
                setLeftTextView("取消", null).
                setRightTextView("确定"){
                    v ->
                    deleteCar (bean, callBack, v)
                }.setDialogListener(object : DialogCallBack() {
                    override fun onDismiss(di: DialogInterface?) {
                        super.onDismiss(di)
                        try {
                            (activity as MyCarListActivity).setSlidingEnable(false)
                        }catch (e: Exception) {

                        }
                    }
                }).show()
            }
        }

        /**
         * Only carPayType 2 reaches the server. Every other row, including a null bean, only gets
         * the "cannot delete" toast.
         */
        private fun deleteCar(bean: MyCarsBean.DataBeanX.DataBean?, callBack: CallBack?, v: View?) {
            if (bean != null && bean.carPayType == 2){
                // The call sends the car id and memId. The callback's own bean parameter shadows
                // the row bean inside onSuccess1.
                ChargeRecordApi.deleteCar(bean.id,bean.memId, object : ResponseCallback<sample1Bean>(){
                    override fun onSuccess1(bean: sample1Bean?) {
                        bean?.let {
                            // A response with isData false, or a null response, produces no toast
                            // and no onDeleted call, so the list is not refreshed.
                            if (bean.isData){
                                showToast("删除成功")
                                callBack?.onDeleted()
                            }
                        }
                    }
                })
            }else{
                showToast("企业车辆不可删除")
            }
        }

        private fun openCarDetails(bean: MyCarsBean.DataBeanX.DataBean?, mActivity: Activity?, view: View?) {
            if (ClickUtil.isFastClick()){
                // Rows with id 0 never open details. A null bean passes this check and then throws
                // at the bean!! on the next line.
                if (bean != null && bean.id == 0){
                    return
                }
                toActivity(mActivity!!,CarDetailsActivity::class.java,bean!!)
            }
        }
    }
}

/**
 * 用户车辆列表
 */
fun getUserCarListAdapter(mActivity: Activity, list: List<MyCarsBean.DataBeanX.DataBean?>?): KRecycleViewAdapter<MyCarsBean.DataBeanX.DataBean?>? {
    return object :KRecycleViewAdapter<MyCarsBean.DataBeanX.DataBean?>(mActivity,list){

        override fun getItemLayout(viewType: Int):Int{
            // Entries with id 0 get the empty-slot layout and all others the normal car layout.
            // The entry is read from the list at the index given by viewType.
            return if (list?.get(viewType)?.id == 0) R.layout.item_user_car_empty else R.layout.item_user_car
        }

        override fun doWhat(holder: KRecycleViewHolder?, bean: MyCarsBean.DataBeanX.DataBean?, position: Int, viewType: Int, list: RecyclerView?){
            // The id-0 row wires only the help icon and the add-car button. Its views are never
            // filled with car data.
            if (bean != null && bean.id == 0){
                holder?.getView<ImageView>(R.id.iv_item_user_car_wen)?.setOnClickListener {v ->
                    showAutoChargeTip(mActivity, v)
                }
                holder?.getView<ImageView>(R.id.tv_item_user_car_empty)?.setOnClickListener {v ->
                    openAddCar(mActivity, v)
                }
            }else{
                holder?.getView<ImageView>(R.id.iv_item_user_car_icon)?.let {  iv_item_user_car_icon ->
                    iv_item_user_car_icon.loadImage("https://static.evcharge.example:9106/" + bean!!.url,RequestOptions.circleCropTransform().error(R.drawable.def_car).placeholder(R.drawable.def_car))
                }
                holder?.getView<TextView?> (R.id.tv_item_user_car_num)?.text = bean?.plateNumber
                holder?.getView<TextView?> (R.id.tv_item_user_car_type)?.text = if (bean?.carTypes != null && (bean?.carTypes!!.isNotEmpty() || bean.plateNumber != null) && bean.plateNumber?.isNotEmpty() == true ) "${bean?.carBrand} ${bean?.carTypes}" else "易充会员用车"
                // These rows get plain text without color spans. The on/off rule is the same as in
                // the editable list.
                holder?.getView<TextView?> (R.id.tv_item_user_car_auto)?.text = "自动充电：" +if (StringUtil.isEmpty(bean?.quickPayment) || (bean?.quickPayment != KConstant.CAR_ATO_PAY)) "关闭" else "开启"
                holder?.getView<TextView?> (R.id.tv_item_user_car_soc)?.text = "SOC充到"+bean?.socStr+" 后自动结束充电"
            }
            // A row tap opens the details screen for every row except the id-0 slot; a null bean
            // throws at bean!!.
            holder?.setItemClick(object: KOnItemClickListenerImpl(){
                override fun onItemClick(v: View, position: Int) {
                    if (bean != null && bean.id == 0){
                        return
                    }
                    toActivity(mActivity,CarDetailsActivity::class.java,bean!!)
                }
            })
        }

        /**
         * ------------------------------- 私有方法 -------------------------------
         */

        /**
         * 显示自动充电提示弹窗
         */
        private fun showAutoChargeTip (mActivity: Activity,v: View?){
            // The "got it" button has a null listener, so it only closes the dialog.
            MessageDialog(mActivity).initView().setTitle("温馨提示").setMessage("绑定爱车，可以开启自动充电，\n省心又省力，让您的爱车更早一步出发！").setPositiveButton("知道了", null).show()
        }

        private fun openAddCar (mActivity: Activity,v: View?){
            // This uses a 500 ms argument to isFastClick, unlike the no-argument checks above, and
            // the add-car screen opens only when the call returns true.
            if (ClickUtil.isFastClick(500)){
                toActivity(mActivity,AddCarActivity::class.java)
            }
        }

    }
}
