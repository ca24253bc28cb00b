/*
 * Extension helpers for views: a lambda-based text watcher for EditText, a title bar placed above
 * a binding's content, KingKeyboardMod setup with a header strip and custom layouts, and an
 * UltimateBarX call for activities. In registerTwt2 the keyboard's show and cancel listeners and
 * the field's text watcher work together: the strip is visible only while the keyboard is shown,
 * and a key code chosen by whether the field is empty is sent after every edit.
 */
package com.synelio.charge.synelio.modle.utils

import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.KLog
import com.mo.lib.utils.res.ResUtil
import com.mo.lib.utils.res.getDrawable
import com.mo.lib.utils.setClick
import com.mo.lib.view.keyboards.KingKeyboardMod
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xutil.display.DensityUtils
import com.xuexiang.xutil.resource.ResUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * Any lambda left null makes its callback a no-op, and the field is returned so calls can chain.
 */
fun EditText.addTextChangedListener(
    beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    afterTextChanged: ((Editable?) -> Unit)? = null
): EditText {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged?.let { it(s, start, count, after) }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.let { it(s, start, before, count) }
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.let { it(s) }
        }
    })
    return this
}

/**
 * Inserting at index 0 puts the title above all existing children; a root that is not a
 * LinearLayout makes the cast throw ClassCastException.
 */
fun ViewBinding.addTitleView(title: String, block: (KTitleView2) -> Unit = {}) {
    val context = root as LinearLayout
    val view = KTitleView2(root.context)
    view.setMidleText(title)
    block(view)
    context.addView(view, 0)
}

/**
 * The header strip is added only when the keyboard's parent is a LinearLayout, and tapping it
 * hides the keyboard; editText is registered for text input with capital letters.
 */
fun KingKeyboardMod.registerTwt2(editText: EditText, block: (ImageView) -> Unit = {}): KingKeyboardMod {
    (keyboardParentView as? LinearLayout)?.let {
        it.orientation = LinearLayout.VERTICAL
        val title = ImageView(it.context)
        // The 35dp height uses the system display metrics, so at a density of 3.0 the strip is
        // 105px tall.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                35F,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        title.layoutParams = layoutParams
        title.background = R.drawable.keyboard_title_twt.getDrawable()
        // The strip stays hidden until the show listener runs, so it never appears before the
        // keyboard.
        title.visibility = View.GONE
        title.setClick { hideKeyboard() }
        block(title)
        it.addView(title, 0)
        setOnKeyCancelListener(KingKeyboardMod.OnKeyListener { _, _ ->
            title.visibility = View.GONE
        })
        setOnShowListener(KingKeyboardMod.OnKeyListener { _, key ->
            KLog.i(key.toString())
            title.visibility = View.VISIBLE
            // Reopening over existing text sends the same -253 key the watcher sends for non-empty
            // text.
            if (editText.text.isNotEmpty()) sendKey(-253)
        })
    }

    // With no config, key styling and the background are left unchanged; the edited config is
    // assigned back afterwards.
    keyboardViewConfig?.let {
        it.keyTextSize = DensityUtils.t(16F)
        it.keyTextColor = ResUtil.getColor("#000000")
        it.keyBackground = R.drawable.keyboard_car_key_bg.getDrawable()
        it.deleteDrawable = R.drawable.keyboard_car_cha.getDrawable()
        it.cancelDrawable = R.drawable.king_keyboard_key_cancel.getDrawable()
        it.specialKeyBackground = R.drawable.corner_5_solid_ffffff.getDrawable()
        background = ResUtils.g(R.drawable.solid_eeeeee)
        keyboardViewConfig = it;
    }

    setKeyboardCustom(R.xml.twt_province_abbreviation)
    this.register(editText, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
    this.setKeyboardCustomMore(com.synelio.charge.synelio.R.xml.twt_number_or_letters)
    // Typing a first character sends -253 and clearing the field sends -252; a null Editable sends
    // nothing.
    editText.addTextChangedListener(object : KTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (it.isNotEmpty()) {
                    sendKey(-253)
                } else {
                    sendKey(-252)
                }

            }
        }
    })

    return this;
}

fun FragmentActivity.setStatusBarDark() {
    UltimateBarX.t(this).g(true).apply()
}
