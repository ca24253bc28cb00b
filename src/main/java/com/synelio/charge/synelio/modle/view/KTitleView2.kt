/*
 * A title bar for the top of a screen, built by inflating the title layout into this frame through
 * data binding and keeping the binding in viewBind. Setters change the bar's look or attach text,
 * images and click handlers to its left, middle and right parts, and each setter that returns the
 * view allows chained calls. By default, tapping the left area calls onBackPressed when the
 * context is an Activity. Every setter works on views bound in init, so setters can be called in
 * any order after construction.
 */
package com.synelio.charge.synelio.modle.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dylanc.longan.b
import com.dylanc.longan.n
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.TitleBinding

class KTitleView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Assigned in init before any setter can run, so reading it never hits an uninitialized
     * lateinit once construction finishes.
     */
    lateinit var viewBind: TitleBinding


    init {
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout rather
        // than replacing it.
        val it = DataBindingUtil.inflate<TitleBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.title,
            this,
            true
        )
        viewBind = it
        viewBind.llTitleViewLeft.setClick {
            // If the view is created with a context that is not an Activity, tapping the left area
            // does nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }

    }

    /**
     * Each of the three presets sets the left icon, both text colors and the bar background
     * together, so whichever preset is called last decides the whole look.
     */
    fun setBackgroundTransparent() :KTitleView2{
        viewBind.run {
            ivTitleViewLeft.setImageResource(R.mipmap.fanhui_bai)
            tvTitleViewMidle.setTextColor(this@KTitleView2.b(R.color.white))
            tvTitleViewRight.setTextColor(this@KTitleView2.b(R.color.white))
            llTitleView.setBackgroundColor("#01000000".n)
        }
        return this
    }
    fun setBackgroundBlue() :KTitleView2{
        viewBind.run {
            ivTitleViewLeft.setImageResource(R.mipmap.fanhui_bai)
            tvTitleViewMidle.setTextColor(this@KTitleView2.b(R.color.white))
            tvTitleViewRight.setTextColor(this@KTitleView2.b(R.color.white))
            llTitleView.setBackgroundResource(R.mipmap.bj_title_blue2)
        }
        return this
    }
    fun setBackgroundWhite() :KTitleView2{
        viewBind.run {
            ivTitleViewLeft.setImageResource(R.drawable.fanhui_hei)
            tvTitleViewMidle.setTextColor(this@KTitleView2.b(R.color.color_000000))
            tvTitleViewRight.setTextColor(this@KTitleView2.b(R.color.color_333333))
            llTitleView.setBackgroundResource(R.color.white)
        }
        return this
    }


    /**
     * The block receives the middle TextView as its receiver, and the default empty block still
     * makes the text clickable.
     */
    fun setMidleText(midleText: CharSequence, block: TextView.() -> Unit = {}): KTitleView2 {
        viewBind.tvTitleViewMidle.run {
            text = midleText
            setClick { block(viewBind.tvTitleViewMidle) }
        }
        return this
    }

    /**
     * Works like setMidleText, except that block gets the TextView as a plain argument rather than
     * as its receiver.
     */
    fun setRightText(text: CharSequence, block: (TextView) -> Unit = {}): KTitleView2 {
        viewBind.tvTitleViewRight.run {
            setText(text)
            setClick {
                block(this as TextView)
            }
        }
        return this
    }

    fun setRightSrc(resId: Int, block: () -> Unit = {}) {
        // Passing 0 for width and height keeps the right view's current size; this overload
        // returns Unit, so it cannot be chained.
        setRightSrc(resId, 0, 0, block)
    }

    /**
     * 设置右边的图片，图片宽高单位为 dp
     */
    fun setRightSrc(resId: Int, width: Int, height: Int, block: () -> Unit = {}): KTitleView2 {
        // The size changes only when both values are non-zero; for example, width 24 on a display
        // with density 2.0 gives 48 px, taken from the system display metrics rather than the
        // view's own resources.
        if (width != 0 && height != 0) {
            val layoutParams = viewBind.tvTitleViewRight.layoutParams
            layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), Resources.getSystem().displayMetrics
            ).toInt()
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            viewBind.tvTitleViewRight.layoutParams = layoutParams
        }
        viewBind.tvTitleViewRight.run {
            // The image becomes the right TextView's background, so it sits behind any text set by
            // setRightText.
            setBackgroundResource(resId)
            setClick { block() }
        }
        return this
    }

    fun setShowLeft(isShow: Boolean = true): KTitleView2 {
        viewBind.llTitleViewLeft.isVisible = isShow
        return this
    }

    fun setShowStateView(isShow: Boolean = true): KTitleView2 {
        viewBind.vTitleView.isVisible = isShow
        return this
    }

    fun setShowBottomLine(isShow: Boolean = true): KTitleView2 {
        viewBind.vTitleViewLine.isVisible = isShow
        return this
    }

    /**
     * With isShowImg true, the text shows and the icon hides; the first tap restores the icon,
     * hides the text and runs block, and later taps go back. With isShowImg false, the icon shows
     * and the first tap already goes back, so block never runs.
     */
    fun setShowLeftTxt(isShowImg: Boolean = true, block: () -> Unit): KTitleView2 {
        viewBind.ivTitleViewLeft.isVisible = !isShowImg
        viewBind.tvTitleViewLeft.isVisible = isShowImg
        viewBind.llTitleViewLeft.setOnClickListener {
            // The icon's visibility is the only record of whether text mode is still active.
            if (viewBind.ivTitleViewLeft.isGone) {
                viewBind.ivTitleViewLeft.isVisible = true
                viewBind.tvTitleViewLeft.isVisible = false
                block()
            } else {
                if (context is Activity) {
                    (context as Activity).onBackPressed()
                }
            }
        }

        return this
    }
}
