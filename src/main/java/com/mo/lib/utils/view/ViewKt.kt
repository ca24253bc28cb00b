/*
 * Extension helpers for Android views: measuring and locating views, showing and hiding them
 * directly or with alpha fades, detecting touches outside a view, checking whether a view is
 * covered, adjusting backgrounds, greying a view through a hardware layer, and building plain
 * views from a context. The measuring helpers call measure with unspecified specs before reading
 * the measured sizes. isViewCovered relies on getViewOrderInParent to find the siblings that come
 * after a view. Each function acts only on its receiver or arguments, with no shared state.
 */
@file:JvmName("ViewKt")

package com.mo.lib.utils.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.mo.lib.utils.KLog
import com.mo.lib.utils.res.ResUtil

/**
 * 对view进行尺寸计算 以便可以获取到高度 宽度
 * @param view view
 * @return Unit
 */
private fun calculateViewMeasure(view: View){
    // Both specs are UNSPECIFIED with size 0, so the view reports the size it wants with no parent
    // limit; a match_parent view can measure differently from its laid-out size.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
}
/**
 * 获取View在屏幕上的位置坐标集
 * @return IntArray 代表横坐标x,纵坐标y
 */
fun View.getLocationOnScreen2(): IntArray? = intArrayOf(0,0).apply { getLocationOnScreen(this) }
/**
 * 获取view在屏幕上的位置坐标集
 * @return IntArray 代表左上角x y , 右下角x y
 */
fun View.getLocationsOnScreen4(): IntArray?{
    // Width and height are added to the top-left corner, e.g. position (10,20) with a 100x50 view
    // gives [10,20,110,70]; before layout, width and height are 0.
    val pos = getLocationOnScreen2()!!
    return intArrayOf(pos[0], pos[1],pos[0]+this.width,pos[1]+this.height)
}
/**
 * 通过 layoutId 获取 一个通用类型的 view
 * @param layoutId layoutId
 * @param parent root（可为null）
 * @return View
 */
@JvmOverloads
fun Context.getView(layoutId: Int , parent: ViewGroup? = null): View
        = LayoutInflater.from(this).inflate(layoutId, parent ,false)

/**
 * 获取View自身的高度 （需要进行重绘测量）
 * @return Int
 */
fun View.getViewMeasuredHeight(): Int {
    // measure overwrites measuredHeight and measuredWidth, so calling this on a laid-out view can
    // change those values until the next layout pass.
    calculateViewMeasure(this)
    return measuredHeight
}

/**
 * 获取View自身的宽度（需要进行重绘测量）
 * @return Int
 */
fun View.getViewMeasuredWidth(): Int {
    calculateViewMeasure(this)
    return measuredWidth
}
/**
 * 获取View在父容器中的位置 order（不在其中时返回子view数量）
 * @return Int
 */
fun View.getViewOrderInParent(parent: ViewGroup): Int {
    var i = 0
    // Compares by reference (!==); if this view is not a child of parent, the loop stops at
    // childCount.
    while (i < parent.childCount && parent.getChildAt(i) !== this) {
        i++
    }
    return i
}

/** 获取view的尺寸
 *              1.获取View的Width和Height。在View的OnLayoutChangeListener中可以拿到。这样的方法只能在OnLayoutChangeListener中使用来获取View的Size。（正常使用方式只有在View完成measure之后尺寸才不会是0）
 *              2.通过View.measure(int Width, int Height)手动去调用View的measure方法来获取Size()
 *              3.通过ViewTreeObserver来获取。 但通过这样的方式获取的View的Size是View已经measure，并且layout之后的值。所以我们不能在OnCreate方法中使用，因为View还没有初始化。
 */
fun View.getViewSize(): IntArray{
    val size = IntArray(2)
    // The listener only runs on a later global layout, so the array returned here is still [0,0];
    // it is filled in afterwards, and callers see the sizes only if they read the same array after
    // layout.
    this.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{

        override fun onGlobalLayout() {
            //获取到宽高后需要取消监听。否则这个会一直被调用，每次调用这个之前又会去获取一次尺寸,做了用户不知道的操作 消耗性能
            this@getViewSize.viewTreeObserver.removeGlobalOnLayoutListener(this)
            size[0] = this@getViewSize.width
            size[1] = this@getViewSize.height
        }
    })
    return size
}

/**
 * 隐藏一个View
 * @receiver View（被隐藏的view不占据空间）
 */
fun View.goneHide(){
    visibility = View.GONE
}

/**
 * 隐藏一个View
 * @receiver View （被隐藏的view占据空间）
 */
fun View.hide(){
    visibility = View.INVISIBLE
}

/**
 * 隐藏线程动画
 * @receiver View
 * @param duration 时长
 * @param listener 监听
 */
fun View.hideAnim(duration: Long = 500,listener: AnimatorListenerAdapter?): Animator {
    // Animates the alpha property from 1 to 0 only; visibility stays VISIBLE unless the listener
    // changes it, and returning the animator lets callers cancel it.
    val animator = ObjectAnimator.ofFloat(this, "alpha",1f,0f)
    animator.duration = duration
    listener?.apply { animator.addListener(this) }
    animator.start()
    return animator
}
/**
 * 隐藏线程动画
 * @receiver View
 * @param duration 时长
 * @param scale 目标透明度
 * @param listener 监听
 */
fun View.hideAnimate(duration: Long = 500,scale:Float = 0f,listener: AnimatorListenerAdapter) {
    // scale is the target alpha; setListener sets the listener on this view's
    // ViewPropertyAnimator, replacing one set earlier.
    animate().alpha(scale).setDuration(duration).setListener(listener).start()
}
/**
 * 判断是否是空文本控件（非文本控件视为空）
 * @receiver View
 * @return 是否
 */
fun View.isEmptyContext():Boolean {
    // EditText and Button both extend TextView, so the first branch catches them and the next two
    // never match; any view that is not a TextView counts as empty.
    return when (this) {
        is TextView -> this.text.isEmpty() // TextView(Button EditText)
        is EditText -> this.text.isEmpty() // EditText
        is Button -> this.text.isEmpty() // Button
        else -> true
    }
}

/**
 * 判断是否点击在了边界外，如果是边界外，则收回输入,当在Activity里面的dispatchTouchEvent实现的时候，相当于点击其他地方布局失去焦点
 * 边界判断留有 scaledWindowTouchSlop 的误差范围
 * @receiver View
 * @param event 点击事件
 * @return 是否
 */
fun View.isOutOfBounds(event: MotionEvent): Boolean {
    // event.x and event.y are relative to the view receiving the event, so the event must be in
    // this view's coordinates; e.g. with width 100 and slop 16, x from -16 to 116 counts as
    // inside.
    val x = event.x.toInt()
    val y = event.y.toInt()
    val touchSlop = ViewConfiguration.get(this.context).scaledWindowTouchSlop
    return x < -touchSlop //点击在了左边
         || y < -touchSlop //点击在了顶部
         || x > width + touchSlop //点击在了右边
         || y > height + touchSlop //点击在了底部
}

/**
 * 当前view是否能被看见
 * @receiver Activity
 * @param view View
 * @return 是否
 */
fun Activity.isViewCanSeeing(view: View): Boolean {
    val point = Point()
    windowManager.defaultDisplay.getSize(point)
    val screeWidth = point.x
    val screeHeight = point.y
    // getLocalVisibleRect overwrites rect with the visible part in the view's own coordinates, so
    // only its boolean result decides the answer.
    val rect = Rect(0, 0, screeWidth, screeHeight)
    val location = IntArray(2)
    view.getLocationInWindow(location)
    //判断view在屏幕范围内是否有可见部分
    return view.getLocalVisibleRect(rect)
}
/**
 * view是否被遮挡（逐级检查父容器及其后绘制的兄弟view）
 * @param view View
 * @return Boolean
 */
fun isViewCovered(view: View): Boolean {
    val currentVisibleRect = Rect()
    val leftVisible = view.getGlobalVisibleRect(currentVisibleRect)
    // A view clipped by even one pixel against its last measured size fails these checks and is
    // reported as covered.
    val heightVisible = currentVisibleRect.bottom - currentVisibleRect.top >= view.measuredHeight
    val widthVisible = currentVisibleRect.right - currentVisibleRect.left >= view.measuredWidth
    val totalViewVisible = leftVisible && heightVisible && widthVisible

    if (!totalViewVisible) return true
    var currentView = view
    // Walks up each ancestor; at every level only the children after currentView in child order
    // are checked against the original view.
    while (currentView.parent is ViewGroup) {
        val parentVG = currentView.parent as ViewGroup

        // An ancestor that is INVISIBLE or GONE counts as covering.
        if (parentVG.visibility != View.VISIBLE) return true

        var it = currentView.getViewOrderInParent(parentVG) + 1
        while (it < parentVG.childCount) {
            val rect1 = Rect()
            view.getGlobalVisibleRect(rect1)
            val siblingRect = Rect()
            val siblingView = parentVG.getChildAt(it)
            siblingView.getGlobalVisibleRect(siblingRect)
            // Siblings are tested only by rectangle overlap; any intersection, however small,
            // returns true.
            if (Rect.intersects(rect1, siblingRect)) { //判断这两个矩形是否有交集
                return true
            }
            it++
        }
        currentView = parentVG
    }
    return false
}


fun View.setBackgroundAph(aph: Int) {
    // Values outside 0..255 are silently ignored; mutate() gives this drawable its own state so
    // other users of it keep their alpha, and background must not be null.
    if (aph in 0..255)
        background.mutate().alpha = aph
}
/**
 * 设置view的背景颜色（界面线程）
 *
 * @param colorStr       //传入值可为16进制的颜色值，如："#FFFFFF" + 透明度[eg:#AAFFFFFF]
 */
fun View.setBackgroundColor(colorStr: String){
    setBackgroundColor(ResUtil.getColor(colorStr))
}
/**
 * 设置背景
 * @receiver View
 * @param drawable Drawable
 */
fun View.setBackgroundD(drawable: Drawable) {
    // setBackground exists from API 16; older versions use setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = drawable
    } else {
        setBackgroundDrawable(drawable)
    }
}

/**
 * 如果area大于view本身area,就会调用view的parent的onTouchEvent,导致bug.这时候control为view的父类,try to change control to its parent
 *
 *  套在自定义view中
 * @receiver View
 */
fun View.setViewTouchRestore(){
    // post defers the work until after the current message, when the view is attached and parent
    // is set.
    this.post {
        if(View::class.java.isInstance(this@setViewTouchRestore.parent)){
            val control = this@setViewTouchRestore.parent as View
            // An empty Rect contains no point, so the parent forwards no touches to this view; any
            // touchDelegate the parent had is replaced.
            control.touchDelegate = TouchDelegate(Rect(), this@setViewTouchRestore)
        }
    }
}

/**
 * 设置是否适配系统窗口，并同时设置是否按 padding 裁剪子view
 * @receiver View（需为ViewGroup）
 * @param b Boolean
 */
fun View.setViewfits(b: Boolean?) {
    // Throws if b is null or the receiver is not a ViewGroup.
    setFitsSystemWindows(b!!)
    (this as ViewGroup).clipToPadding = b
}

/**
 * 窗口视图降灰色处理（在onResume生命周期中执行）
 */
fun View.setWindowsViewGray() {
    try {
        val matrix = ColorMatrix()
        // The paint's colour filter is applied whenever the hardware layer is drawn; a later call
        // to setWindowsViewPrimaryColor replaces this paint.
        matrix.setSaturation(0f) //饱和度 0为灰色，1为原色
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        this.setLayerType(View.LAYER_TYPE_HARDWARE, paint) // 设置图层
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    }
}
/**
 * 窗口视图恢复原色处理
 */
fun View.setWindowsViewPrimaryColor() {
    try {
        val matrix = ColorMatrix()
        // Saturation 1 is the identity, so colours look normal while the view stays on a hardware
        // layer.
        matrix.setSaturation(1f) //饱和度 0为灰色，1为原色
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        this.setLayerType(View.LAYER_TYPE_HARDWARE, paint) // 设置图层
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    }
}
fun View.show(){
    visibility = View.VISIBLE
}

fun View.showAnim(duration: Long = 500, listener: AnimatorListenerAdapter? = null) {
    // Starts from alpha 0, so the view turns transparent at once before fading in; visibility is
    // not changed, so a GONE view stays gone.
    val animator = ObjectAnimator.ofFloat(this, "alpha",  0f,1f)
    animator.duration = duration
    listener?.let { animator.addListener(it) }
    animator.start()
}

/**
 * 仅仅生成一个指定id 指定 颜色或图片 宽高 的 view
 * @receiver Context
 * @param viewId viewId
 * @param colorId colorId
 * @param w w
 * @param h h
 * @return View?
 */
fun Context.getView(viewId: Int, @ColorInt colorId: Int?, w: Int, h: Int): View? {
    // An Application context logs and returns null instead of creating a view.
    if (this is Application){
        KLog.i("Application不能作为载体创建view")
        return null
    }

    var view = View(this).let {
        it.layoutParams = LinearLayout.LayoutParams(w, h)
        // A null colour falls back to white through ResUtil.getColor.
        it.setBackgroundColor(colorId?: ResUtil.getColor("#FFFFFF"))
        it.id = viewId
    return@let it
    }
    return view
}

fun Context.getView(viewId: Int, db: Drawable?, w: Int, h: Int): View?  {
    if (this is Application){
        KLog.i("Application不能作为载体创建view")
        return null
    }

    var view = View(this).let {
        it.layoutParams = LinearLayout.LayoutParams(w, h)
        // A null drawable leaves the view with no background.
        it.background = db
        it.id = viewId
        return@let it
    }
    return view
}
