/*
 * Binds a KingKeyboardMod to one EditText and styles its keys. When the keyboard's parent is a
 * LinearLayout, a 35dp title image is placed above the keys; tapping it hides the keyboard, it
 * appears when the keyboard shows and hides on cancel. Two custom XML keyboards are loaded around
 * registering the EditText. A text watcher then sends key code -253 while the text is non-empty
 * and -252 once it is empty.
 */
package com.synelio.charge.synelio.modle.view

import android.content.res.Resources
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.KLog
import com.mo.lib.utils.res.ResUtil
import com.mo.lib.utils.res.getDrawable
import com.mo.lib.utils.setClick
import com.mo.lib.view.keyboards.KingKeyboardMod
import com.synelio.charge.synelio.R
import com.xuexiang.xutil.display.DensityUtils
import com.xuexiang.xutil.resource.ResUtils

fun KingKeyboardMod.registerTwt2(editText: EditText, block: (ImageView) -> Unit = {}) =
    apply {
        keyboardParentView?.let {
            // Any other parent type gets no title image and no show or cancel listeners.
            if (it is LinearLayout) {
                // Vertical orientation together with index 0 in addView puts the image above the
                // keys.
                it.orientation = LinearLayout.VERTICAL
                val imageView = ImageView(it.context)
                // The 35dp height goes through the system display metrics, so at a density of 3.0
                // it becomes 105 px.
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        35f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
                imageView.background = getDrawable(R.drawable.kv_title_twt)
                imageView.isGone = true
                imageView.setClick { hideKeyboard() }
                // Runs before the image is added, so the caller can adjust the image first.
                block(imageView)
                it.addView(imageView, 0)
                this.setOnKeyCancelListener(object : KingKeyboardMod.OnKeyListener {
                    override fun onKey(view: View?, keyCode: Int) {
                        KLog.i(keyCode.toString())
                        imageView.isGone = true
                    }
                })
                this.setOnShowListener(object : KingKeyboardMod.OnKeyListener {
                    override fun onKey(view: View?, keyCode: Int) {
                        KLog.i(keyCode.toString())
                        imageView.isVisible = true

                        // The text watcher only fires on changes, so text that is already present
                        // when the keyboard shows gets its -253 here.
                        if (editText.text.isNotEmpty()) {
                            sendKey(-253)
                        }
                    }
                })
            }
        }

        // Runs only when a view config exists; otherwise the keys keep their default style.
        keyboardViewConfig?.run {
            this.setKeyTextSize(DensityUtils.t(16f))
            this.setKeyTextColor(ResUtil.getColor("#000000"))
            this.setKeyBackground(getDrawable(R.drawable.keyboard_car_key_bg))
            this.setDeleteDrawable(getDrawable(R.drawable.keyboard_car_cha))
            this.setCancelDrawable(getDrawable(R.drawable.king_keyboard_key_cancel))
            this.setSpecialKeyBackground(getDrawable(R.drawable.corner_5_solid_ffffff))
            background = ResUtils.g(R.drawable.solid_eeeeee)
            keyboardViewConfig = this
        }
        // 设置自定义键盘文件
        setKeyboardCustom(R.xml.twt_province_abbreviation)
        register(editText, 4097)
        setKeyboardCustomMore(R.xml.twt_number_or_letters)
        editText.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable sends no key.
                s?.apply {
                    if (isNotEmpty()) {
                        sendKey(-253)
                    } else {
                        sendKey(-252)
                    }
                }
            }
        })
    }
