/*
 * Glide extension functions that load a URL into an ImageView. The overloads add an error image, a
 * placeholder plus error image, or caller-supplied RequestOptions.
 */
package com.synelio.charge.synelio.modle.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(url: String, placeholder: Int, error: Int) {
    Glide.with(context).load(url).apply( RequestOptions.errorOf(error).placeholder(placeholder)).into(this)
}

fun ImageView.loadImage2(url: String, options: RequestOptions): ImageView {
    // Returns the view held by Glide's target, so the call can be chained.
    return Glide.with(context).load(url).apply(options).into(this).view
}

fun ImageView.loadImage(url: String, error: Int) {
    Glide.with(context).load(url).apply( RequestOptions.errorOf(error)).into(this)
}

fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadImage(url: String, options: RequestOptions) {
    Glide.with(context).load(url).apply(options).into(this)
}
