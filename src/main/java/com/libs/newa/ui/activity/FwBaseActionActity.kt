/*
 * Abstract activity base that adds status-bar styling, an automatically inserted title bar, opt-in
 * system listeners (network, GPS, home key, screen lock) and click throttling on top of
 * FwBaseActity. Subclasses turn on a listener by calling the matching action*Listener method,
 * which stores a receiver built with this activity as its callback target. onDestroy releases
 * whichever receivers were created. setContentView styles the status bar before setting the layout
 * and adds the title view after it. Handler messages reach onHandlerMessage through HandlerWeak,
 * and activity results are forwarded to onActivityMediaResult.
 */
package com.libs.newa.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.libs.broadcastreceivers.GPSBroadcastReceiver
import com.libs.broadcastreceivers.HomeBroadcastReceiver
import com.libs.broadcastreceivers.LockScreenBroadcastReceiver
import com.libs.broadcastreceivers.NetChangeBroadcastReceiver
import com.libs.extend.closeSoftKeyboard
import com.libs.extend.initSoftKeyboard
import com.libs.extend.setStatusBarDark
import com.libs.extend.setStatusBarTransparent
import com.libs.modle.listener.receiverListener.KOnGpsChangeListener
import com.libs.modle.listener.receiverListener.KOnHomeListener
import com.libs.modle.listener.receiverListener.KOnLockScreenListener
import com.libs.modle.listener.receiverListener.KOnNetChangeListener
import com.libs.modle.manager.KLocationManager
import com.libs.newa.action.ActivityAction
import com.libs.newa.action.ClickAction
import com.mo.lib.ui.action.HandlerAction
import com.libs.newa.action.MediaAction
import com.libs.newa.action.ToastAction
import com.libs.newa.ui.dialog.BaseIosDialog
import com.libs.utils.tipsUtil.LogUtil
import com.libs.utils.viewUtil.click.ClickUtil
import com.libs.view.title_view.KTitleView

/**
 * desc : 二次封装基类
 */
abstract class FwBaseActionActity : FwBaseActity(), ActivityAction, HandlerAction, MediaAction,
    ClickAction, ToastAction, KOnNetChangeListener, KOnGpsChangeListener, KOnHomeListener, KOnLockScreenListener {

    open var titleView: KTitleView? = null
    protected var mGpsDialog: BaseIosDialog? = null
    private var netBroadcastReceiver: NetChangeBroadcastReceiver? = null
    private var gpsBroadcastReceiver: GPSBroadcastReceiver? = null
    private var homeBroadcastReceiver: HomeBroadcastReceiver? = null
    private var lockScreenBroadcastReceiver: LockScreenBroadcastReceiver? = null
    protected var netType: Int = 0                                  //当前网络状况信息,无网络(-1)
    /**
     * Stays null until the first GPS status arrives, either from actionGpsListener or from a
     * receiver callback.
     */
    protected var isOpenGps: Boolean? = null                        //当前GPS是否已经开启

    @SuppressLint("HandlerLeak")
    protected val HandlerWeak: HandlerAction.MyHandler = object : HandlerAction.MyHandler(this) {
        // Splits each message into arg1, arg2 and obj, and passes the whole message as well, so
        // subclasses only override onHandlerMessage.
        override fun doWhat(activity: Activity, msg: Message) {
            onHandlerMessage(msg.arg1, msg.arg2, msg.obj, msg)
        }
    }

    @SuppressLint("ResourceType")
    override fun setContentView(layoutResID: Int) {
        // Status-bar styling runs before super.setContentView.
        if (isTransparent()) {                                      //是否实现透明状态
            setStatusBarTransparent()
            setStatusBarDark(isStatusBarDark())               //设置状态栏字体颜色
        }
        super.setContentView(layoutResID)
        // Keyboard setup and title insertion run only for positive resource ids. They must follow
        // super.setContentView, because addDefultTitle reads the first child of contentView.
        if (layoutResID > 0) {
            initSoftKeyboard()
            addDefultTitle()                                        //添加默认标题
        }
    }

    protected open fun actionHomeListener() {                       //开启Home键监听监听
        homeBroadcastReceiver = HomeBroadcastReceiver(this)
    }

    protected open fun actionScreenListener() {                     //开启解锁屏监听
        lockScreenBroadcastReceiver = LockScreenBroadcastReceiver(this)
    }

    protected open fun actionNetListener() {
        netBroadcastReceiver = NetChangeBroadcastReceiver(this)
    }

    protected open fun actionGpsListener() {
        // A repeated call reuses the existing receiver, while the other action methods replace
        // theirs on every call.
        if (gpsBroadcastReceiver == null) {
            gpsBroadcastReceiver = GPSBroadcastReceiver(this)
        }
        val open = KLocationManager.isOpen()
        // The current state is pushed once right away, so a disabled GPS shows the dialog without
        // waiting for a broadcast.
        onGpsStatusChange(open)                                  //手动调用一次当前状态
    }

    override fun onResume() {
        super.onResume()
        // Once GPS listening is on, the status is checked again on every resume. This covers the
        // return from the location settings screen that the dialog opens.
        if (gpsBroadcastReceiver != null) {
            onGpsStatusChange(KLocationManager.isOpen())
        }
    }

    /**
     * 手机GPS开启状态
     */
    override fun onGpsStatusChange(isOpen: Boolean?) {
        isOpenGps = isOpen
        LogUtil.i("定位功能开启状态==$isOpen")
        // The !! throws if null is passed in. Only an explicit false builds the dialog.
        if (!isOpen!!) {                     //如果当前GPS未开启,则弹框提示
            // Any earlier dialog is dismissed before a new one is built, so repeated false reports
            // never stack dialogs.
            mGpsDialog?.dismiss()
            mGpsDialog = BaseIosDialog(activity)
                .setTitle("定位功能未开启")
                .setMsg("请先打开GPS定位功能!")
                .setLeftTextView("", null)
                .setRightTextView("设置", { view ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    showToast("打开后直接点击返回键即可，若不打开返回下次将再次出现")
                    // Uses request code 0. Its result comes back through onActivityResult and is
                    // also handed to onActivityMediaResult.
                    activity.startActivityForResult(intent, 0)
                })
            mGpsDialog!!.show()
        } else {
            mGpsDialog?.dismiss()
        }
    }

    /**
     * 手机网路状态修改时回调
     *
     * @param netType 当前网络状况,无网络(-1)
     */
    override fun onNetChange(netType: Int) {
        this.netType = netType
        // Only -1 shows the toast. Every value is stored in netType.
        if (netType == -1) {
            showToast("网络异常，请检查网络连接")
        }
    }

    override fun onHomeTouch(status: Int) {
    }

    private fun addDefultTitle() {
        var isFrameLayout = true
        // 获取这个Activity的根View
        val content = contentView.getChildAt(0)
        // A subclass can return null from getKTitleView to skip the title bar.
        titleView = getKTitleView()
        if (titleView != null) {
            // The cast works as a type test: a failure sets isFrameLayout to false. A FrameLayout
            // gets the title appended as its last child, drawn above the content. Any other root
            // gets it at index 0, ahead of the content.
            try {                                           //判断继承的类是否是FrameLayout
                val frameLayout = content as FrameLayout
            } catch (e: Exception) {
                isFrameLayout = false
            }
            // 给这个根View添加头部标题栏
            if (isFrameLayout) {
                (content as ViewGroup).addView(titleView, content.getChildCount())
            } else {
                (content as ViewGroup).addView(titleView, 0)
            }
            if (isTransparent()) {                                  //状态值如果设置透明
                // With a transparent status bar, the title view shows its status-bar placeholder
                // so the title does not sit under the system bar.
                titleView!!.setStateViewShow(true)                  //显示占位状态栏
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish.
        closeSoftKeyboard()
    }

    override fun onDestroy() {
        // Pending callbacks and handler messages are cleared so none reach onHandlerMessage after
        // destruction.
        removeCallbacks()
        super.onDestroy()
        HandlerWeak.removeCallbacksAndMessages(null)
        if (gpsBroadcastReceiver != null) {
            gpsBroadcastReceiver!!.onDestroy()
        }
        if (netBroadcastReceiver != null) {
            netBroadcastReceiver!!.onDestroy()
        }
        if (homeBroadcastReceiver != null) {
            homeBroadcastReceiver!!.onDestroy()
        }
        if (lockScreenBroadcastReceiver != null) {
            lockScreenBroadcastReceiver!!.onDestroy()
        }
        // The GPS dialog is dismissed so it does not outlive the activity.
        if (mGpsDialog != null) mGpsDialog!!.dismiss()
    }

    override fun onScreenChange(status: Boolean?) {
    }

    //------------Handler方法-----------------

    protected open fun onHandlerMessage(arg1: Int, arg2: Int, obj: Any?, msg: Message) {}

    //------------Handler方法-----------------
    //------------标题栏和透明状态-----------------
    /**
     * 返回状态栏字体
     * FALSE-->白色
     * TRUE-->黑色
     */
    open fun isStatusBarDark(): Boolean {
        // Defaults to dark status-bar text.
        return true
    }

    /**
     * 子类可实现其他自定义布局
     */
    open fun getKTitleView(): KTitleView? {
        // By default a fresh KTitleView is built for this activity.
        return KTitleView(this)
    }


    /**
     * 全屏实现透明状态栏布局
     * FALSE-->非透明
     * TRUE--->透明
     */
    open fun isTransparent(): Boolean {
        // Defaults to non-transparent, so setContentView skips status-bar styling and no
        // placeholder is shown.
        return false
    }
    //------------标题栏和透明状态-----------------

    //------------根据Activity跳转的方法----------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes through both super and the media handler, whatever the request code.
        onActivityMediaResult(requestCode, resultCode, data)//------------根据媒体选择返回结果的方法-----------------
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }

    //------------根据Activity跳转的方法----------------
    //------------CLICK默认方法重写-----------------

    /**
     * 返回不重复点击事件块的视图
     */
    override fun onDoubleClick(view: View?) {
    }

    /**
     * 返回可重复点击视图
     */
    override fun onDoubleClickUn(view: View?) {
    }

    /**
     * 返回非重复点击视图
     */
    override fun onNoDoubleClick(view: View?) {

    }

    override fun onClickView(view: View?) {
        // When ClickUtil reports a fast click within 500 ms, the view goes to onDoubleClickUn;
        // otherwise it goes to onDoubleClick. Both have empty default bodies, so subclasses
        // override the one they need. onNoDoubleClick is not reached from here.
        if (ClickUtil.isFastClick(500)) {//防止重复点击
            onDoubleClickUn(view)                                   //设置连续点击事件,然后再具体实现可继续点击事件
        } else {
            onDoubleClick(view)                                     //正常点击状态
        }
    }
    //------------CLICK默认方法重写-----------------

}
