/*
 * Helpers that read, set or toggle whether an EditText hides its text as a password, move the
 * cursor to the end, and block emoji input.
 */
package com.libs.extend

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * PackageName:com.libs.extend
 * FileName:EditTextExtend
 * Description:EditText扩展函数
 */

/**是否为隐藏密码状态*/
fun EditText.pwType(): Boolean {
    return this.transformationMethod is PasswordTransformationMethod
}

/**设置显示隐藏密码*/
fun EditText.pwType(isPw: Boolean) {
    this.transformationMethod = if (isPw) PasswordTransformationMethod() else HideReturnsTransformationMethod()
}

/**显示隐藏密码*/
fun EditText.pwTypeChange(): Boolean {
    // Any method other than HideReturns, including a password method or none, is treated as hidden
    // and switches to plain text. The result is true when the text is now shown, for example a
    // password field returns true.
    val isHidden = this.transformationMethod is HideReturnsTransformationMethod
    this.transformationMethod = if (isHidden) PasswordTransformationMethod() else HideReturnsTransformationMethod()
    return !isHidden
}

/**设置光标到尾部*/
fun EditText.setCursorToLast() {
    setSelection(this.text.length)
}

/**禁止emoji*/
fun EditText.setProhibitEmoji() {
    // Replaces all existing input filters, such as a max length, with the single emoji filter.
    filters = mutableListOf(InputFilters().getInputFilterProhibitEmoji()).toTypedArray()
}
