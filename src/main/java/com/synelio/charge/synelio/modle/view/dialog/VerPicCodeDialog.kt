/*
 * Shows an image captcha that must be solved before an SMS is sent to phoneNum. getImageResult
 * fetches a Base64 image together with an encryptionCode and shows the image. The user types the
 * code and taps the submit text. That sends phoneNum, the stored encryptionCode and the typed
 * text. A reply code of 1 dismisses the dialog and runs block. Any other code fetches a new
 * captcha and shows the server's message. The text watcher and setOkEnable keep the submit control
 * enabled only while the input is non-empty.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.graphics.BitmapFactory
import android.text.Editable
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.mo.lib.listener.KTextWatcher
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.KLog
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.generatePicCode
import com.synelio.charge.synelio.modle.https.sendSmsGeneratePicCode

import java.io.IOException

import okhttp3.Call

class VerPicCodeDialog(val phoneNum: String, val block: () -> Unit) : BaseDialog(R.layout.dia_ver_pic) {
    /**
     * Empty until the first successful fetch; submit is refused while it stays empty. Each fetch
     * sends the current value and replaces it with the one returned.
     */
    var encryptionCode = ""
    lateinit var iv_dia_ver_pic: ImageView
    lateinit var tv_dia_ver_pic: TextView
    lateinit var tv_dia_ver_pic_tip: TextView
    lateinit var et_dia_ver_pic: EditText

    init {
        // The fetch starts at construction, and its success handler writes to the lateinit views
        // that doWhat assigns.
        getImageResult()
    }


    override fun doWhat() {
        setDismissType(DismissType.NEVER)
        setDialogScale(0.8)
        setDialogGravity(Gravity.CENTER)
        findViewById<View>(R.id.iv_dia_ver_pic_close).setClick { dismiss() }
        et_dia_ver_pic = findViewById(R.id.et_dia_ver_pic)
        val iv_dia_ver_pic_cha = findViewById<ImageView>(R.id.iv_dia_ver_pic_cha)
        iv_dia_ver_pic = findViewById(R.id.iv_dia_ver_pic)
        tv_dia_ver_pic_tip = findViewById(R.id.tv_dia_ver_pic_tip)
        tv_dia_ver_pic = findViewById(R.id.tv_dia_ver_pic)
        // Non-empty input hides the error tip and enables submit. Empty input disables submit but
        // leaves the tip as it is.
        et_dia_ver_pic.addTextChangedListener(object: KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    if (!s.toString().isEmpty()) {
                        tv_dia_ver_pic_tip.visibility = View.GONE
                        iv_dia_ver_pic_cha.visibility = View.VISIBLE
                    }
                    setOkEnable(!s.toString().isEmpty())
                }
                // Decides the clear icon's final state for every case, including null, so it
                // overrides the assignment a few lines above.
                iv_dia_ver_pic_cha.visibility = if (s == null || s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        iv_dia_ver_pic_cha.setClick {
            et_dia_ver_pic.setText("")
        }
        // Tapping this container fetches a fresh image and code.
        findViewById<LinearLayout>(R.id.ll_dia_ver_pic).setClick {
            getImageResult()
        }
        tv_dia_ver_pic.setClick {
            val pic = et_dia_ver_pic.text.toString()
            // The request is asynchronous, so the keyboard closes right after it starts, before
            // any reply arrives.
            if (!encryptionCode.isEmpty() && !pic.isEmpty()) {
                sendSmsGeneratePicCode(phoneNum, encryptionCode, pic, object: KNetCallback<BaseBean<BaseBean<String>>>(){
                    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
                        if (result.data.code == 1) {
                            dismiss()
                            block()
                        } else {
                            // The refresh replaces encryptionCode, and its response also clears
                            // the input. That fires the watcher, which disables submit again but
                            // leaves the tip showing.
                            getImageResult()
                            tv_dia_ver_pic_tip.text = result.data.message
                            tv_dia_ver_pic_tip.visibility = View.VISIBLE
                            setOkEnable(false)
                        }
                    }
                })
            } else {
                showToast("请先获取验证码")
            }
            closeSoftKeyboard(et_dia_ver_pic)
        }
    }
    internal fun setOkEnable(isE: Boolean) {
        tv_dia_ver_pic.isClickable = isE
        tv_dia_ver_pic.setBackgroundResource(if (isE) R.drawable.corner_22_solid_0025c2 else R.drawable.corner_22_solid_ccd3f8)
    }

    fun getImageResult() {
        generatePicCode(encryptionCode, object: KNetCallback<BaseBean<BaseBean<BaseBean<String>>>>() {
            // A failed fetch only logs; the previous image and encryptionCode stay in place.
            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                KLog.i("onError = ${e}")
            }
            override fun onSuccess(call: Call, result: BaseBean<BaseBean<BaseBean<String>>>) {
                // Base64.decode throws on malformed text. decodeByteArray returns null for bytes
                // that are not a supported image. In that case the old image stays, but the code
                // below is still replaced.
                val decode = Base64.decode(result.data.data.captcha.toByteArray(), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode,0,decode.size)
                if (bitmap != null) {
                    iv_dia_ver_pic.setImageBitmap(bitmap)
                } else {
                    KLog.i("解码失败，数据已损坏")
                }
                encryptionCode = result.data.data.encryptionCode
                // Clearing fires the watcher, hiding the clear icon and disabling submit until new
                // text is typed.
                et_dia_ver_pic.setText("")
            }
        })
    }

}
