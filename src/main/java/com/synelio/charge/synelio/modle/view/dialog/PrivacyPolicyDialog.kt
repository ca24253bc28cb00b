/*
 * Shows a consent dialog for the user agreement and privacy policy that the user cannot skip.
 * doWhat builds two styled paragraphs whose titles open the agreement pages in WbActivity. It also
 * fetches the privacy page on a background thread to fill a third text view, with fixed text as
 * the fallback. Agreeing records consent through MmkvHelper and dismisses the dialog. Declining
 * stores a flag and finishes every activity.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import com.dylanc.longan.finishAllActivities
import com.dylanc.longan.parseColor
import com.dylanc.longan.topActivity
import com.mo.lib.ui.action.HandlerAction
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.MmkvUtils
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.modle.function.MmkvHelper
import org.jsoup.Jsoup

/**
 * mode 非 0 时只显示知道了
 * */
@RequiresApi(Build.VERSION_CODES.Q)
open class PrivacyPolicyDialog(mode: Int = 0) : BaseDialog(R.layout.dialog_permission), HandlerAction {

    init {

        // This runs at construction, before doWhat. With the default mode 0, both buttons stay
        // visible. Any other mode hides the decline button, so the agree handler is the only way
        // out.
        if (mode!=0){
            findViewById<View>(R.id.tv_dialog_permission_no).visibility = View.GONE
            findViewById<TextView>(R.id.tv_dialog_permission_yes).text="知道了"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doWhat() {
        // The dismiss type is set before anything else. That leaves the agree handler's dismiss()
        // as the close path this code sets up.
        setDismissType(DismissType.NEVER)
        //协议
        SpannableStringUtil()
            .add("亲爱的用户，感谢您信任并使用星途充电！\n\n我们依据相关法律法规要求制定了")
            .add("《星途用户协议》"){
                setColor(parseColor("#0025C2"))
                setClick( object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        // The top activity is the context here. Its start call opens WbActivity
                        // with the page address under the "extra" key.
                        val context = topActivity
                        context.startActivity(Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to "https://app.charge.example:9100/Protocol/index.html")))
                    }
                })
            }.add("  、")
            .add("《星途隐私权政策》"){
                setColor(parseColor("#0025C2"))
                setClick( object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        val context = topActivity
                        context.startActivity(Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to "https://app.charge.example:9100/APP/privacy.html")))
                    }
                })
            }.add("，请您在点击同意前仔细阅读并充分理解相关条款，尤其是以加粗进行标识的重要条款。\n\n以便于您理解《星途隐私权政策》，特向您说明如下：")
            .apply {
                inToView(findViewById(R.id.tv_dialog_permission1))
            }


        //隐私政策HTML
        val view = findViewById<TextView>(R.id.tv_dialog_permission3)
        // Jsoup's get() is blocking network I/O, so it runs off the main thread. It gives up after
        // 5000 ms.
        Thread {
            try {
                val document =
                    Jsoup.connect("https://app.charge.example:9100//APP/privacy.html").timeout(5000)
                        .get()
                //取出元素p1标签数据
                val p1 = document.select("p").get(1).ownText()
                //取出元素p2标签数据
                val p = document.select("p").get(2).ownText()
                // The view is only updated when the second paragraph has text. Otherwise it keeps
                // whatever the layout already shows.
                if (!p1.isEmpty()) {
                    // The background thread must not touch the view directly, so post hands the
                    // update to the UI thread.
                    view.post {
                        // The word "版本" is stripped from both paragraphs, which are then joined
                        // with a comma. For example, "版本A" and "B版本" become "A，B". The welcome
                        // string follows on a new line.
                        view.text =
                            "1.本隐私政策：${p1.replace("版本", "")}，${p.replace("版本", "")}" + "\n" +
                                    topActivity.getString(R.string.welcome)
                    }
                }

            } catch (e: Exception) {
                // Any failure takes this path and shows fixed text instead. That includes a
                // timeout, a network error, or a page with fewer than three p elements, which
                // makes get(2) throw.
                view.post {
                    view.text =
                        "1.本隐私政策：更新日期：2023年5月26日  ，生效日期：2023年5月26日 \n" + topActivity.getString(
                            R.string.welcome
                        )
                }
            }
        }.start()
        // The movement method is set at once, even though the text arrives later. This lets the
        // possibly long policy text scroll inside its view.
        view.movementMethod = ScrollingMovementMethod.getInstance()

        SpannableStringUtil()
            .add("如果您同意")
            .add("《星途用户协议》"){
                setColor(parseColor("#0025C2"))
                setClick( object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        val context = topActivity
                        context.startActivity(Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to "https://app.charge.example:9100/Protocol/index.html")))
                    }
                })
            }.add("  、")
            .add("《星途隐私权政策》"){
                setColor(parseColor("#0025C2"))
                setClick( object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        val context = topActivity
                        context.startActivity(Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to "https://app.charge.example:9100/APP/privacy.html")))
                    }
                })
            }.add(" ，请点击“同意”开始使用我们的产品和服务。")
            .apply {
                inToView(findViewById(R.id.tv_dialog_permission2))
            }
        findViewById<View>(R.id.tv_dialog_permission_no).setClick {
            // The flag is written before the activities close. Otherwise it would not be stored
            // while the app is still running.
            MmkvUtils.encode("k_permission_dialog",true)
            //不同意则关闭所有页面
            finishAllActivities()
        }
        findViewById<View>(R.id.tv_dialog_permission_yes).setClick {
            // Consent is recorded first, then the dialog closes.
            MmkvHelper.putPermissionDialog()
            dismiss()
        }

    }

}
