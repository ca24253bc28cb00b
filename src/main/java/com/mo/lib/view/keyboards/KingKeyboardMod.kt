package com.mo.lib.view.keyboards

import android.app.Activity
import android.view.ViewGroup
import com.king.keyboard.KingKeyboard

/**
 * The app's on-screen plate keyboard: a KingKeyboard shown in keyboardParentView, set up by
 * registerTwt/registerTwt2 (title bar, key styling, province and letter keyboards).
 */
open class KingKeyboardMod(activity: Activity, keyboardParentView: ViewGroup) :
    KingKeyboard(activity, keyboardParentView) {

    /** Told of a key; the listeners of the show and cancel events take it. */
    fun interface OnKeyListener : KingKeyboard.OnKeyListener
}
