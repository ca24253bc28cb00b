/*
 * Callback contract for soft keyboard showing and hiding, called by KOnGlobalLayoutListener.
 */
package com.mo.lib.listener

@Suppress("UNUSED")
interface KOnKeybordChangeListener {
    fun onKeyboardShow()
    fun onKeyboardHidden()
}
