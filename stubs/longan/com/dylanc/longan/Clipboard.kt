// Stand-in for Longan (com.dylanc.longan): copying text to the clipboard.
package com.dylanc.longan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun CharSequence.copyToClipboard() {
    val manager = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(null, this))
}

/** [copyToClipboard] of [text]. */
fun h(text: CharSequence) = text.copyToClipboard()
