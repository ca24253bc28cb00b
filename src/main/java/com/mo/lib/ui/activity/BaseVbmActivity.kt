package com.mo.lib.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mo.lib.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A BaseVbActivity with a ViewModel: the VM type argument is read by reflection from the direct
 * superclass, like VB, so a subclass extends BaseVbmActivity<SomeBinding, SomeViewModel> itself.
 * The ViewModel's loading type drives the loading dialog: 0 shows it, 1 closes it.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseVbmActivity<VB : ViewDataBinding, VM : BaseViewModel>(layoutId: Int = 0) :
    BaseVbActivity<VB>(layoutId) {

    lateinit var viewModel: VM

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[clazz]
        viewModel.loadingStatus.observe(this) {
            when (it) {
                0 -> loadingShow()
                1 -> loadingOver()
            }
        }
    }
}
