/*
 * A password field built from an inflated layout, with a clear icon that empties the text and an
 * eye icon that calls pwTypeChange. Fluent setters return this so calls can be chained. Icon
 * visibility only follows the text once setIEditTextMaxLength has installed its watcher; before
 * that, both icons keep their layout visibility.
 */
package com.synelio.charge.synelio.view.inputview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.setClick
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.view.addInputFilterLimit
import com.mo.lib.utils.view.getInputFilterLength
import com.mo.lib.utils.view.getInputFilterSpace
import com.mo.lib.utils.view.pwTypeChange
import com.synelio.charge.synelio.R

class InputPwView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var tv_input_pw_title: TextView
    private lateinit var tv_input_pw_tips: TextView
    /**
     * Public and the same object that editText returns, so callers can reach the field either way.
     */
    lateinit var et_input_pw: EditText
    private lateinit var iv_input_pw_clean: ImageView
    private lateinit var iv_input_pw_eyes: ImageView

    /**
     * Starts false, so the clear icon is left alone until setHasClean(true) is called.
     */
    private var isHasClean = false


    init {
        LayoutInflater.from(context).inflate(R.layout.view_input_pw, this, true)
        tv_input_pw_title = findViewById(R.id.tv_input_pw_title)
        tv_input_pw_tips = findViewById(R.id.tv_input_pw_modify_style_tips)
        et_input_pw = findViewById(R.id.et_input_pw)
        iv_input_pw_clean = findViewById(R.id.iv_input_pw_clean)
        iv_input_pw_eyes = findViewById(R.id.iv_input_pw_modify_style_eyes)

        iv_input_pw_clean.setClick {
            et_input_pw.setText("")
        }

        iv_input_pw_eyes.setClick {
            // pwTypeChange's return value picks the icon: false gives eye_open and true gives
            // eye_close.
            iv_input_pw_eyes.setImageResource(if (!et_input_pw.pwTypeChange()) R.drawable.eye_open else R.drawable.eye_close)

        }

    }

    /**
     * The text is read fresh on each access, so the value reflects the field's current contents.
     */
    val inputTxt: String
        get() = et_input_pw.text.toString()

    val editText: EditText
        get() = et_input_pw

    fun setIEditTextHint(hint: String?): InputPwView {
        et_input_pw.hint = hint
        return this
    }

    fun setIEditTextMaxLength(maxLength: Int): InputPwView {

        // Assigning this array replaces any filters already on the field. The helper filters,
        // built from the arguments true and 32, are then added on top.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        et_input_pw.filters = filters

        et_input_pw.addInputFilterLimit(getInputFilterSpace(true),
            getInputFilterLength(32))


        // Each call adds another watcher and never removes an earlier one, so calling this twice
        // runs the visibility logic twice per change.
        et_input_pw.addTextChangedListener(object : KTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val toString = s.toString()
                // With empty text, for example after the clear icon is tapped, the eye icon is
                // hidden. Any character makes it visible again.
                iv_input_pw_eyes.visibility = if (isEmpty(toString)) GONE else VISIBLE
                // isHasClean is read on every change, so setHasClean can come before or after
                // this call.
                if (isHasClean) {
                    iv_input_pw_clean.visibility = if (isEmpty(s.toString())) GONE else VISIBLE
                }

            }
        })
        return this
    }

    fun setTipsTxt(amountTips: String?): InputPwView {
        // A null or empty value hides the tips view. A non-empty value only sets the text and
        // leaves visibility as it was, so after a hide the view stays gone.
        if (isEmpty(amountTips)) {
            tv_input_pw_tips.visibility = GONE
        } else {
            tv_input_pw_tips.text = amountTips
        }

        return this

    }


    fun setTitleTips(title: String?): InputPwView {
        tv_input_pw_title.text = title
        return this
    }

    fun setHasClean(hasClean: Boolean): InputPwView {
        isHasClean = hasClean
        return this
    }


}
