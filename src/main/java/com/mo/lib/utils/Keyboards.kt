/*
 * Helpers that show, hide or suppress the soft keyboard, all getting InputMethodManager through
 * getInputMethodManager. Hiding clears focus and passes a window token to hideSoftInputFromWindow,
 * while showing requests focus before calling showSoftInput. hideSoftInputMethod disables the
 * keyboard for one EditText, using reflection where the API allows it. initSoftKeyboard goes from
 * Fragment to Activity to the content view and installs a click handler there.
 */
package com.mo.lib.utils

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.dylanc.longan.b

import java.lang.reflect.InvocationTargetException


fun Context.getInputMethodManager(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Activity.closeSoftKeyboard() {
    currentFocus?.clearFocus()
    // Falls back to the decor view's token when no view is focused, so a token is still passed.
    getInputMethodManager().hideSoftInputFromWindow(
        (currentFocus ?: window.decorView).windowToken,
        0
    )
}

/**
 * Hides the keyboard for the window and stops editText from raising it when focused.
 */
fun Activity.hideSoftInputMethod(editText: EditText) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    val version = android.os.Build.VERSION.SDK_INT
    // the setter that disables the soft keyboard on focus has a different name on older APIs
    val methodName: String? = if (version >= 16) {
        "setShowSoftInputOnFocus"
    } else if (version >= 14) {
        "setSoftInputShownOnFocus"
    } else {
        null
    }
    if (methodName == null) {
        // Below API 14 no such setter exists, so TYPE_NULL stops the field from taking keyboard
        // text input.
        editText.inputType = InputType.TYPE_NULL
    } else {
        try {
            val setShowSoftInputOnFocus = EditText::class.java.getMethod(
                methodName,
                Boolean::class.javaPrimitiveType
            )
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: NoSuchMethodException) {
            // A missing method falls back to TYPE_NULL, as on old APIs. Other reflection failures
            // are only logged and leave the field unchanged.
            editText.inputType = InputType.TYPE_NULL
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}

fun closeSoftKeyboard(view: EditText){
    view.clearFocus()
    view.context.getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * When isShow is true this does what openSoftKeyboard does, and when it is false it does what
 * closeSoftKeyboard(EditText) does.
 */
fun isShowKeybord(view: EditText, isShow:Boolean){
    if(isShow){
        view.requestFocus()
        view.context.getInputMethodManager().showSoftInput(view, 0)
    }else{
        view.clearFocus()
        view.context.getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun openSoftKeyboard(view: EditText){
    view.requestFocus()
    view.context.getInputMethodManager().showSoftInput(view, 0)

}

fun Fragment.initSoftKeyboard(){
    requireActivity().initSoftKeyboard()
}
fun Activity.initSoftKeyboard(){
    findViewById<View>(android.R.id.content).initSoftKeyboard()
}
fun View.initSoftKeyboard() {
    setClick {
        b()
    }
}
