/*
 * Loads a URL into an ImageView through Glide. The overloads differ only in the RequestOptions
 * applied: none, a placeholder and error drawable, or options passed in.
 */
package com.libs.extend

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**加载图片*/
fun ImageView.loadImage(url: String, errorResId: Int) {
    // The same resource serves as both the loading placeholder and the error image.
    loadImage(url, errorResId, errorResId)
}

/**加载图片*/
fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url).into(this)
}

/**加载图片*/
fun ImageView.loadImage(url: String, loadingResId: Int, errorResId: Int) {
    Glide.with(context).load(url).apply(RequestOptions.errorOf(errorResId).placeholder(loadingResId)).into(this)
}

fun ImageView.loadImage(url: String, options: RequestOptions) {
    Glide.with(context).load(url).apply(options).into(this)
}

/**加载图片2*/
fun ImageView.loadImage2(url: String, options: RequestOptions): ImageView {
    // Returns the view held by Glide's target, cast back to ImageView, so calls can be chained.
    return Glide.with(context).load(url).apply(options).into(this).view as ImageView
}
