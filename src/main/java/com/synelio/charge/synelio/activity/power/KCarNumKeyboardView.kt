package com.synelio.charge.synelio.activity.power

import android.content.Context
import android.util.AttributeSet
import com.libs.view.CarNumKeyboardView

/**
 * The plate-number keyboard of the gun detail layout (activity_gun_detail): the com.libs plate
 * keyboard under the name that layout and its binding use.
 */
class KCarNumKeyboardView(context: Context, attrs: AttributeSet?) : CarNumKeyboardView(context, attrs)
