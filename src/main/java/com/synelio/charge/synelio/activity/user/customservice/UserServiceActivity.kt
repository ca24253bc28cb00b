/*
 * Service centre screen: initView shows the plate line from the "extra" string and the service
 * phone from KConstant, initData asks the server whether parking-fee appeals are open, and
 * onClickView dials, opens the appeal order picker or posts the feedback text. The appeal switch
 * request lives in a private top-level function that takes the activity's callback, so the row is
 * only changed when a reply succeeds. On a failed request the appeal row keeps whatever visibility
 * the layout gives it.
 */
package com.synelio.charge.synelio.activity.user.customservice

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drake.net.Net
import com.mo.lib.utils.intentExtrasString
import com.mo.lib.utils.showToast
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.toDial
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.customservice.appeal.AppealSelectOrdersActivity
import com.synelio.charge.synelio.databinding.ActivityServiceCenterBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.AppealSwitchBean
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.newAdvice
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.synelio.charge.synelio.util.NetUrl
import com.xuexiang.xaop.annotation.SingleClick
import okhttp3.Call

/**
 * 停车费申诉是否开放
 */
private fun judgeParkingComplaintOpenOrClose(callback: KNetCallback<AppealSwitchBean>) {
    // The request carries no parameters; only a tag is set on it.
    Net.post(NetUrl.JUDGE_PARKING_COMPLAINT_OPEN_OR_CLOSE) {
        tag = "停车费申诉开关"
    }.enqueue(callback)
}

/**
 * 客服中心: the member's plate ("extra": masked plate, a notice that none is known, or ""), the
 * service phone, the parking-fee appeal entry (only while the server has appeals open) and the
 * feedback form.
 */
class UserServiceActivity : BaseActivityLd<ActivityServiceCenterBinding>() {

    /**
     * Lazy, so the intent extra is first read when initView sets up the plate line.
     */
    private val plate by lazy { intentExtrasString().value }

    private val etAdvice by lazy { findViewById<EditText>(R.id.et_service_center_advice) }

    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText("客服中心")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.tv_service_center_car).run {
            // Callers outside the user centre pass "" and get no plate line.
            visibility = if (plate.isEmpty()) View.GONE else View.VISIBLE
            // The text is set even when the line is hidden; with an empty plate it would read only
            // the label.
            text = "我的车牌：$plate"
        }
        findViewById<TextView>(R.id.tv_service_center_phone).text = KConstant.PHONE_NUMBER_CUSTOM_SERVICE
    }

    override fun initData() {
        judgeParkingComplaintOpenOrClose(object : KNetCallback<AppealSwitchBean>() {
            override fun onSuccess(call: Call, result: AppealSwitchBean) {
                // A false flag hides the row; this runs only on success, so an error leaves the
                // row as it was.
                findViewById<View>(R.id.ll_service_center_appeal).visibility =
                    if (result.data) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * The annotation drops rapid repeat clicks, so one tap on submit sends one feedback request.
     */
    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.ll_service_center_phone -> toDial(KConstant.PHONE_NUMBER_CUSTOM_SERVICE)
            R.id.ll_service_center_appeal -> startActivity<AppealSelectOrdersActivity>()
            R.id.tv_service_center_submit -> {
                // Trimmed first, so input made only of spaces counts as empty and gets the toast
                // instead of a request.
                val content = etAdvice.text.toString().trim()
                if (content.isEmpty()) {
                    showToast("请输入反馈内容")
                } else {
                    // The submit view is handed to KNetCallback, and onSuccess makes it clickable
                    // again before clearing the field and thanking the user.
                    newAdvice(content, object : KNetCallback<String>(view) {
                        override fun onSuccess(call: Call, result: String) {
                            view.isClickable = true
                            etAdvice.setText("")
                            showToast("提交成功，感谢您的反馈")
                        }
                    })
                }
            }
        }
    }
}
