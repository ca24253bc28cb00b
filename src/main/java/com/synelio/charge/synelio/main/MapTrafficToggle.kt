/*
 * Click handler that toggles the map's traffic layer and swaps the clicked icon to match.
 */
package com.synelio.charge.synelio.main

import android.view.View
import android.widget.ImageView
import com.synelio.charge.synelio.R
import kotlin.jvm.internal.Ref

class MapTrafficToggle(
    private val trafficEnabled: Ref.BooleanRef,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The state lives in the passed BooleanRef, so every holder of that ref sees it.
        trafficEnabled.element = !trafficEnabled.element
        // With a null map, only the flag and the icon change.
        fragment.viewBinding.mvMainMap.map?.isTrafficEnabled = trafficEnabled.element
        (view as ImageView).setImageResource(
            if (trafficEnabled.element)
                R.mipmap.map_lukuang else R.mipmap.map_lukuang_un
        )
    }
}
