/*
 * Extension helpers for EditText: adding or clearing input filters, sizing the hint with a span,
 * moving the cursor, echoing a length counter to a TextView, handling the IME search action, and
 * switching password visibility. The password helpers chain together: pwTypeChange() reads
 * isPwType() to pick the opposite mode, and pwTypeChange(Boolean) swaps the transformation method
 * and then moves the cursor to the end.
 */
package com.mo.lib.utils.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.closeSoftKeyboard
import com.mo.lib.utils.showToast

/**
 * 添加过滤器
 */
fun EditText.addInputFilterLimit(vararg inputFilter: InputFilter): EditText {
    // Keeps the filters already there, including a maxLength set in XML or by an earlier call.
    this.filters = filters + inputFilter
    return this
}

/**
 * 设置提示文字的大小
 */
fun EditText.setHintTextSize(hint: String, size: Int) {
    val ss = SpannableString(hint)
    //设置大小(true表示字体大小单位为dip)
    val ass = AbsoluteSizeSpan(size, true)
    // The span runs from 0 to the hint length, so the whole hint takes the given size.
    ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.hint = ss
}

/**
 * 设置提示文字的大小
 */
fun EditText.setHintTextSize(size: Int) {
    val ss = SpannableString(this.hint)
    //设置大小(true表示字体大小单位为dip)
    val ass = AbsoluteSizeSpan(size, true)
    ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.hint = ss
}

/**
 * 清空过滤器
 */
fun EditText.clearFilter() {
    this.filters = arrayOf<InputFilter>()
}

/**
 * 光标移至最后
 */
fun EditText.setCursorToLast() {
    // Setting the selection at the text length puts the cursor after the last character; a length
    // of 5 gives position 5.
    this.setSelection(this.text.length)
}

/**
 * 关联文本，只能关联TextView
 */
@SuppressLint("SetTextI18n")
fun EditText.linkTextView(
    textView: TextView,
    limit: Int = 500,
    block: (String) -> Unit
): EditText {
    addTextChangedListener(object : KTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            // Shows the count as length/limit, for example 12/500 with the default; limit is only
            // displayed here and does not restrict input.
            textView.text = "${editable?.length ?: "0"}/${limit}"
            block.invoke(editable?.toString() ?: "")
        }
    })
    return this
}

/**
 * 点击回调搜索结果，内容为空时提示EditText的hint
 *
 * @param block [String] 回调文本
 */
@Suppress("DEPRECATION")
fun EditText.addSearchListener(block: (keyword: String) -> Unit) {
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val str = this.text.toString()
            if (TextUtils.isEmpty(str)) {
                // An empty query shows the hint as a toast instead of calling block, and the
                // action still counts as handled.
                showToast(this.hint.toString())
            } else {
                block.invoke(str)
                closeSoftKeyboard(this)
            }
            // Returning true consumes the search action; other actions return false so their
            // default handling runs.
            true
        } else {
            false
        }
    }
}

/**
 * 判断是否为密码输入框
 */
fun EditText.isPwType(): Boolean = transformationMethod is PasswordTransformationMethod

/**
 * 切换密码输入框可见
 */
fun EditText.pwTypeChange(): Boolean {
    return pwTypeChange(!isPwType())
}

/**
 * 切换密码输入框可见
 */
@Suppress("DEPRECATION")
fun EditText.pwTypeChange(passwordType: Boolean): Boolean {
    transformationMethod = if (passwordType)
        PasswordTransformationMethod() as TransformationMethod
    else HideReturnsTransformationMethod() as TransformationMethod
    setCursorToLast()
    // The result reports the state after the swap: true when the text is now masked.
    return isPwType()
}
