/*
 * Extension functions that set up KingKeyboard and KingKeyboardMod for plate-number and ID-number
 * input. The plate setups register the EditText with a province layout as the main keyboard and a
 * letters/number layout as the extra one. They then add a text watcher that sends one of two key
 * codes, depending on whether the text is empty. registerTwt also restyles the keys and adds a
 * divider that appears along with the keyboard, while setIdNumber uses the ID layout, caps the
 * length at 18 and handles one custom key.
 */
package com.mo.lib.view.keyboards

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.king.keyboard.KingKeyboard
import com.king.keyboard.KingKeyboardView
import com.mo.lib.R
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.res.ResUtil
import com.mo.lib.utils.res.getDrawable
import com.xuexiang.xutil.display.DensityUtils
import com.xuexiang.xutil.resource.ResUtils

/** 车牌号 */
val keyboardProvince = R.xml.keyboard_province_electric//车牌号(省)
val keyboardNumber = R.xml.keyboard_num_or_letters//车牌号
val keyboardId = R.xml.keyboard_id_number//身份证键盘

fun KingKeyboardMod.registerTwt(editText: EditText, block: KingKeyboardView.Config.() -> Unit = {}): KingKeyboardMod {
    // 添加分割线
    (keyboardParentView as? LinearLayout)?.let {
        it.orientation = LinearLayout.VERTICAL
        val v = ImageView(it.context)
        // The height is 3dp converted to pixels with the system display metrics and then
        // truncated, giving 6 px at density 2.0.
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt())
        v.background = getDrawable(R.drawable.keyboard_title)
        v.visibility = View.GONE
        // Index 0 places the divider before any existing children, at the top of the vertical
        // layout.
        it.addView(v, 0)
        setOnKeyCancelListener(object : KingKeyboardMod.OnKeyListener{
            override fun onKey(view: View?, key: Int) {
                v.visibility = View.GONE
            }
        })
        setOnShowListener(object : KingKeyboardMod.OnKeyListener {
            override fun onKey(view: View?, key: Int) {
                // The divider appears 200 ms after the show event rather than at once, and the
                // cancel listener hides it again.
                it.postDelayed({ v.visibility = View.VISIBLE }, 200)
            }
        })
    }

    keyboardViewConfig?.let {
        it.setKeyTextSize(DensityUtils.t(16f))
        it.setKeyTextColor(ResUtil.getColor("#000000"))
        it.setKeyBackground(getDrawable(R.drawable.keyboard_car_key_bg))
        it.setDeleteDrawable(getDrawable(R.drawable.keyboard_car_cha))
        it.setCancelDrawable(getDrawable(R.drawable.king_keyboard_key_cancel))
        it.specialKeyBackground = getDrawable(R.drawable.corner_5_solid_ffffff)
        setBackground(ResUtils.g(R.drawable.solid_eeeeee))
        // The caller's block runs after the defaults above, so its settings win.
        block.invoke(it)
        keyboardViewConfig = it
    }

    setKeyboardCustom(keyboardProvince)
    register(editText, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
    setKeyboardCustomMore(keyboardNumber)
    // Each call adds a new watcher that runs after every edit, so the keyboard follows the text
    // whether it was typed, deleted or set in code.
    editText.addTextChangedListener(object : KTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s?.run {
                // 有内容时切到字母数字键盘，否则切回省份键盘
                if (isNotEmpty()) {
                    sendKey(-253)
                } else {
                    sendKey(-252)
                }
            }
        }
    })
    return this
}

fun KingKeyboard.setCarNumber(editText: EditText) {
    setKeyboardCustom(keyboardProvince)
    register(editText, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
    setKeyboardCustomMore(keyboardNumber)
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.run {
                // 有内容时切到字母数字键盘，否则切回省份键盘
                if (isNotEmpty()) {
                    sendKey(-253)
                } else {
                    sendKey(-252)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * 身份证键盘
 */
fun KingKeyboard.setIdNumber(editText: EditText) {
    // Assigning a new array replaces any filters already on the EditText, leaving only the
    // 18-character limit.
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
    setKeyboardCustom(keyboardId)
    register(editText, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
    setOnKeyExtraListener(object : KingKeyboard.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int) {
            // 自定义特殊键
            if (keyCode == -999) {
                val e = v as EditText
                e.text.insert(e.selectionStart, "33")
            }
        }
    })
}
