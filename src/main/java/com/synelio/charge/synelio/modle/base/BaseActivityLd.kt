package com.synelio.charge.synelio.modle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.mo.lib.ui.action.HandlerAction
import com.mo.lib.ui.activity.BaseActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's pages: the layout comes from the binding class named as the type argument
 * (a subclass extends BaseActivityLd<SomeBinding> itself), the title view from getTitleView() goes
 * first in the binding's root, and the status bar is set by isImmerseBar(): true lets the page draw
 * under a transparent status bar, false keeps a status bar with dark icons. handler posts on the
 * main thread.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivityLd<VB : ViewDataBinding> : BaseActivity(), HandlerAction {

    lateinit var viewBinding: VB

    /**
     * The page's binding as the type the caller names, or null when it is of another type.
     */
    @JvmName("viewBindingAs")
    fun <T : ViewDataBinding> getViewBinding(): T? = viewBinding as? T

    /**
     * The title bar put at the top of the page, or null for none.
     */
    open fun getTitleView(): View? = null

    open fun isImmerseBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<VB>
        viewBinding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root)
        getTitleView()?.let { (viewBinding.root as ViewGroup).addView(it, 0) }
        if (isImmerseBar()) {
            UltimateBarX.t(this).c().apply()
        } else {
            UltimateBarX.t(this).g(true).apply()
        }
    }
}
