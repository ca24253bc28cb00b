/*
 * Attaches a TextWatcher to an EditText from optional lambdas; each watcher event calls its lambda
 * when one was given, and the same EditText is returned for chaining.
 */
package com.synelio.charge.synelio.modle

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addTextChangedListener(
    beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    afterTextChanged: ((Editable?) -> Unit)? = null
): EditText = apply {
    // Kotlin resolves this to the EditText member, not back to this extension, so there is no
    // recursion; each call adds one more watcher.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.invoke(s)
        }
    })
}
