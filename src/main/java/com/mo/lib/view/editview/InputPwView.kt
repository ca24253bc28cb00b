/*
 * Builds a compound input field for an account or a password. The constructor inflates the layout,
 * binds the icon, EditText, clear and eye views, and wires their listeners. Call setType next to
 * choose the mode: it stores the mode that the eye click handler reads, sets the icon, hint and
 * input type, and finally runs the caller's block on the EditText. The clear button follows the
 * text content, and the eye button toggles the password transformation along with its own image.
 */
package com.mo.lib.view.editview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.mo.lib.R
import com.mo.lib.listener.KTextWatcher
import com.mo.lib.utils.setClick
import com.mo.lib.utils.view.isPwType
import com.mo.lib.utils.view.pwTypeChange
import com.mo.lib.utils.view.setCursorToLast

class InputPwView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var iv_view_input_pw_icon: ImageView
    lateinit var et_view_input_pw: EditText
    lateinit var iv_view_input_pw_cha: ImageView
    lateinit var iv_view_input_pw_eye: ImageView
    /**
     * Starts as ACOUNT, so until setType switches to PW the eye click never toggles the text's
     * masking.
     */
    private var inputType = InputType.ACOUNT

    /** 输入时是否根据内容显示清除按钮 */
    var isCanEdit = true

    init {
        LayoutInflater.from(context).inflate(R.layout.view_input_pw, this, true)
        iv_view_input_pw_icon = findViewById(R.id.iv_view_input_pw_icon)
        et_view_input_pw = findViewById(R.id.et_view_input_pw)
        iv_view_input_pw_cha = findViewById(R.id.iv_view_input_pw_cha)
        iv_view_input_pw_eye = findViewById(R.id.iv_view_input_pw_eye)


        et_view_input_pw.addTextChangedListener(object : KTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // When isCanEdit is false the clear button keeps the visibility it already had;
                // when true, text "a" gives VISIBLE and "" gives GONE.
                if (isCanEdit) iv_view_input_pw_cha.visibility = if (s?.isNotEmpty() == true) VISIBLE else GONE
            }
        })
        // Setting empty text fires afterTextChanged, which in turn hides the clear button when
        // isCanEdit is true.
        iv_view_input_pw_cha.setClick { et_view_input_pw.setText("") }
        iv_view_input_pw_eye.setClick {
            if (inputType == InputType.ACOUNT) {
                this.visibility = GONE
                return@setClick
            }
            et_view_input_pw.pwTypeChange()
            et_view_input_pw.setCursorToLast()
            // The image is picked from the state after the toggle, so a field that is now masked
            // shows eye_close.
            iv_view_input_pw_eye.setImageResource(if (et_view_input_pw.isPwType()) R.drawable.eye_close else R.drawable.eye_open)
        }

    }


    /**
     * @param inputType  输入框类型
     * @param hint  输入框hint
     * @param block 设置EditText参数
     */
    fun setType(inputType: InputType, hint: String, block: EditText.() -> Unit): InputPwView {
        // Read by the eye click handler on every click, so a later setType call changes how that
        // click behaves.
        this.inputType = inputType
        et_view_input_pw.hint = hint
        if (inputType == InputType.ACOUNT) {
            iv_view_input_pw_icon.setImageResource(R.drawable.icon_acount)
            et_view_input_pw.pwTypeChange(false)
            iv_view_input_pw_eye.visibility = GONE
            et_view_input_pw.inputType = android.text.InputType.TYPE_CLASS_TEXT
        } else {
            iv_view_input_pw_icon.setImageResource(R.drawable.icon_pw)
            iv_view_input_pw_eye.visibility = VISIBLE
            et_view_input_pw.pwTypeChange(true)
            et_view_input_pw.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Runs last, so anything the block sets overrides the input type and hint chosen above.
        block.invoke(et_view_input_pw)
        return this
    }


}
