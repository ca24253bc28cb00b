/*
 * No-op KOnKeybordChangeListener, so subclasses override only the keyboard event they need.
 */
package com.mo.lib.listener

/**
 * 软键盘弹出监听
 */
@Suppress("UNUSED")
open class KOnKeybordChangeListenerImpl : KOnKeybordChangeListener {
    override fun onKeyboardShow() {

    }

    override fun onKeyboardHidden() {

    }

}
