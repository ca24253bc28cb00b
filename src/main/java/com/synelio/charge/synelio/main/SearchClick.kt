/*
 * Click handler that calls startActivity with SearchActivity and 1, ignoring the clicked view.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.mo.lib.utils.startActivity
import com.synelio.charge.synelio.activity.search.SearchActivity

object SearchClick : (View) -> Unit {
    override fun invoke(v: View) {
        startActivity(SearchActivity::class.java, 1)
    }
}
