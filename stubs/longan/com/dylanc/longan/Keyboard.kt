// Stand-in for Longan (com.dylanc.longan): showing and hiding the soft keyboard for a view.
package com.dylanc.longan

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/** Hides the soft keyboard. */
fun View.b() {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses this view and shows the soft keyboard for it. */
fun View.e() {
    requestFocus()
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
