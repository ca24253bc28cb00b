/*
 * Extension helpers that let an Activity or any Context open or close the soft keyboard, inflate
 * or build simple views, find the Activity behind a wrapped Context, style the status bar and swap
 * fragments in a container. The keyboard helpers work by moving focus and calling the
 * InputMethodManager that getInputMethodManager looks up. The finish helpers rely on getActivity
 * to unwrap the Context. changeFragments1 needs the Activity to be a FragmentActivity and keeps
 * one fragment of the given array visible in the container.
 */
package com.libs.extend

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.libs.utils.ResUtil
import com.libs.utils.appUtils.barUtils.StatusBarUtils
import com.libs.utils.tipsUtil.LogUtil
import java.lang.reflect.InvocationTargetException

/**
 * FileName:ContentExtend
 * Description:上下文替代函数
 */

/**点击内容区域关闭键盘*/
fun Activity.initSoftKeyboard() {
    // Setting this listener replaces any click listener already on the content root; each tap then
    // calls the no-argument Activity.closeSoftKeyboard below.
    val contentView = findViewById<View>(android.R.id.content)
    contentView.setOnClickListener { closeSoftKeyboard() }
}

/**获取view*/
fun Context.getView(layoutId: Int): View {
    return getView(layoutId, null)
}
/**获取view*/
fun Context.getView(layoutId: Int, group: ViewGroup?): View {
    // attachToRoot is false, so the parent only supplies layout params and the caller must add the
    // returned view itself.
    return LayoutInflater.from(this).inflate(layoutId, group, false)
}
/**显示隐藏键盘*/
fun isShowKeybord(view: EditText, isShow: Boolean) {
    // Does the same as openSoftKeyboard or closeSoftKeyboard, chosen by isShow.
    if (isShow) {
        view.requestFocus()
        view.context.getInputMethodManager().showSoftInput(view, 0)
    } else {
        view.clearFocus()
        view.context.getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.getInputMethodManager(): InputMethodManager {
    // The cast throws if the service is not an InputMethodManager; every keyboard helper here goes
    // through this lookup.
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/**打开输入键盘*/
fun openSoftKeyboard(view: EditText) {
    view.requestFocus()
    view.context.getInputMethodManager().showSoftInput(view, 0)
}

/**关闭输入键盘*/
fun closeSoftKeyboard(view: EditText) {
    view.clearFocus()
    view.context.getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
}

/**关闭界面*/
fun Context.finishActivity() {
    // Does nothing when no Activity can be found behind this Context.
    val activity = this.getActivity()
    if (activity != null) {
        activity.finish()
    }
}

fun Context.getActivity(): Activity? {
    var context = this
    // Walks down the baseContext chain. For example, a ContextThemeWrapper around an Activity
    // yields that Activity after one step; a chain that ends in a Context that is neither a
    // wrapper nor an Activity yields null.
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return if (context is Activity) context else {
        null
    }
}

/**
 * The receiver is not used; only the given activity is finished, and null is ignored.
 */
fun Context.finishActivity(activity: Activity?) {
    if (activity != null) {
        activity.finish()
    }
}

/**View是否能看见*/
fun Activity.isViewCanSeeing(view: View): Boolean {
    val display = windowManager.defaultDisplay
    val deviceDisplay = Point()
    display.getSize(deviceDisplay)
    val screen = Rect(0, 0, deviceDisplay.x, deviceDisplay.y)
    val tuples = IntArray(2)
    view.getLocationInWindow(tuples)
    // The Boolean comes only from getLocalVisibleRect, which writes the part of the view that is
    // visible into screen and returns true when any part of it shows.
    return view.getLocalVisibleRect(screen)
}

/**关闭键盘*/
fun Activity.closeSoftKeyboard() {
    // Focus is cleared first; when nothing then holds focus, the decor view's token is used, so
    // the hide call always gets a window token.
    currentFocus?.clearFocus()
    getInputMethodManager().hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

/**隐藏系统软键盘*/
fun Activity.hideSoftInputMethod(editText: EditText) {
    // Keeps the keyboard from opening on its own when the window opens, while the steps below keep
    // it from opening when editText gains focus.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    // The setter is looked up by name through reflection. From API 16 it is
    // setShowSoftInputOnFocus, from API 14 the older name, and below 14 editText falls back to
    // TYPE_NULL input.
    val methodName: String? = when {
        Build.VERSION.SDK_INT >= 16 -> "setShowSoftInputOnFocus"
        Build.VERSION.SDK_INT >= 14 -> "setSoftInputShownOnFocus"
        else -> null
    }
    if (methodName == null) {
        editText.inputType = InputType.TYPE_NULL
    } else {
        try {
            val setShowSoftInputOnFocus = EditText::class.java.getMethod(methodName, Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: NoSuchMethodException) {
            // Only a missing method falls back to TYPE_NULL; the other exceptions are printed and
            // leave editText as it was.
            editText.inputType = InputType.TYPE_NULL
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}

/**颜色状态栏暗黑与原始*/
fun Context.setStatusBarDark(isStatusBarDark: Boolean) {
    StatusBarUtils.setTextDark(this, isStatusBarDark)
}

/**状态栏透明*/
fun Context.setStatusBarTransparent() {
    StatusBarUtils.setTransparent(this)
}

/**
 * @param backgroundColor 背景颜色
 * @param viewHeight 控件宽度 px
 * @param viewWidth 控件高度 px
 *在上下文中使用的话使用LinearLayout.LayoutParams,否则会无法解析类型
 * 若在非activity中使用，建议在layout文件中使用、不建议使用此方法
 */
fun Context.getView(viewId: Int, @ColorInt backgroundColor: Int?, viewHeight: Int, viewWidth: Int): View? {
    // An Application context cannot carry the view, so this logs and returns null; callers must
    // handle null.
    if (this is Application) {
        LogUtil.i("Application不能作为载体创建view")
        return null
    }
    val line = View(this)
    val lp = LinearLayout.LayoutParams(viewHeight, viewWidth)
    line.layoutParams = lp
    // A null backgroundColor falls back to the color that ResUtil gives for the hex string
    // "#FFFFFF".
    line.setBackgroundColor(backgroundColor ?: ResUtil.getColor("#FFFFFF"))
    line.id = viewId
    return line
}
/**
 * @param drawable 背景
 * @param viewHeight 控件宽度 px
 * @param viewWidth 控件高度 px
 *在上下文中使用的话使用LinearLayout.LayoutParams,否则会无法解析类型
 * 若在非activity中使用，建议在layout文件中使用、不建议使用此方法
 */
fun Context.getView(viewId: Int, drawable: Drawable?, viewHeight: Int, viewWidth: Int): View? {
    if (this is Application) {
        LogUtil.i("Application不能作为载体创建view")
        return null
    }
    val line = View(this)
    val lp = LinearLayout.LayoutParams(viewHeight, viewWidth)
    line.layoutParams = lp
    // A null drawable leaves the view with no background.
    line.background = drawable
    line.id = viewId
    return line
}

/**
 * 改变fragment
 *
 * @param layoutId       布局id
 * @param fragmentArray  fragment数组
 * @param index          要显示的fragment
 */
fun Activity.changeFragments1(layoutId: Int,  fragmentArray: Array<Fragment>, index: Int) {
    // The cast throws ClassCastException if this Activity is not a FragmentActivity.
    val fragmentMgr = (this as FragmentActivity).supportFragmentManager
    val ft = fragmentMgr.beginTransaction()
    val fragments = fragmentMgr.fragments
    // The check covers every fragment in the manager, not only those in fragmentArray; with none,
    // the target is just added.
    if (fragments.isEmpty()) {
        //如果fragments数据为空,则添加到管理器中
        ft.add(layoutId, fragmentArray[index])
    } else {
        if (fragmentArray[index].isAdded && fragmentArray[index].isVisible) {
            // Returns before commit, so the transaction is dropped and nothing changes when the
            // target is already showing.
            return
        } else {
            //如果不为空,则将他们全部隐藏
            for (fmt in fragments) {
                if (fmt.isVisible) {
                    ft.hide(fmt)
                }
            }
            //判断fragment是否添加,显示,添加(添加并显示),隐藏(待隐藏)
            if (fragmentArray[index].isAdded) {
                ft.show(fragmentArray[index])
            } else {
                ft.add(layoutId, fragmentArray[index])
            }
        }
    }
    ft.commit()
}
