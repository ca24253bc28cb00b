/*
 * Builds fragments by reflection from a reified type with optional arguments, and switches which
 * fragment fills a container by hiding others and adding or showing the target in one transaction.
 * Only showFragment records the chosen index in the shared top-level currentTabIndex. Both
 * switchers reuse instances that are already added, so the same array or list should be passed on
 * every call.
 */
package com.mo.lib.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import java.util.ArrayList

/**
 * Fragment 相关拓展
 */

var currentTabIndex: Int = 0// 当前fragment的index

inline fun <reified T : Fragment> Context.creatFragment(): T {
    val arguments = Bundle()
    // The class is loaded through the Context's class loader and needs a public no-argument
    // constructor; the Bundle takes the fragment's class loader for reading its contents.
    return FragmentFactory.loadFragmentClass(classLoader, T::class.java.name).getConstructor().newInstance().let {
        arguments.classLoader = it.javaClass.classLoader
        it.arguments = arguments
        it as T
    }
}

inline fun <reified T : Fragment> Context.creatFragment(bundle: Bundle?): T {
    return FragmentFactory.loadFragmentClass(classLoader, T::class.java.name).getConstructor().newInstance().let {
        // With a null bundle the fragment gets no arguments, while the other two overloads always
        // attach a Bundle, which may be empty.
        bundle?.apply {
            classLoader = it.javaClass.classLoader
            it.arguments = bundle
        }
        it as T
    }
}

inline fun <reified T : Fragment> Context.creatFragment(vararg pair: Pair<String, String>): T {
    val arguments = Bundle()
    for (p in pair) {
        arguments.putString(p.first, p.second)
    }
    return FragmentFactory.loadFragmentClass(classLoader, T::class.java.name).getConstructor().newInstance().let {
        arguments.classLoader = it.javaClass.classLoader
        it.arguments = arguments
        it as T
    }
}

/**
 * fragments[index]
 */
fun Activity.changeFragments1(@IdRes containerId: Int, fragmentArray: Array<Fragment>, index: Int) {
    (this as FragmentActivity).supportFragmentManager.let { fragmentManager ->
        val ft = fragmentManager.beginTransaction()
        when {
            // When the manager holds no fragments yet, the target is added with nothing hidden; an
            // index outside the array throws.
            fragmentManager.fragments.isNullOrEmpty() -> ft.add(containerId, fragmentArray[index])
            // 当前fragment已在顶部，无需进行任何事务
            fragmentArray[index].isAdded && fragmentArray[index].isVisible -> return
            else -> {
                // Hides every visible fragment in the manager, not only those in the array.
                fragmentManager.fragments.forEach {
                    if (it.isVisible) ft.hide(it)
                }
                when {
                    fragmentArray[index].isAdded -> ft.show(fragmentArray[index]) // 显示需要显示的
                    else -> ft.add(containerId, fragmentArray[index])//添加fragment到容器中
                }
            }
        }
        ft.commit()
    }
}

/**
 *  添加或显示 fragment
 *
 */
fun FragmentActivity.showFragment(@IdRes containerViewId: Int, fragments: ArrayList<Fragment>, index: Int): Int {
    val transaction = supportFragmentManager.beginTransaction()
    // 隐藏当前的fragment，显示下一个
    fragments.forEach {
        // Identity comparison keeps the target out of the hidden set, e.g. with three added tabs
        // and index 1, tabs 0 and 2 are hidden.
        if (it.isAdded && it !== fragments[index]) transaction.hide(it)
    }
    if (!fragments[index].isAdded) {
        transaction.add(containerViewId, fragments[index])
    }
    // The fragment at index is never hidden above, so it stays visible.
    transaction.show(fragments[index])
        .commit()
    currentTabIndex = index
    return index
}
