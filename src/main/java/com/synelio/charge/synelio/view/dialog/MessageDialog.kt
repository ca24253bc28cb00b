package com.synelio.charge.synelio.view.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/**
 * A message with a title and one button. initView() must come before the setters; the button
 * closes the dialog after its listener, which may be null.
 */
class MessageDialog(private val activity: Activity) {

    private lateinit var builder: AlertDialog.Builder

    fun initView(): MessageDialog {
        builder = AlertDialog.Builder(activity)
        return this
    }

    fun setTitle(title: String): MessageDialog {
        builder.setTitle(title)
        return this
    }

    fun setMessage(message: String): MessageDialog {
        builder.setMessage(message)
        return this
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?): MessageDialog {
        builder.setPositiveButton(text, listener)
        return this
    }

    fun show() {
        builder.show()
    }
}
