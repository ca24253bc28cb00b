/*
 * Base for a ViewPager screen on the fixed base_act_viewpage layout. initView binds the first
 * child of the content frame, so that layout must already be inflated by then. It then passes the
 * subclass's fragment and title lists to a KFragmentPagerAdapter and links the tab strip to the
 * pager.
 */
package com.mo.lib.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.mo.lib.R
import com.mo.lib.adapter.KFragmentPagerAdapter
import com.mo.lib.databinding.BaseActViewpageBinding

/**
 * 以 base_act_viewpage 为布局的 ViewPager 页面基类
 */
@Suppress("UNCHECKED_CAST", "UNUSED", "DEPRECATION")
abstract class BaseVpActivity :
    BaseActivity(R.layout.base_act_viewpage) {
    lateinit var viewBinding: BaseActViewpageBinding


    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rootView = findViewById<View>(android.R.id.content)
        val contentView = (rootView as ViewGroup).getChildAt(0)
        // bind returns null when the view is not a data-binding layout, and the !! then throws.
        viewBinding = DataBindingUtil.bind<ViewDataBinding>(contentView)!! as BaseActViewpageBinding
        viewBinding.stlBaserVp.visibility =
            if (getVpTitleList() != null && getVpTitleList()?.size != 0) View.VISIBLE else View.GONE
        viewBinding.vpBaserVp.adapter =
            KFragmentPagerAdapter(supportFragmentManager, getVpFragmentsList(), getVpTitleList())
        // Keeps up to two pages on each side of the current one alive.
        viewBinding.vpBaserVp.offscreenPageLimit = 2
        viewBinding.stlBaserVp.setViewPager(viewBinding.vpBaserVp)

        // The root must be a LinearLayout for the title view to go in at index 0.
        getTitleView()?.let {
            (viewBinding.root as LinearLayout).addView(it, 0)
        }
    }

    /**
     * 获取vp中的fragment集合 数组Arrays.asList()
     * @return
     */
    abstract fun getVpFragmentsList(): List<Fragment>

    /**
     * 获取vp中的 表头栏标题数组
     * @return
     */
    abstract fun getVpTitleList(): ArrayList<String>?

    /**
     * 设置vp的滑动效果
     * @param scrolltools
     */
    fun setSlidingEnable(scrolltools: Boolean) {
        viewBinding.vpBaserVp.setNoScroll(scrolltools)
    }

    open fun getTitleView(): View? = null
}
