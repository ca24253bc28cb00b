package com.mo.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mo.lib.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A BaseVbFragment with a ViewModel: the VM type argument is read by reflection from the direct
 * superclass, like VB. The ViewModel's loading type drives the loading dialog: 0 shows it, 1
 * closes it.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseVbmFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVbFragment<VB>() {

    lateinit var viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[clazz]
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            when (it) {
                0 -> loadingShow()
                1 -> loadingOver()
            }
        }
        return root
    }
}
