/*
 * ViewPager page listener whose three callbacks are empty. Subclasses override only the page
 * events they need, such as onPageSelected, without stubbing the rest.
 */
package com.mo.lib.listener

import androidx.viewpager.widget.ViewPager

@Suppress("UNUSED")
open class KOnPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

}
