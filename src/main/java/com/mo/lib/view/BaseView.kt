/*
 * An open View subclass whose overloaded constructors serve code and XML inflation; subclasses
 * inherit a plain Paint and TextPaint for drawing.
 */
package com.mo.lib.view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

open class BaseView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : View(context, attr, defStyle) {
    protected val mPaint = Paint()
    protected var  mTextPaint: TextPaint = TextPaint()
}
