/*
 * Extension helpers that style a whole SpannableStringBuilder by attaching one span over the range
 * from 0 to its current length, or that strip spans in removeUnderline's case. Each setter takes
 * Spannable flags that decide whether text inserted at the span edges inherits it; most default to
 * exclusive-exclusive, while setEmboss and setTypeface default to inclusive-exclusive. The range
 * is fixed when the call runs, so text appended afterwards is not styled, and callers should build
 * the text first and then apply the helpers. With exclusive-exclusive flags an empty builder makes
 * setSpan throw, because such spans cannot have zero length.
 */
package com.mo.lib.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.EmbossMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.dylanc.longan.e
import com.mo.lib.utils.res.getDrawable

/**
 * Only UnderlineSpan instances are removed, such as those added by setUnderline; a ClickableSpan
 * draws its own underline and is left untouched.
 */
fun SpannableStringBuilder.removeUnderline() {
    getSpans(0, length, UnderlineSpan::class.java).forEach { removeSpan(it) }
}

fun SpannableStringBuilder.setAlign(
    align: Layout.Alignment,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(AlignmentSpan.Standard(align), 0, length, flags)
}

fun SpannableStringBuilder.setBackgroundColor(
    @ColorInt color: Int,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(BackgroundColorSpan(color), 0, length, flags)
}

fun SpannableStringBuilder.setBlur(
    radius: Float,
    style: BlurMaskFilter.Blur = BlurMaskFilter.Blur.NORMAL,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(MaskFilterSpan(BlurMaskFilter(radius, style)), 0, length, flags)
}

/**
 * Routes through setStyle, so calling both setBold and setItalic adds two StyleSpans whose styles
 * combine when drawn.
 */
fun SpannableStringBuilder.setBold() {
    setStyle(Typeface.BOLD)
}

fun SpannableStringBuilder.setBoldItalic() {
    setStyle(Typeface.BOLD_ITALIC)
}

fun SpannableStringBuilder.setBullet(
    gapWidth: Int,
    color: Int,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(BulletSpan(gapWidth, color), 0, length, flags)
}

fun SpannableStringBuilder.setClick(
    clickSpan: ClickableSpan,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(clickSpan, 0, length, flags)
}

fun SpannableStringBuilder.setColor(
    @ColorInt color: Int,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(ForegroundColorSpan(color), 0, length, flags)
}

/**
 * The parcel only feeds the SubscriptSpan constructor and is recycled once setSpan returns, so it
 * must not be kept anywhere else; setUp follows the same steps with SuperscriptSpan.
 */
fun SpannableStringBuilder.setDown(
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    val parcel: Parcel = Parcel.obtain()
    parcel.writeString(toString())
    setSpan(SubscriptSpan(parcel), 0, length, flags)
        .apply {
            parcel.recycle()
        }
}

fun SpannableStringBuilder.setEmboss(
    flags: Int = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
) {
    setSpan(
        MaskFilterSpan(
            EmbossMaskFilter(
                listOf(3F, 3F, 9F).toFloatArray(), 3F, 12F, 16F
            )
        ), 0, length, flags
    )
}

/**
 * Every setImage overload and setImageWid end in the ImageSpan overload below, which covers all
 * characters, so the image is drawn in place of the text rather than beside it.
 */
fun SpannableStringBuilder.setImage(
    drawable: Drawable,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setImage(ImageSpan(drawable, verticalAlignment), flags)
}

fun SpannableStringBuilder.setImage(
    bitmap: Bitmap,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setImage(ImageSpan(e(), bitmap, verticalAlignment), flags)
}

fun SpannableStringBuilder.setImage(
    uri: Uri, verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setImage(ImageSpan(e(), uri, verticalAlignment), flags)
}

fun SpannableStringBuilder.setImage(
    @DrawableRes resId: Int, verticalAlignment: Int = DynamicDrawableSpan.ALIGN_CENTER,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setImage(ImageSpan(e(), resId, verticalAlignment), flags)
}

fun SpannableStringBuilder.setImageWid(
    @DrawableRes resId: Int, width: Int, height: Int,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_CENTER,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    // An ImageSpan built from a Drawable sizes itself from the drawable's bounds, so setting them
    // fixes the drawn size in pixels; width 48 and height 48 give a 48 by 48 image.
    val drawable = resId.getDrawable()
    drawable.setBounds(0, 0, width, height)
    setImage(ImageSpan(drawable, verticalAlignment), flags)
}

fun SpannableStringBuilder.setImage(
    imageSpan: ImageSpan,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(imageSpan, 0, length, flags)
}

fun SpannableStringBuilder.setItalic() {
    setStyle(Typeface.ITALIC)
}

/**
 * The second argument of LeadingMarginSpan.Standard is the margin for the remaining lines, so only
 * the first line of each paragraph is indented by margin pixels.
 */
fun SpannableStringBuilder.setMarginLeft(
    margin: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(LeadingMarginSpan.Standard(margin, 0), 0, length, flags)
}

fun SpannableStringBuilder.setQuoteColor(
    @ColorInt color: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(QuoteSpan(color), 0, length, flags)
}

/**
 * RelativeSizeSpan multiplies the current text size, so 1.5 on 14px text draws it at 21px;
 * setScaleX stretches the width only.
 */
fun SpannableStringBuilder.setScale(
    proportion: Float, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(RelativeSizeSpan(proportion), 0, length, flags)
}

fun SpannableStringBuilder.setScaleX(
    proportion: Float, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(ScaleXSpan(proportion), 0, length, flags)
}

/**
 * size is taken as dp, converted with the system display metrics and truncated to whole pixels: 15
 * dp at density 2.75 is 41.25, giving a 41 px AbsoluteSizeSpan.
 */
fun SpannableStringBuilder.setSize(
    size: Number, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(
        AbsoluteSizeSpan(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        ), 0, length, flags
    )
}

fun SpannableStringBuilder.setStrikethrough(
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(StrikethroughSpan(), 0, length, flags)
}

fun SpannableStringBuilder.setStyle(
    fontStyle: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(StyleSpan(fontStyle), 0, length, flags)
}

/**
 * With inclusive-exclusive flags, text inserted at the start takes this typeface while text
 * appended at the end does not.
 */
fun SpannableStringBuilder.setTypeface(
    family: String, flags: Int = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
) {
    setSpan(TypefaceSpan(family), 0, length, flags)
}

fun SpannableStringBuilder.setUnderline(
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    setSpan(UnderlineSpan(), 0, length, flags)
}

fun SpannableStringBuilder.setUp(
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    val parcel: Parcel = Parcel.obtain()
    parcel.writeString(toString())
    setSpan(SuperscriptSpan(parcel), 0, length, flags)
        .apply {
            parcel.recycle()
        }
}
