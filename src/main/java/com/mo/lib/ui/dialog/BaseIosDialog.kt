/*
 * Builds an iOS-style alert from the dialog_ios layout, with a title, two message lines, and left
 * and right buttons separated by a divider view. Each setter hides its view when given an empty
 * string. Otherwise it shows the view, sets the text and returns the dialog so calls can be
 * chained. The divider is visible only while both buttons are visible, and both button setters
 * recompute it, so whichever is called last decides.
 */
package com.mo.lib.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.mo.lib.R
import com.mo.lib.utils.setClick
import kotlin.jvm.JvmOverloads

@SuppressLint("SetTextI18n")
open class BaseIosDialog : BaseDialog(R.layout.dialog_ios) {

    /**
     * Looked up once on first use, since both button setters read these views.
     */
    private val tv_dialog_ios_left by lazy {
        findViewById<TextView>(R.id.tv_dialog_ios_left)
    }

    private val tv_dialog_ios_line by lazy {
        findViewById<TextView>(R.id.tv_dialog_ios_line)
    }

    override fun doWhat() {
    }

    @JvmOverloads
    fun setTitle(title: String, block: ((TextView) -> Unit) = {}): BaseIosDialog {
        val view = findViewById<TextView>(R.id.tv_dialog_ios_title)
        // The styling block runs only for a non-empty title; a hidden view is left unstyled.
        if (title.isEmpty()) view.visibility = View.GONE
        else {
            view.visibility = View.VISIBLE
            view.text = title
            block(view)
        }
        return this
    }

    @JvmOverloads
    fun setMsg(msg: String, block: ((TextView) -> Unit) = {}): BaseIosDialog {
        val view = findViewById<TextView>(R.id.tv_dialog_ios_msg)
        if (msg.isEmpty()) view.visibility = View.GONE
        else {
            view.visibility = View.VISIBLE
            view.text = msg
            block(view)
        }
        return this
    }

    @JvmOverloads
    fun setMsg2(msg: String, block: ((TextView) -> Unit) = {}): BaseIosDialog {
        val view = findViewById<TextView>(R.id.tv_dialog_ios_msg2)
        if (msg.isEmpty()) view.visibility = View.GONE
        else {
            view.visibility = View.VISIBLE
            view.text = msg
            block(view)
        }
        return this
    }

    @JvmOverloads
    fun setLeftTextView(leftTxt: String, blockLeft: (View) -> Unit = {}): BaseIosDialog {
        if (leftTxt.isEmpty()) {
            tv_dialog_ios_left.visibility = View.GONE
            tv_dialog_ios_line.visibility = View.GONE
        } else {
            tv_dialog_ios_left.visibility = View.VISIBLE
            // Reads the right button's current visibility; if the right button is set later,
            // setRightTextView recomputes the divider.
            tv_dialog_ios_line.visibility = if (findViewById<View>(R.id.tv_dialog_ios_right).visibility == View.VISIBLE) View.VISIBLE else View.GONE
            tv_dialog_ios_left.text = leftTxt
            // A click dismisses the dialog first, then passes the clicked view to the callback.
            tv_dialog_ios_left.setClick {
                dismiss()
                blockLeft(it)
            }

        }
        return this
    }

    @JvmOverloads
    fun setRightTextView(rightTxt: String, blockRight: ((View) -> Unit) = {}): BaseIosDialog {
        val view = findViewById<TextView>(R.id.tv_dialog_ios_right)
        val line = findViewById<TextView>(R.id.tv_dialog_ios_line)
        if (rightTxt.isEmpty()) {
            view.visibility = View.GONE
            line.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            line.visibility = if (tv_dialog_ios_left.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            view.text = rightTxt
            view.setClick {
                dismiss()
                blockRight(it)
            }
        }
        return this
    }

}
