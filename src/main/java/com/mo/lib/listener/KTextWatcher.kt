package com.mo.lib.listener

import android.text.TextWatcher

/**
 * A TextWatcher whose before/on-change callbacks do nothing, so a listener overrides only
 * afterTextChanged.
 */
abstract class KTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
