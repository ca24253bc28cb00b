/*
 * Small view helpers for the charging screens. addTags fills a LinearLayout with one inflated tag
 * per Labe. The SOC tip functions compose coloured, sized spannable text. setTitleType chooses an
 * invoice icon. showScanView builds a fixed floating scan button on an Activity. Its click sends
 * the user to LoginActivity or to ZxingActivity, and the extra it passes depends on the result of
 * checkCharingStatus2.
 */
package com.synelio.charge.synelio.modle.function

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import anet.channel.status.NetworkStatusHelper
import com.bumptech.glide.Glide
import com.dylanc.longan.e
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.utils.ShapeBuilder
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.isFastClick
import com.mo.lib.utils.res.getDrawable
import com.mo.lib.utils.showToast
import com.mo.lib.utils.view.getView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.activity.power.ZxingActivity
import com.synelio.charge.synelio.modle.beankt.Labe
import com.synelio.charge.synelio.modle.https.checkCharingStatus2
import com.libs.utils.dataUtil.SpannableStringUtil
import com.synelio.charge.synelio.modle.view.drag_view.DragViewHelper
import com.warkiz.widget.IndicatorSeekBar

fun LinearLayout.addTags(buildLabelList: List<Labe>) {
    // Clearing first makes each call replace the old tags instead of appending to them.
    removeAllViews()
    buildLabelList.forEach {
        val inflate = context.getView(R.layout.item_tags_ll)
        val textView = inflate.findViewById<TextView>(R.id.tv_item_tags_ll)
        textView.text = it.labelContent
        // The same colour string is parsed for both the text and the background shape.
        textView.setTextColor(it.lableColor.n)
        textView.setBackground(
            ShapeBuilder()
                .setColor(it.lableColor.n)
                .setCornerRadius(5f)
                .shape.also {
                    // An alpha of 40 out of 255 touches only the background drawable, so the text
                    // stays fully opaque.
                    it.alpha = 40
                }
        )
        addView(inflate)
    }
}
fun ImageView.setSelectType(select : Boolean){
    setImageResource(if (select)R.drawable.select_round_yes_1 else R.drawable.select_round_no_1)
}
fun setSocTips100(soc: Int, textView: TextView, seekBar: IndicatorSeekBar?, isS: Boolean) {

    SpannableStringUtil.getBuilder(" SOC充到  ")
        .setTextColor("#000000".n)
        .setSize(15)
        .addString(if (soc == 100)"充满 " else soc.toString() +"% ")
        .setTextColor("#0025C2".n)
        .setSize(16)
        .addString(" 自动结束充电")
        .setTextColor("#000000".n)
        .setSize(15)
        .addToTextView(textView)

    // The seek bar moves only when isS is true, and a null bar is skipped.
    if (isS)seekBar?.setProgress(soc.toFloat())
}
fun setSocTips5000(soc: Int, textView: TextView) {
    SpannableStringUtil.getBuilder("")
        .addString(" 每充")
        .setTextColor("#000000".n)
        .setSize(16)
        .addString("  $soc  ")
        .setTextColor("#0025C2".n)
        .setSize(18)
        .addString("度电充满一次")
        .setTextColor("#000000".n)
        .setSize(16)
        .addToTextView(textView)
}

fun ImageView.setTitleType(titleType: String) {
    // An empty type hides the view. Nothing here sets it visible again, and unknown non-empty
    // codes leave both the image and the visibility unchanged.
    if (isEmpty(titleType)){
        visibility = View.GONE
    }else{
        when(titleType){
            "202010"->{
                setImageDrawable(getDrawable(R.mipmap.icon_fap_geren))
            }
            "202020"->{
                setImageDrawable(getDrawable(R.mipmap.icon_fap_qiye))
            }
        }
    }
}

fun Activity.showScanView(type : Int) : DragViewHelper{
    val l1View = getView(R.layout.bar_near_sao)
    Glide.with(this).asGif().load(R.drawable.gif_scan_2).into(l1View.findViewById<ImageView>(R.id.iv_bar_near))
    return  DragViewHelper.Builder()
        .setActivity(this)
        .setDefaultLeft(30)
        .setDefaultTop(e().resources.displayMetrics.heightPixels/4*3)
        .setNeedNearEdge(true)
        .setCanMove(false)
        .setView(l1View) {
            // The click does anything only when isFastClick() returns true.
            if (isFastClick()){
                if (DbUtils.getBean().isLogin){
                    // A true result opens the scanner with extra 1, but only if the network is
                    // connected. A false result opens it with the caller's type. The network is
                    // checked only on the true path.
                    checkCharingStatus2(null){
                        if (it){
                            if (!NetworkStatusHelper.isConnected()) showToast("当前网络已断开,请检查您的网络连接") else {
                                val context = x()
                                context.startActivity(Intent(context, ZxingActivity::class.java).putExtras(bundleOf(Pair("extra",1))))
                            }
                        }else{
                            val context = x()
                            context.startActivity(Intent(context, ZxingActivity::class.java).putExtras(bundleOf(Pair("extra",type))))
                        }
                    }
                }else{
                    val context = x()
                    // A user who is not logged in is sent to LoginActivity with an empty bundle.
                    context.startActivity(Intent(context, LoginActivity::class.java).putExtras(bundleOf()))
                }
            }

        }.build()
}
