/*
 * Base dialog that inflates its layout and sets default window options in its constructor: a 0.4
 * dim behind it, a 0.8 width scale, and no dismissal by back key or outside touch. The chainable
 * setters change these later and return the same dialog. Outside-touch dismissal is handled in
 * onTouchEvent through outCanAble, because setDismissType always turns the built-in option off.
 */
package com.mo.lib.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.dylanc.longan.x
import com.mo.lib.R
import com.mo.lib.utils.view.isOutOfBounds
import com.xuexiang.xutil.display.ScreenUtils

abstract class BaseDialog(
    val layoutId: Int, val activity: Activity = x(), themeResId: Int = R.style.BaseDialogStyle,
) : Dialog(
    activity, themeResId
) {
    /**
     * Set only by setDismissType and read by onTouchEvent. When true, a touch outside the decor
     * view cancels the dialog.
     */
    var outCanAble = false

    init {
        setContentView(layoutId)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setDialogScale(0.8)
        setDimAmount(0.4)
        setDismissType(DismissType.NEVER)
        // doWhat runs from the superclass constructor, before a subclass's own property
        // initializers, so those properties are not yet set inside it.
        doWhat()
    }

    abstract fun doWhat()

    override fun dismiss() {
        // Once the host activity is finishing or destroyed, dismiss does nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // cancel fires the cancel listener and dismisses the dialog. The event still reaches super
        // either way.
        if (outCanAble && window!!.decorView.isOutOfBounds(event)) {
            cancel()
            dismiss()
        }
        return super.onTouchEvent(event)
    }


    /**
     * 设置位置
     * @param gravity Int
     */
    fun setDialogGravity(gravity: Int): BaseDialog {
        window?.setGravity(gravity)
        return this
    }

    /**
     * 设置窗口占屏幕的比例
     * @param ratio Double
     */
    fun setDialogScale(ratio: Double): BaseDialog {
        window?.let {
            val params = it.attributes
            // Only the width changes. For example, a ratio of 0.8 with ScreenUtils.p() returning
            // 1000 gives a width of 800.
            params.width = (ScreenUtils.p() * ratio).toInt()
            it.attributes = params
        }
        return this
    }

    /**
     * 设置背景亮度
     * @param amount
     * @return
     */
    fun setDimAmount(amount: Double): BaseDialog {
        window?.let {
            val params = it.attributes
            params.dimAmount = amount.toFloat()
            // Reassigning attributes applies the change, and dimAmount has an effect because init
            // adds FLAG_DIM_BEHIND.
            it.attributes = params
        }
        return this
    }

    /**
     * 消失类型
     * @param dismissType DismissType
     */
    fun setDismissType(dismissType: DismissType): BaseDialog {
        // OUT allows outside touch only, BACK allows the back key only, OTHER allows both, and
        // anything else allows neither. OUT and OTHER set outCanAble; the other types clear it.
        var backCanAble: Boolean
        // The built-in outside-touch cancel stays off for every type, so only onTouchEvent reacts
        // to outside touches, while setCancelable below governs the back key.
        setCanceledOnTouchOutside(false)
        when (dismissType) {
            DismissType.OUT -> {
                backCanAble = false
                outCanAble = true
            }
            DismissType.BACK -> {
                backCanAble = true
                outCanAble = false
            }
            DismissType.OTHER -> {
                backCanAble = true
                outCanAble = true
            }
            else -> {
                backCanAble = false
                outCanAble = false
            }
        }
        setCancelable(backCanAble)
        return this
    }

    /**
     * 设置全屏（注意！会忽略刘海屏）
     * @return
     */
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun setImmerse(transparent: Int = 0): BaseDialog {
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT on both axes replaces the width set by setDialogScale.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            //9.0机型开启刘海屏适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and above, the window may extend into the short-edge display cutout.
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //布局延伸到状态栏下方
            val decorView: View = it.getDecorView()
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.attributes = params
        }
        return this
    }

    fun setOnDismissListenerK(listener: DialogInterface.OnDismissListener): BaseDialog {
        // Dialog keeps a single dismiss listener, so this replaces any earlier one, and the given
        // listener receives this dialog.
        setOnDismissListener {
            listener.onDismiss(this)
        }
        return this
    }

    fun setOnShowListenerK(listener: DialogInterface.OnShowListener): BaseDialog {
        setOnShowListener { listener.onShow(this) }
        return this
    }

    override fun show() {
        super.show()
    }


}
