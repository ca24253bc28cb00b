/*
 * Builds styled agreement captions for a TextView, in which some segments are plain coloured text
 * and others are tappable links. Each extension function chains `SpannableStringUtil().add(...)`
 * calls in display order and finishes with `inToView(this)`. A tap on a link starts `WbActivity`
 * with the page address in the extras under the key "extra". Each link's look comes from
 * overriding `ClickableSpan.updateDrawState`. The functions share no state, so they can be applied
 * to any TextView at any time.
 */
package com.synelio.charge.synelio.modle.function

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.synelio.charge.synelio.activity.h5.WbActivity

/**
 * Makes the whole caption a single clickable segment, so a tap anywhere on the text opens the
 * charging agreement page.
 */
fun TextView.agreementCharge() {
    SpannableStringUtil()
        .add(
            "我同意自动充电协议"
        ) { setClick(object : ClickableSpan() {
            // Uses the receiver of `x()` both as the Intent context and to call `startActivity`.
            // The "extra" key is shared by all four links.
            override fun onClick(widget: View) {
                x().apply {
                    startActivity(
                        Intent(this, WbActivity::class.java).putExtras(
                            bundleOf(
                                "extra"
                                to
                                        "https://app2.agreements.example:9100/APP/xieyi.html"
                            )
                        )
                    )
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                // `super` applies the default `ClickableSpan` styling first, which sets the link
                // colour and turns underlining on. The colour set on the next line then replaces
                // it. This span keeps its underline, unlike the other three.
                super.updateDrawState(ds)
                ds.color = n("#0025C2")
            }
        }) }
        .inToView(this)
}

/**
 * Builds the caption from four segments in reading order. Only the last segment is clickable; the
 * highlighted second segment is only coloured, not tappable.
 */
fun TextView.agreementRecharge() {

    SpannableStringUtil()
        .add(
            "点击"
        ) { setColor(n("#A5A5A5")) }
        .add(
            "立即充值"
        ) { setColor(n("#0025C2")) }
        .add(
            "，即表示已阅读并同意"
        ) { setColor(n("#A5A5A5")) }
        .add(
            "《充值协议》"
        ) {
            setClick(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    x().apply {
                        startActivity(
                            Intent(this, WbActivity::class.java).putExtras(
                                bundleOf(
                                    "extra"
                                    to
                                            "https://app2.agreements.example:9100/APP/chongzhixieyi.html"
                                )
                            )
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = n("#0025C2")
                    // This has to come after `super.updateDrawState`, because the default
                    // implementation turns underlining back on.
                    ds.isUnderlineText = false
                }
            })
        }
        .inToView(this)
}

/**
 * Builds a caption with two independent links, user agreement and privacy policy, joined by grey
 * text. Each link opens its own page.
 */
fun TextView.userAndPrivacy() {
    SpannableStringUtil()
        .add(
            "我已阅读"
        ) { setColor(n("#AAAAAB")) }
        .add("《易充用户协议》") { setClick(object : ClickableSpan() {
            override fun onClick(widget: View) {
                x().apply {
                    startActivity(
                        Intent(this, WbActivity::class.java).putExtras(
                            bundleOf(
                                "extra"
                                to
                                        "https://app2.agreements.example:9100/Protocol/index.html"
                            )
                        )
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Both links in this caption use this blue, which differs from the one used in the
                // other two captions.
                ds.color = n("#295FDD")
                ds.isUnderlineText = false
            }
        }) }
        .add("和") {  setColor(n("#AAAAAB")) }
        .add("《易充隐私政策》") { setClick(object : ClickableSpan() {
            override fun onClick(widget: View) {
                x().apply {
                    startActivity(
                        Intent(this, WbActivity::class.java).putExtras(
                            bundleOf(
                                "extra"
                                to
                                        "https://app2.agreements.example:9100/APP/privacy.html"
                            )
                        )
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = n("#295FDD")
                ds.isUnderlineText = false
            }
        }) }
        .inToView(this)
}
