/*
 * Creates the subclass's data-binding object in initView and makes its root the content view. When
 * layoutId is 0, the binding class is read from the subclass's generic superclass argument, and
 * its static inflate(LayoutInflater) is called by reflection. Otherwise DataBindingUtil inflates
 * the given layout. The view from getTitleView, when present, is then put first in the root.
 */
package com.mo.lib.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mo.lib.ui.action.HandlerAction
import com.mo.lib.utils.KLog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST", "UNUSED", "DEPRECATION")
abstract class BaseVbActivity<VB : ViewDataBinding>(layoutId: Int = 0) :
    BaseActivity(layoutId), HandlerAction {

    lateinit var viewBinding: VB

    /**
     * Zero selects the reflective path in initView. Any other value is taken as the layout
     * resource to inflate.
     */
    var layoutId = 0

    init {
        this.layoutId = layoutId
    }

    private fun initViewBinding2(): View {
        // The cast only succeeds when the runtime class directly extends BaseVbActivity with a
        // concrete type argument.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<*>
        try {
            val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            viewBinding = method.invoke(null, layoutInflater) as VB
        } catch (e: NoSuchMethodException) {
            KLog.e(e.toString())
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            KLog.e(e.toString())
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            KLog.e(e.toString())
            e.printStackTrace()
        }
        // If one of the caught exceptions happened, viewBinding is still unset, so this read
        // throws; initView then logs and rethrows that error.
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            if (layoutId == 0) {
                initViewBinding2()
            } else {
                viewBinding = DataBindingUtil.setContentView(this, layoutId)
            }
            setContentView(viewBinding.root)
            // The title view is inserted at index 0, so the binding root has to be a LinearLayout.
            // Any other root throws inside the try; the error is logged and rethrown.
            getTitleView()?.let {
                (viewBinding.root as LinearLayout).addView(it, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("x_log=", "xml里是不是没转layout？")
            throw e
        }
    }

    open fun getTitleView(): View? = null

}
