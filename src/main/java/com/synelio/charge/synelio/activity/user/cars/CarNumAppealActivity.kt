/*
 * Submits an appeal for the vehicle number passed in the intent, with an uploaded driving-licence
 * photo. Tapping the image opens PhoneTakeDialog. The chosen media comes back through
 * onActivityResult and doWhatMedia as a file path, which is decoded and handed to setMediaResult.
 * setMediaResult compresses and uploads the photo and stores the returned address in imgUrl.
 * Submitting is refused while imgUrl is empty. The submit view stays unclickable until
 * carComplaintSave answers with either success or error.
 */
package com.synelio.charge.synelio.activity.user.cars

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.AnimationUtils
import com.mo.lib.ui.activity.BaseVbActivity
import com.synelio.charge.synelio.activity.user.PhoneTakeDialog2 as PhoneTakeDialog
import com.mo.lib.ui.dialog.doWhatMedia
import com.mo.lib.utils.intentExtrasString
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActivityAppealCarNumBinding
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.carComplaintSave
import com.synelio.charge.synelio.modle.https.uploadDrivingLicense
import com.synelio.charge.synelio.modle.utils.CompressIQuality
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.modle.view.dialog.appealSuccessDialog
import java.io.IOException
import okhttp3.Call

class CarNumAppealActivity : BaseVbActivity<ActivityAppealCarNumBinding>() {

    override fun getTitleView(): View? {
        // Building the title view also darkens the status bar.
        setStatusBarDark()
        return KTitleView2(this).setMidleText("车辆申诉")
    }

    /**
     * This can be null, and it is sent to carComplaintSave as-is.
     */
    private var carNum: String? = null
    override fun initData() {
        carNum = intentExtrasString().value
        viewBinding.tvAppealCarNum.text = carNum
    }

    /**
     * Stays empty until an upload succeeds, and it serves as the gate for submitting.
     */
    private var imgUrl = ""

    override fun onClickView(view: View) {
        super.onClickView(view)
        val load = AnimationUtils.loadAnimation(this, R.anim.alpha)
        when (view.id) {
            R.id.iv_appeal_car_num_img -> {
                view.startAnimation(load)
                PhoneTakeDialog(true).show()
            }

            R.id.ll_appeal_car_num_go -> {
                view.startAnimation(load)
                if (isEmpty(imgUrl)) {
                    showToast("请上传驾驶证正本")
                    return
                }
                // Disabling the view blocks repeat submissions while the request runs. Both
                // callbacks in appeal turn it back on.
                view.isClickable = false
                appeal(view)
            }
        }
    }

    private fun appeal(view: View) {
        carComplaintSave(imgUrl, carNum, object : KNetCallback<BaseBean<String>>() {
            override fun onSuccess(call: Call, s: BaseBean<String>) {
                val msg = s.msg
                // Status 1 opens the success dialog. Any other status shows the server's message
                // instead.
                if (s.status == 1) {
                    appealSuccessDialog.show()
                } else {
                    showToast(msg)
                }
                view.isClickable = true
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                view.isClickable = true
            }
        })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        doWhatMedia(this, requestCode, resultCode, data) {
            // When the file cannot be decoded, decodeFile returns null, and nothing is uploaded.
            BitmapFactory.decodeFile(it)?.let { bitmap -> setMediaResult(bitmap) }
        }
    }

    //返回的数据
    fun setMediaResult(bitmap: Bitmap) {
        // The matching loadingOver call is made in onComplete.
        loadingShow()
        // The compressed result is what gets uploaded, while the original bitmap is what the
        // preview shows.
        val compressImageToSD = CompressIQuality.compressImageToSD(bitmap, 1100)
        uploadDrivingLicense(compressImageToSD, object : KNetCallback<BaseBean<String>>() {
            // A status-zero response gets no handling here.
            override fun onStatusZero(msg: String) = Unit
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                showToast("上传失败！")
            }

            override fun onSuccess(call: Call, s: BaseBean<String>) {
                // The preview and imgUrl change only on success, so a failed upload keeps the
                // earlier photo and address.
                imgUrl = s.data
                showToast(s.msg)
                viewBinding.ivAppealCarNumImgShow.setImageBitmap(bitmap)
            }

            override fun onComplete(call: Call, e: Throwable?) {
                super.onComplete(call, e)
                loadingOver()
            }
        })


    }
}
