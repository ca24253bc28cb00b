/*
 * Shows a blocking update prompt for the CheckAppEdtionBean passed under the "extra" key. The
 * prompt gives the version label and scrollable release notes. The right button opens the bean's
 * URL through a VIEW intent. The left button, shown unless compatibility is "0", clears isShowUp
 * and moves on to showAdActivity. Back presses and touches are consumed, so the screen stays until
 * a button is tapped.
 */
package com.synelio.charge.synelio.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.dylanc.longan.k
import com.dylanc.longan.x
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.databinding.DialogUpVersionBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.dialog.isShowUp

class UpVersionActivity : BaseActivityLd<DialogUpVersionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The extra must be present; a missing value throws here.
        val bean: CheckAppEdtionBean = k<CheckAppEdtionBean>("extra").value!!
        viewBinding.tvDialogUpVersionNum.text = "v${bean.edition}"
        viewBinding.tvDialogUpVersionMsg.movementMethod = ScrollingMovementMethod.getInstance()
        viewBinding.tvDialogUpVersionMsg.text = bean.content
        // Only "0" hides the skip button; any other value, null included, shows it.
        viewBinding.llDialogUpVersionLeft.visibility =
            when (bean.compatibility) {
                "0" -> {
                    View.GONE
                }

                else -> {
                    View.VISIBLE
                }
            }

        viewBinding.btnDialogUpVersionRight.setClick {
            val playStoreIntent = Intent()
            playStoreIntent.action = "android.intent.action.VIEW"
            val contentUrl =
                Uri.parse("${bean.url}?v=${DateUtil.getString("yyyyMMdd")}")
            playStoreIntent.data = contentUrl
            x().startActivity(playStoreIntent)
        }
        viewBinding.btnDialogUpVersionLeft.setClick {
            isShowUp = false
            showAdActivity()
        }
    }

    override fun initData() = Unit

    // 监听物理返回键按键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A first back press is reported as handled and does nothing. Every other key returns
        // false without reaching the superclass handler.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {//单击返回键
            true
        } else {
            false
        }
    }

    /**
     * Consumes every touch, so taps outside the buttons do nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
