/*
 * Base activity that builds its screen in onCreate and gives subclasses a loading dialog, toasts
 * and media picking. The loading dialog lives in one field, created on the first loading() call
 * and reused after that. Every media action and result goes to MediaActions with this activity as
 * the MediaAction host, which asks for permissions, starts the picker and hands results to
 * setMediaResult.
 */
package com.libs.newa.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.libs.newa.action.ActivityAction
import com.libs.newa.action.ClickAction
import com.libs.newa.action.MediaAction
import com.libs.newa.action.MediaActionBean
import com.libs.newa.action.MediaActions
import com.libs.newa.action.ToastAction
import com.libs.newa.ui.dialog.BaseDialog
import com.libs.newa.ui.dialog.LoadingDialog
import com.libs.utils.viewUtil.click.ClickUtil

/**
 * desc : 基类：onCreate 里依次 setContentView(getLayoutId())、initView()、initData()；
 * 加载框（loading / loadSuccess / loadError）、吐司与媒体选择
 */
abstract class FwBaseActity : AppCompatActivity(), ActivityAction, ToastAction, MediaAction, ClickAction {

    private var loadingDialog: BaseDialog? = null

    /**
     * The activity's content frame (android.R.id.content); its first child is the layout's root.
     */
    val contentView: ViewGroup
        get() = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView, so views looked up there already exist; initData then
        // runs on the finished views.
        setContentView(getLayoutId())
        initView()
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    /**
     * MediaActions uses this context for permission requests and, cast to Activity, to start the
     * sound recorder.
     */
    override fun getContext(): Context = this

    override fun getActivity(): Activity = this

    override fun showToast(msg: CharSequence?) {
        // A null message is passed on as an empty string.
        com.libs.extend.showToast(msg ?: "")
    }

    /**
     * 加载框，第一次 loading() 时创建；返回 null 时不显示
     */
    open fun getLoadingDialog(): BaseDialog? = LoadingDialog(this, "")

    /**
     * 开始加载：显示加载框
     */
    protected open fun loading() {
        if (loadingDialog == null) {
            // When getLoadingDialog returns null the field stays null and nothing is shown, so the
            // next loading() asks for a dialog again.
            loadingDialog = getLoadingDialog() ?: return
        }
        loadingDialog?.show()
    }

    /**
     * 加载成功：关闭加载框
     */
    protected open fun loadSuccess() {
        // Does nothing if no dialog was ever created; BaseDialog also skips the dismiss once the
        // activity is finishing.
        loadingDialog?.dismiss()
    }

    /**
     * 加载失败：关闭加载框
     */
    protected open fun loadError() {
        loadingDialog?.dismiss()
    }

    //------------媒体选择-----------------
    override fun getMediaBean(): MediaActionBean = MediaAction.mMediaBean

    /**
     * 媒体选择的结果，子类按需处理
     */
    override fun setMediaResult(requestCode: Int, videoCapturedImage: Bitmap?, path: String?, data: Intent?) {
    }

    /**
     * The result is matched by request code in MediaActions and, when it applies, reaches
     * setMediaResult on this activity.
     */
    override fun onActivityMediaResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MediaActions.onActivityMediaResult(this, requestCode, resultCode, data)
    }

    override fun actionMediaChoosePic() = MediaActions.choosePic(this)

    override fun actionMediaChooseVideo() = MediaActions.chooseVideo(this)

    override fun actionMediaTakeSound() = MediaActions.takeSound(this)

    override fun actionMediaTakePic() = MediaActions.takePic(this)

    override fun actionMediaTakeVideo() = MediaActions.takeVideo(this)

    /**
     * A click at least 500 ms after the previous one goes to onNoDoubleClick, a quicker one to
     * onDoubleClick.
     */
    override fun onClick2(v: View?) {
        if (ClickUtil.isFastClick(500)) {
            onNoDoubleClick(v)
        } else {
            onDoubleClick(v)
        }
    }
}
