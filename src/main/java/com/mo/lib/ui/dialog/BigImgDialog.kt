/*
 * Shows one or more images full-screen in a dialog, using a horizontal pager whose pages are
 * zoomable photo views loaded by Picasso, with a row of dots marking the current page. The
 * constructor sets up a default adapter that applies the caller's request block to every load. One
 * of the setImage overloads or setVpOneBigTwoSmall then fills the pager and sizes the dots. show()
 * hooks page changes to the dots once, so dot tracking starts with the first show.
 */
package com.mo.lib.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.github.chrisbanes.photoview.PhotoView
import com.mo.lib.R
import com.mo.lib.utils.setClick
import com.mo.lib.view.DotsView
import com.mo.lib.view.viewpage.KViewPager2
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

open class BigImgDialog(
    val isZoomable: Boolean = true, block: RequestCreator.() -> Unit = {}
) :
    BaseDialog(R.layout.dia_big_image) {


    // These initializers run during construction, before the init block below, so the dialog
    // layout must already be inflated; a missing id makes the non-null assignment throw.
    var fl_dia_big: FrameLayout = findViewById<FrameLayout>(R.id.fl_dia_big)
    var iv_dia_big_left: ImageView = findViewById<ImageView>(R.id.iv_dia_big_left)
    var vp2_dia_big: KViewPager2 = findViewById<KViewPager2>(R.id.vp2_dia_big)
    var dv_dia_big: DotsView = findViewById<DotsView>(R.id.dv_dia_big)

    // Holds the built-in adapter; setImage(adapter, i) swaps the pager's adapter but leaves this
    // field unchanged.
    var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null


    // Full scale, a 0.4 dim behind the dialog, and the OTHER dismiss mode.
    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDimAmount(0.4)
    }

    init {
        // Each bound page dismisses the dialog when tapped, and every image load goes through the
        // caller's block before into().
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.itemView.setClick { dismiss() }
                val image = holder.getView<PhotoView>(R.id.pv_item_image)
                val requestCreator = Picasso.get().load(item)
                // The block runs on the request before it is sent, so settings such as resize or
                // placeholder take effect for every page.
                block(requestCreator)
                requestCreator.into(image)
                image.setZoomable(isZoomable)
                image.setMaximumScale(4f)
                //点击图片还原缩放
                if (image.d()) {
                    image.setClick { image.setScale(1.0f, true) }
                }
            }
        }
        vp2_dia_big.setAdapter(adapter!!)
        iv_dia_big_left.x(200)
        iv_dia_big_left.setClick {
            dismiss()
        }
    }

    // Single-image mode: the list holds only this path, and the dots are hidden because one page
    // needs no indicator.
    fun setImage(path: String): BigImgDialog {
        setImmerse()
        adapter?.setList(mutableListOf(path))
        dv_dia_big.visibility = View.GONE
        dv_dia_big.setSize(1).setWidthDp(5).setMargins(5).setDotBackground(R.drawable.dot_selector)
            .getInitView()
        return this
    }

    // Shows pages in a 200dp-high centred strip with the back arrow hidden, instead of the
    // immersive full-screen layout.
    fun setVpOneBigTwoSmall(paths: List<String>, i: Int = 0): BigImgDialog {
        setDialogGravity(Gravity.CENTER)
        fl_dia_big.layoutParams = fl_dia_big.layoutParams.apply {
            // Converts 200dp to pixels with the system display metrics; at density 3.0 this gives
            // 600 px.
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics
            ).toInt()
        }
        iv_dia_big_left.visibility = View.GONE
        adapter?.setList(paths)
        dv_dia_big.setSize(paths.size).setWidthDp(5).setMargins(5)
            .setDotBackground(R.drawable.dot_selector).getInitView()
        // The start page is set after the list is loaded, so index i refers to the new data.
        vp2_dia_big.viewPager.currentItem = i
        vp2_dia_big.setVpOneBigTwoSmall(60, 12)
        vp2_dia_big.layoutParams = vp2_dia_big.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics
            ).toInt()
        }
        vp2_dia_big.setBackgroundColor(Color.TRANSPARENT)
        return this
    }

    // Keeps repeated show() calls from adding another callback; without it each show would call
    // selectChange once more per page change.
    private var pageCallbackRegistered = false

    override fun show() {
        // The first call to show() registers the callback, so the dots track page changes only from
        // show() onward.
        if (!pageCallbackRegistered) {
            pageCallbackRegistered = true
            vp2_dia_big.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dv_dia_big.selectChange(position)
                }
            })
        }
        super.show()
    }


    // Loads the list and starts at page i. selectChange is called here directly because the page
    // callback is only registered in show().
    fun setImage(paths: List<String>, i: Int = 0): BigImgDialog {
        setImmerse()
        adapter?.setList(paths)
        vp2_dia_big.viewPager.currentItem = i
        dv_dia_big.setSize(paths.size).setWidthDp(5).setMargins(5).setDotBackground(R.drawable.dot_selector).getInitView()
        dv_dia_big.selectChange(i)
        return this
    }

    // The given adapter replaces the built-in one, so the constructor's request block and
    // isZoomable apply only if that adapter uses them. The dot count is read from adapter.data
    // now, so later additions get no dots.
    fun setImage(adapter: BaseQuickAdapter<String, BaseViewHolder>, i: Int = 0): BigImgDialog {
        setImmerse()
        vp2_dia_big.setAdapter(adapter)
        vp2_dia_big.viewPager.currentItem = i
        dv_dia_big.setSize(adapter.data.size).setWidthDp(5).setMargins(5).setDotBackground(R.drawable.dot_selector).getInitView()
        dv_dia_big.selectChange(i)
        return this
    }
}
