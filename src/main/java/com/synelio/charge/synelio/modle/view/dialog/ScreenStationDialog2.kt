/*
 * doWhat builds three lists: a three-column sort list, a five-column list of radii, and a vertical
 * tag list filled by selectLabelContent. Only the distance list's highlighting is handled here.
 * markDistance repaints the visible rows from MyApplication.distanceResult after each tap, after
 * the first layout and after reset.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.view.Gravity
import android.widget.TextView
import com.dylanc.longan.n
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.setClick
import com.mo.lib.view.recyclerview.KRecyclerView
import com.mo.lib.view.recyclerview.layoutG
import com.mo.lib.view.recyclerview.layoutV
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.MyApplication
import com.synelio.charge.synelio.modle.beankt.StationSortBean
import com.synelio.charge.synelio.modle.https.selectLabelContent

/**
 * The station-list filter: sort order, search radius and station tags. The choices live in
 * MyApplication (sortSelect, distanceResult, screenResult/parma), where the list request reads
 * them; confirming closes the dialog and calls callBack with the sort, the distance (km) and the
 * tag parameter. Reset goes back to sort 0, 100 km and no tags.
 */
class ScreenStationDialog2(private val callBack: (Int, Int, String) -> Unit) :
    BaseDialog(R.layout.dialog_screen_station) {

    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDialogGravity(Gravity.BOTTOM)
        val sortAdapter = StationSortAdapter(
            mutableListOf(
                StationSortBean("距离最近", false),
                StationSortBean("价格最低", false),
                StationSortBean("空闲最多", false)
            )
        )
        findViewById<KRecyclerView>(R.id.krv_dialog_screen_station_sort).layoutG(3).adapter = sortAdapter
        val distanceList = findViewById<KRecyclerView>(R.id.krv_dialog_screen_station_distance).layoutG(5)
        // Labels and values share positions, so tapping "20km" at position 2 stores 20.
        val distanceValues = listOf(5, 10, 20, 50, 100)
        val distanceAdapter = DistanceAdapter(distanceValues.map { "${it}km" }.toMutableList())
        distanceList.adapter = distanceAdapter
        fun markDistance() {
            for (i in 0 until distanceList.childCount) {
                // A row is either the TextView itself or holds one with that id. A row with
                // neither is skipped by the null checks below.
                val view = distanceList.getChildAt(i) as? TextView ?: distanceList.getChildAt(i).findViewById(R.id.tv_item_near_station_distance)
                // getOrNull turns a row with no adapter position (-1) into null, which never
                // equals the stored distance, so that row is painted unselected.
                val selected = distanceValues.getOrNull(distanceList.getChildAdapterPosition(distanceList.getChildAt(i))) == MyApplication.distanceResult
                view?.setTextColor(if (selected) "#ffffff".n() else "#918E91".n())
                view?.setBackgroundResource(if (selected) R.mipmap.bj_tag_select else R.mipmap.bj_tag_selected_un)
            }
        }
        distanceAdapter.setOnItemClickListener { _, _, position ->
            MyApplication.distanceResult = distanceValues[position]
            markDistance()
        }
        // The call is posted so it runs once the list has laid out its rows; right after the
        // adapter is set there may be none yet.
        distanceList.post { markDistance() }
        val otherList = findViewById<KRecyclerView>(R.id.krv_dialog_screen_station_other).layoutV()
        selectLabelContent(StationScreenCallback(otherList))
        findViewById<TextView>(R.id.tv_dialog_screen_station_reset).setClick {
            MyApplication.sortSelect = 0
            // 100 is the last value in distanceValues, so after reset "100km" is highlighted.
            MyApplication.distanceResult = 100
            MyApplication.screenResult = ArrayList()
            MyApplication.parma = ""
            sortAdapter.notifyDataSetChanged()
            markDistance()
            otherList.adapter?.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_dialog_screen_station_ok).setClick {
            // The dialog is dismissed first, then the three values are reported as they stand in
            // MyApplication.
            dismiss()
            callBack(MyApplication.sortSelect, MyApplication.distanceResult, MyApplication.parma)
        }
    }
}
