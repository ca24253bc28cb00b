/*
 * Shows the message reminder settings screen. It renders a two-line styled label into the reminder
 * text view, adds click handlers to the switch and to the reminder row, and supplies the title bar
 * through getTitleView.
 */
package com.synelio.charge.synelio.activity.user.setting

import android.os.Bundle
import android.view.View
import com.dylanc.longan.h
import com.dylanc.longan.n
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.setSize
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.databinding.ActMsgReminderBinding
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.synelio.charge.synelio.modle.view.KTitleView2

class MsgReminderActivity : BaseVbActivity<ActMsgReminderBinding>() {


    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()

        // Each span gets its own size and colour inside its lambda. The leading "\n" on the second
        // span puts the smaller grey subtitle on a new line under the 16-size title, all in one
        // TextView.
        SpannableStringUtil()
            .add("充电结束提醒") {
                this.setSize(16)
                this.setColor(n("#333333"))
            }
            .add("\n充电结束后进行短信提醒") {
                this.setSize(13)
                this.setColor(n("#A1A1A1"))
            }
            .inToView(viewBinding.tvMsgReminder)

        viewBinding.ivMsgReminderSwitch.setClick {
            showToast("接口")
        }
        // Tapping the row calls h with a fixed string and then confirms with a toast.
        viewBinding.llMsgReminder.setClick {
            // copy the text to the clipboard
            h("示例应用")
            showToast("内容已复制到剪切板")
        }
    }

    override fun getTitleView(): View {
        return KTitleView2(this).setMidleText("消息提醒设置")
    }
}
