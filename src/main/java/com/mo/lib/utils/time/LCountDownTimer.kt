package com.mo.lib.utils.time

import android.os.CountDownTimer
import android.widget.TextView
import androidx.annotation.IntRange
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

/**
 *
 * @param seconds             倒计时秒数(3 ~ 60 秒)
 * @param countDownInterval   为间隔时间(秒)
 */
open class LCountDownTimer @JvmOverloads constructor(
    @IntRange(from = 3, to = 60) seconds: Int,
    @IntRange(from = 1, to = 10) countDownInterval: Int = 1
) : CountDownTimer(seconds * 1000L +  50 + 1000, countDownInterval * 1000L) {
    private var bindView: TextView? = null
    private var type = -1

    /**
     * 绑定 TextView
     *
     * @param textView 显示倒计时的 TextView
     * @param type 显示类型
     */
    fun setBindView(textView: TextView, type: Int = -1): LCountDownTimer {
        bindView = textView
        this.type = type
        return this
    }

    override fun onTick(millisUntilFinished: Long) {
        // The timer runs for an extra 1050 ms, so subtracting one after rounding shows the
        // requested seconds. With 5 s, the first tick at about 6050 ms shows 5.
        val mS = ((millisUntilFinished / 1000.0).roundToInt()) - 1
        if (mS <= 0) {
            // Finishes once the shown count reaches zero, so 0 is never displayed; the platform
            // timer is cancelled so that it does not finish again.
            cancel()
            onFinish()
        } else {
            onTicks(millisUntilFinished, mS)
        }
    }

    override fun onFinish() {
        val bindView = this.bindView
        if (bindView != null) {
            bindView.isClickable = true
            // Type -1 only restores clickability, type 2 shows 跳过, and any other type shows 获取验证码.
            when (type) {
                -1 -> {}
                2 -> bindView.text = "跳过"
                else -> bindView.text = "获取验证码"
            }
        }
    }

    open fun onTicks(millisUntilFinished: Long, s: Int) {
        val bindView = this.bindView
        if (bindView != null) {
            // Only enabled views are locked during the count. Type 2 stays clickable so the user
            // can skip.
            if (bindView.isEnabled) {
                //倒计时中不可点击（跳过类型除外）
                if (type != 2) bindView.isClickable = false
            }
            when (type) {
                0 -> {
                    bindView.text = "验证码($s)"
                }
                1 -> {
                    bindView.text = "$s s后重新获取"
                }
                2 -> {
                    bindView.text = "跳过" + s
                }
            }
        }
    }


}
