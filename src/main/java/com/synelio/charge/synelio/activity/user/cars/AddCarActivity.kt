/*
 * Lets a signed-in user register a car by plate number, which can be typed on a custom keyboard,
 * picked from a list of recommendations from the server, or read from a photo. A photo goes from
 * the picker or camera dialog through yaSuoImg to upFile, which stores a fresh random serialno and
 * uploads the file; getResult then polls by that serialno up to three times and writes the
 * recognised plate into the input field. Edits to that field run updateAdapterStatus, which keeps
 * selectRecommendPosition in step with the recommended list, and a tap on a row sets both the
 * field and the selection. addCar checks the plate with the server and then saves it with the
 * brand id from the event bus, the auto-pay flag and the values read from svInputCarNum and
 * pmvInputCarNum, keeping the confirm button unclickable while it waits.
 */
package com.synelio.charge.synelio.activity.user.cars

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.BaseIosDialog
import com.synelio.charge.synelio.activity.user.PhoneTakeDialog2 as PhoneTakeDialog
import com.mo.lib.utils.finishActivity
import com.mo.lib.utils.content.finishActivity
import com.mo.lib.utils.intentExtrasInt
import com.mo.lib.utils.mediaResult
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.data.getRandomNumberAndLetter
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.view.keyboards.KingKeyboardMod
import com.mo.lib.view.recyclerview.layoutH
import com.synelio.charge.synelio.databinding.ActivityInputCarNumBinding
import com.synelio.charge.synelio.modle.getCarNumberAdapter
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CarEventBean
import com.synelio.charge.synelio.modle.beankt.RecommendBean
import com.synelio.charge.synelio.modle.beankt.Result_1
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.agreementCharge
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPlateNumber
import com.synelio.charge.synelio.modle.https.findIndRecommend
import com.synelio.charge.synelio.modle.https.save
import com.synelio.charge.synelio.modle.https.selectCarPlateBySerialno
import com.synelio.charge.synelio.modle.https.uploadDiscernFile
import com.synelio.charge.synelio.modle.utils.addTextChangedListener
import com.synelio.charge.synelio.modle.utils.registerTwt2
import com.synelio.charge.synelio.modle.view.dialog.getCarNumDistinguishDialog
import com.synelio.charge.synelio.modle.view.dialog.AddCarCameraDialog
import com.synelio.charge.synelio.modle.view.dialog.AddCarConfirmImageDialog
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xutil.file.FileUtils
import com.wildma.pictureselector.PictureSelectUtils
import okhttp3.Call
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException

/**
 * todo 添加车辆
 */

@Suppress("NAME_SHADOWING")
class AddCarActivity : BaseActivityLd<ActivityInputCarNumBinding>() {

    /**
     * Counts getResult calls for the current upload; upFile resets it to 0 before polling starts,
     * and getResult stops polling again once it reaches 3.
     */
    private var recursionNum = 0
    /**
     * Id sent with the uploaded photo and used by getResult to fetch the recognition result; each
     * upFile call sets a new one, so the non-null assertion in getResult relies on an upload
     * having started first.
     */
    private var serialno: String? = null
    /**
     * Assigned in initView; onClickView, showTipDialog and selectMedia all use it, so none of them
     * may run before initView.
     */
    lateinit var kkm: KingKeyboardMod
    /**
     * Progress dialog that yaSuoImg shows and that the compress, upload and poll steps dismiss
     * when they end.
     */
    var dialogCarNumDistinguish: BaseDialog? = null
    var mAdapterRecommend: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Brand and model id taken from the select_cartyps_add event and passed as-is to save; it
     * stays empty if no event arrives.
     */
    private var carInfoId = ""
    /**
     * Index of the highlighted recommended plate, or -1 for none; when a row is bound, its
     * layoutPosition is compared with this value.
     */
    var selectRecommendPosition = -1

    /**添加车辆*/
    private fun addCar(plateNum: String) {
        if (!DbUtils.bean.isLogin()) {
            showToast(getString(com.synelio.charge.synelio.R.string.login_overdue))
            return
        }

        if (plateNum.isEmpty()) {
            showToast("请输入车牌号")
            return
        }

        // Blocks repeat submits while the check and save requests run; every failure branch below
        // sets it back to true, and so does onResume.
        viewBinding.btnAddCarSure.isClickable = false
        //todo 校验车牌号
        checkPlateNumber(plateNum, object : KNetCallback<String>() {
            override fun onSuccess(call: Call, result: String) {
                // The check result is parsed as an integer, and only 1 leads on to save, which
                // sends the auto-pay constant chosen from isAutoPay together with the values read
                // from the two views.
                if (result.toInt() == 1) {
                    //todo 添加车辆
                    save(
                        plateNum, carInfoId,
                        if (viewBinding.isAutoPay!!) KConstant.CAR_ATO_PAY else KConstant.CAR_ATO_PAY_UN,
                        viewBinding.svInputCarNum.getSoc(),
                        viewBinding.svInputCarNum.getSocNum(),
                        viewBinding.pmvInputCarNum.selectedPayType,
                        object : KNetCallback<BaseBean<Result_1>>() {
                            // A failed save request closes this screen rather than re-enabling the
                            // button.
                            override fun onError(call: Call, e: IOException) {
                                super.onError(call, e)
                                finishActivity(this@AddCarActivity)
                            }

                            override fun onSuccess(call: Call, result: BaseBean<Result_1>) {
                                // Status "1" closes both this screen and
                                // SelectCarBrandListActivity. Status "3" offers an appeal for the
                                // plate, and only the dialog's cancel option re-enables the
                                // button. Any other status shows the message and re-enables the
                                // button.
                                when (result.data.status) {
                                    "1" -> {
                                        showToast(result.data.message)
                                        finishActivity(SelectCarBrandListActivity::class.java)
                                        finishActivity(this@AddCarActivity)
                                    }

                                    "3" -> {
                                        BaseIosDialog()
                                            .setMsg(result.data.message)
                                            .setRightTextView("申诉") {
                                                startActivity(
                                                    CarNumAppealActivity::class.java,
                                                    plateNum
                                                )
                                            }
                                            .setLeftTextView("取消") {
                                                viewBinding.btnAddCarSure.isClickable = true
                                            }.show()
                                    }

                                    else -> {
                                        showToast(result.data.message)
                                        viewBinding.btnAddCarSure.isClickable = true
                                    }
                                }
                            }
                        })
                } else {
                    showToast("请输入正确车牌号！")
                    viewBinding.btnAddCarSure.isClickable = true
                }
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                viewBinding.btnAddCarSure.isClickable = true
            }
        })
    }

    /**
     * 提示未识别车牌号
     */
    fun showTipDialog() {
        // Shown only when the third poll still has no recognised plate; the left option restarts
        // photo selection and the right option opens the keyboard panel for manual entry.
        BaseIosDialog().setTitle("温馨提示")
            .setMsg("未识别出车牌号")
            .setLeftTextView("重新识别") {
                selectMedia()
            }
            .setRightTextView("手动输入") {
                kkm.showKeyboard()
                viewBinding.llInputCarNum2.visibility = View.VISIBLE
            }
            .show()
    }

    /**
     * 上传识别前照片
     */
    private fun upFile(file: File) {
        // A new 16-character serialno for each upload means getResult always polls for the latest
        // photo.
        val newSerialno = getRandomNumberAndLetter(16)
        serialno = newSerialno
        uploadDiscernFile(file, newSerialno, object :
            KNetCallback<BaseBean<BaseBean<String>>>() {
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                showToast("图像上传失败，请稍后再试")
                dialogCarNumDistinguish!!.dismiss()
            }

            override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                //todo 清空缓存图片
                FileUtils.u(File(getExternalFilesDir(null), "temp"))
                // Resetting the counter before the first getResult gives each upload its own three
                // attempts; an upload status other than 1 ends the flow and hides the progress
                // dialog.
                recursionNum = 0
                if (result.data.status == 1) getResult()
                else {
                    dialogCarNumDistinguish!!.dismiss()
                    showToast(result.data.msg)
                }
            }

            // Overridden with an empty body, so nothing runs here when this request reports a zero
            // status.
            override fun onStatusZero(zeroMsg: String) {}
        })
    }

    /**更新适配器列表状态*/
    fun updateAdapterStatus() {
        // Asserted non-null, so this must run after initView has created the adapter; the text
        // listener registered there calls it on each edit.
        val mAdapterRecommend = mAdapterRecommend!!
        val data = mAdapterRecommend.data
        if (data == null || data.size == 0) return
        val etText = viewBinding.etAddCarNum.text.toString()

        //todo 设置选中之状态
        if (isEmpty(etText) || etText.length < 7) {
            // Input shorter than 7 characters is never compared with the rows, so the highlight is
            // cleared. For example, a 6-character prefix of a listed plate shows no highlight, and
            // typing the seventh matching character selects that row.
            selectRecommendPosition = -1
            mAdapterRecommend.notifyDataSetChanged()
        } else {
            // Every row is scanned, so if the same plate appears twice, the last matching index is
            // the one kept.
            var hasSelect = false
            for (i in data.indices) {
                if (data[i] == etText) {
                    selectRecommendPosition = i
                    mAdapterRecommend.notifyDataSetChanged()
                    hasSelect = true
                }
            }

            // No row equals the text, so any earlier highlight is removed.
            if (!hasSelect) {
                selectRecommendPosition = -1
                mAdapterRecommend.notifyDataSetChanged()
            }
        }
    }

    /**压缩图片*/
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun yaSuoImg(path: String) {
        // The progress dialog is shown before compression starts; each failure branch here and in
        // upFile and getResult dismisses it.
        dialogCarNumDistinguish!!.show()

        Luban.n(this)
            .p(path)
            .t(object : OnCompressListener {
                override fun onStart() {}
                // The compressed file, not the original path, is what gets uploaded.
                override fun onSuccess(file: File) {
                    upFile(file)
                }

                override fun onError(e: Throwable) {
                    dialogCarNumDistinguish!!.dismiss()
                    showToast("图片处理异常，请重新操作")
                }
            }).m()
    }

    /**todo 获取识别结果*/
    fun getResult() {
        // Trace: upFile sets the counter to 0 and the first call raises it to 1. While the status
        // is not 1, each response that arrives with the counter under 3 calls this again, so the
        // call that raises it to 3 is the last poll. That makes at most three queries, each sent
        // about one second after the step before it.
        recursionNum++
        handler.postDelayed({
            selectCarPlateBySerialno(
                serialno!!,
                object : KNetCallback<BaseBean<BaseBean<String>>>() {
                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                        // Before the third poll, a status other than 1 schedules another delayed
                        // poll, and a status of 1 closes the dialog and fills the plate field.
                        if (recursionNum < 3) {
                            if (result.data.status != 1) getResult()
                            else {
                                dialogCarNumDistinguish!!.dismiss()
                                viewBinding.etAddCarNum.setText(result.data.data)
                            }
                        } else {
                            // On the third poll the dialog is always dismissed; if there is still
                            // no plate, the user is offered a retry or manual entry.
                            dialogCarNumDistinguish!!.dismiss()
                            //todo 是否可以成功识别
                            if (result.data.status != 1) showTipDialog()
                            else {
                                viewBinding.etAddCarNum.setText(result.data.data)
                                updateAdapterStatus()
                            }
                        }
                    }

                    // A network error stops polling without a retry and leaves the field as it
                    // was.
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        dialogCarNumDistinguish!!.dismiss()
                    }
                })
        }, 1000)
    }

    override fun initData() {
        //todo 推荐数据
        findIndRecommend(object : KNetCallback<BaseBean<RecommendBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<RecommendBean>) {

                // Recommendations show only for status "1" with a non-null, non-empty plate list;
                // otherwise isRecommend is false and the adapter keeps its empty list.
                val isRecommend =
                    (result.data.status == "1" && result.data.data != null && result.data.data.plateRecommend.size != 0)

                viewBinding.isRecommend = isRecommend
                if (isRecommend) mAdapterRecommend!!.setList(result.data.data.plateRecommend)
            }
        })

        viewBinding.pmvInputCarNum.setUsePage(1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //todo 归属哪一个页面
        if (intentExtrasInt().value != 0) {
            // When the int from intentExtrasInt is non-zero the activity is finished, but the rest
            // of this set-up still runs in this call.
            finish()
        }

        // isAutoPay must be non-null before addCar and the auto-pay toggle read it with a non-null
        // assertion.
        viewBinding.isAutoPay = false

        //todo 为返回按钮添加事件
        viewBinding.ivTitleInputCarNum.let {
            it.x(100)
            it.setClick { finish() }
        }

        //todo 弹出识别框动画
        dialogCarNumDistinguish = getCarNumDistinguishDialog()

        //todo 适配器
        mAdapterRecommend = getCarNumberAdapter(3, ArrayList()) { holder, item ->
            //initItemData
            val tvCar = holder.getView<TextView>(com.synelio.charge.synelio.R.id.tv_car_number3)
            tvCar.text = item
            // The highlight is decided by comparing the bound position with
            // selectRecommendPosition, so every change to that field is followed by
            // notifyDataSetChanged.
            tvCar.setBackgroundResource(if (holder.layoutPosition == selectRecommendPosition) com.synelio.charge.synelio.R.drawable.select_chang_yes_1 else com.synelio.charge.synelio.R.drawable.select_chang_no_1)

            //initItemListener
            holder.itemView.setClick {
                // Tapping the highlighted row clears the selection and the field; tapping any
                // other row selects it and copies its plate into the field.
                if (holder.layoutPosition == selectRecommendPosition) {
                    selectRecommendPosition = -1
                    viewBinding.etAddCarNum.setText("")
                } else {
                    selectRecommendPosition = holder.layoutPosition
                    viewBinding.etAddCarNum.setText(item)
                }
                // Rebinds all rows so that the old highlight and the new one both update.
                mAdapterRecommend?.notifyDataSetChanged()
            }
        }
        viewBinding.rvCarInput.layoutH().adapter = mAdapterRecommend

        //todo 输入框相关
        viewBinding.etAddCarNum.addTextChangedListener {
            updateAdapterStatus()
            // Shows the clear icon only while the field has text, and moves the cursor to the end
            // after each change.
            viewBinding.ivAddCarNumClean.isVisible = it!!.isNotEmpty()
            viewBinding.etAddCarNum.setSelection(it.length)
        }

        // Binds the custom keyboard to the plate field, with llInputCarNum2 as its panel; the
        // visibility of that panel is switched by hand elsewhere.
        kkm = KingKeyboardMod(this, viewBinding.llInputCarNum2)
            .registerTwt2(viewBinding.etAddCarNum)

        viewBinding.tvAddCarZidongxieyi.agreementCharge()

        // This callback hides the keyboard panel.
        viewBinding.svInputCarNum.setResultBack(2) { _, _ ->
            viewBinding.llInputCarNum2.visibility = View.GONE
        }

        // The brand choice comes back through this event; its carInfoId is kept for save, and the
        // label shows the brand and the model.
        LiveEventBus.get("select_cartyps_add").observe(this) { x ->
            val data = x as CarEventBean
            carInfoId = data.carInfoId.toString()
            viewBinding.tvCarBrand.text = "${data.carBrand} - ${data.carTypes}"
        }


    }


    /**摄像相册选择图片结果*/
    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. For media type 17 the chosen image is shown for
        // confirmation: state 1 calls PictureSelectUtils.d, and state 2 compresses and uploads the
        // image.
        if (resultCode != Activity.RESULT_CANCELED) {
            mediaResult(requestCode, resultCode, data) { type, path ->
                if (type == 17) {
                    AddCarConfirmImageDialog(path!!) { state, img ->
                        when (state) {
                            1 -> PictureSelectUtils.d(this)
                            2 -> yaSuoImg(img)
                        }
                    }
                }
            }
        }
    }

    /**AOP + 事件点击区域*/
    @SingleClick(700)
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            com.synelio.charge.synelio.R.id.iv_add_car_num_clean -> {//清除车牌
                // Clearing reopens the keyboard panel, and updateAdapterStatus then removes any
                // highlight from the recommended rows.
                kkm.showKeyboard()
                viewBinding.llInputCarNum2.visibility = View.VISIBLE
                viewBinding.etAddCarNum.setText("")
                updateAdapterStatus()
            }

            // Passes 0 to the brand screen; the brand chosen there comes back through the
            // select_cartyps_add event.
            com.synelio.charge.synelio.R.id.ll_add_car_select_type -> startActivity(
                SelectCarBrandListActivity::class.java,
                0
            )

            com.synelio.charge.synelio.R.id.im_add_car_input_ck -> {
                // Flips the auto-pay flag. The payment view and its divider show only while it is
                // on, and the loading indicator stays until the onResume callback of
                // pmvInputCarNum runs.
                viewBinding.isAutoPay = !(viewBinding.isAutoPay!!)
                viewBinding.pmvInputCarNum.visibility =
                    if (viewBinding.isAutoPay!!) View.VISIBLE else View.GONE

                viewBinding.vInputCarNumLine.visibility =
                    if (viewBinding.isAutoPay!!) View.VISIBLE else View.GONE

                loadingShow()
                viewBinding.pmvInputCarNum.onResume {
                    loadingOver()
                }
            }


            com.synelio.charge.synelio.R.id.et_add_car_num -> viewBinding.llInputCarNum2.visibility =
                View.VISIBLE
            com.synelio.charge.synelio.R.id.iv_add_car_num_pic -> selectMedia()
            com.synelio.charge.synelio.R.id.fl_add_car_input -> kkm.sendKey(-3)
            // Submits the current field text; addCar rejects a logged-out user and empty text
            // before sending any request.
            com.synelio.charge.synelio.R.id.btn_add_car_sure -> addCar(viewBinding.etAddCarNum.text.toString())
        }
    }

    /**选择图片*/
    private fun selectMedia() {

        // The camera option opens AddCarCameraDialog, which passes its image to yaSuoImg; showing
        // this sheet hides the custom keyboard.
        object : PhoneTakeDialog(false) {
            override fun actionPhoneTake() {
                AddCarCameraDialog { img ->
                    yaSuoImg(img)
                }.show()
            }

            override fun doWhat() {
                super.doWhat()
                setDialogGravity(Gravity.BOTTOM)
            }
        }.setOnShowListenerK { kkm.hideKeyboard() }
             .show()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the confirm button on return, for example after the appeal screen, where the
        // dialog did not re-enable it, and refreshes the payment view behind a loading indicator.
        viewBinding.btnAddCarSure.isClickable = true
        loadingShow()
        viewBinding.pmvInputCarNum.onResume {
            loadingOver()
        }
    }

    override fun isImmerseBar(): Boolean {
        return true
    }
}
