/*
 * Provides a base fragment that runs two kinds of data-load hooks and owns a shared loading
 * dialog. initView runs from onActivityCreated with the fragment arguments. loadDataVp fires when
 * the view exists and setUserVisibleHint reports visibility, and again on each resume while that
 * hint is true. loadDataOnShow fires on every resume and every unhide while the fragment is not
 * hidden. The loading dialog is created on first use and dismissed on every pause.
 */
package com.mo.lib.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mo.lib.ui.action.HandlerAction
import com.mo.lib.ui.dialog.LoadingCarDialog
import com.mo.lib.utils.closeSoftKeyboard

abstract class BaseFragment : Fragment(), HandlerAction {
    protected abstract fun initView(bundle: Bundle?)
    /**
     * Last value passed to setUserVisibleHint. It starts false, so onResume skips loadDataVp until
     * a hint of true has arrived.
     */
    private var isVisibleToUser = false
    /**
     * Set in onAttach by casting the context, so a context that is not an Activity throws
     * ClassCastException, and reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
        protected set
    /**
     * Set once the view exists and never reset here, so a visibility hint arriving earlier only
     * records the flag and leaves the load to onResume.
     */
    private var isViewCreated = false
    private var loadingDialogCar: LoadingCarDialog? = null
    open fun loadingOver() {
        loadingDialogCar?.dismiss()
    }

    open fun loadingShow() {
        if (loadingDialogCar == null)
            // The dialog is built on the first call and the same instance is reused by later
            // calls.
            loadingDialogCar = LoadingCarDialog(requireActivity())
        loadingDialogCar?.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(arguments)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity.closeSoftKeyboard()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadDataOnShow()
        }
    }

    protected open fun loadDataOnShow() {

    }

    override fun onPause() {
        super.onPause()
        loadingOver()
    }

    /**
     * Both hooks can run on one resume: with a visible hint of true and the fragment not hidden,
     * loadDataVp runs first and then loadDataOnShow.
     */
    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) {
            loadDataVp()
        }
        if (!isHidden) {
            loadDataOnShow()
        }
    }

    /**
     * 在 ViewPager 中对用户可见时调用，用于加载数据
     */
    protected open fun loadDataVp() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        if (isViewCreated && isVisibleToUser) {
            loadDataVp()
        }
    }
}
