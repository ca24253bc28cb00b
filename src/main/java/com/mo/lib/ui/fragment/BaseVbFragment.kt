/*
 * Builds a fragment's view from its generated data-binding class, found by reflection.
 * initViewBinding reads the subclass's type argument, calls that class's static
 * inflate(LayoutInflater) and stores the result in viewBinding. onCreateView then returns the
 * binding's root, so viewBinding can be read only after onCreateView has run.
 */
package com.mo.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.mo.lib.utils.KLog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding
 */
abstract class BaseVbFragment<VB : ViewDataBinding> : BaseFragment() {

    lateinit var viewBinding: VB
        protected set

    private fun initViewBinding(): View {
        // Requires the runtime class to extend BaseVbFragment directly with a concrete VB;
        // otherwise this cast or the next one throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazzVb = type.actualTypeArguments[0] as Class<*>
        try {
            val method = clazzVb.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // The receiver is null because inflate is static.
            viewBinding = method.invoke(null, layoutInflater) as VB
        } catch (e: NoSuchMethodException) {
            KLog.e(e.message ?: e.toString())
            e.printStackTrace()
            throw IllegalStateException(e.toString(), e)
        } catch (e: IllegalAccessException) {
            KLog.e(e.message ?: e.toString())
            e.printStackTrace()
            throw IllegalStateException(e.toString(), e)
        } catch (e: InvocationTargetException) {
            KLog.e(e.message ?: (e.cause ?: e).toString())
            e.printStackTrace()
            // Reports the exception thrown inside inflate itself rather than the reflection
            // wrapper.
            throw IllegalStateException((e.cause ?: e).toString(), e.cause ?: e)
        }
        return viewBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewBinding()
        return viewBinding.root
    }
}
