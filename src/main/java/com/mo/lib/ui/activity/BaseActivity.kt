/*
 * Base screen that fixes the order of setup and manages one reusable loading dialog. onCreate
 * calls onSavedInstanceState only when state is being restored, then initView, then defers
 * initData until the thread's message queue first goes idle, so initData runs once, after the
 * messages already pending. loadingShow disables an optional view and shows the dialog.
 * loadingOver re-enables that view and dismisses the dialog, and onPause always calls it. The soft
 * keyboard is hidden before leaving through startActivityForResult or finish.
 */
package com.mo.lib.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.mo.lib.ui.action.HandlerAction
import com.mo.lib.ui.dialog.LoadingCarDialog

abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) :AppCompatActivity(contentLayoutId),  HandlerAction{
    private var loadingDialogCar: LoadingCarDialog? = null
    var tempView: View? = null
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()

    @Throws(NoSuchMethodException::class)
    open fun onClickView(view: View) {}

    open fun onSavedInstanceState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the restore hook runs before
        // initView sees the same bundle.
        if (savedInstanceState != null) onSavedInstanceState()
        initView(savedInstanceState)

        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            initData()
            // 如果为空闲状态回调方法返回true
            // 如果只执行一次空闲回调方法返回false
            false
        })

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it instead of the intent the
        // activity was first started with.
        setIntent(intent)
    }





    /**
     * 是否在进入页面时自动弹出软键盘
     */
    open fun keyboardEnable(): Boolean {
        return false
    }


    override fun onPause() {
        super.onPause()
        loadingOver()
    }

    /**
     * Activity.startActivity also routes through this method, so ordinary launches hide the
     * keyboard as well.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        hideSoftKeyboard()
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard() {
        // 隐藏软键盘
        val currentFocus = currentFocus
        // The focused view's window token identifies which window's keyboard to hide. With no
        // focused view, nothing is done.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(currentFocus.applicationWindowToken, 0)
        }
    }

    override fun finish() {
        hideSoftKeyboard()
        super.finish()
    }

    open fun loadingOver(callBackOnClose: ()->Unit = {}) {
        tempView?.isClickable = true
        // Once the activity is destroyed, the callback and dismiss steps are skipped, but tempView
        // is made clickable again either way.
        if (!isDestroyed) {
            loadingDialogCar?.callBackOnClose = callBackOnClose
            loadingDialogCar?.dismiss()
        }
    }

    open fun loadingShow(tempView: View? = null, callBackOnShow: ()->Unit = {}) {
        this.tempView = tempView
        tempView?.isClickable = false
        // The dialog is built once and then reused, so only the callBackOnShow from the first call
        // is attached. Callbacks passed on later calls are ignored.
        if (loadingDialogCar == null) {
            loadingDialogCar = LoadingCarDialog(this).apply {
                this.callBackOnShow = callBackOnShow
            }
        }
        loadingDialogCar?.show()
    }
}
