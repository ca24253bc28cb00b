/*
 * Builds a bottom-sheet dialog for choosing how to navigate. Each call to show() refills the list
 * with one row per caller item, then one row per map app found installed; each app row opens that
 * app's route to lat/lon labelled with title. Every row, and the cancel button set up in doWhat(),
 * dismisses the dialog, and a row's action runs only after it is dismissed.
 */
package com.mo.lib.ui.dialog

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.mo.lib.R
import com.mo.lib.utils.isInstallMapBaiDu
import com.mo.lib.utils.isInstallMapGaoDe
import com.mo.lib.utils.isInstallMapTencent
import com.mo.lib.utils.setClick
import com.mo.lib.utils.toMapApp

/**
 * 导航方式选择：先列出 items（点击回调 block），再列出已安装的地图 App（高德、百度、腾讯，点击打开其路线页
 * 到 lat/lon 处的 title），最后是取消。任一项点击后对话框关闭。
 */
class MapNavigationalDiaolg(
    private val lat: Double,
    private val lon: Double,
    private val title: String,
    private val items: List<String>,
    private val block: (String) -> Unit,
) : BaseDialog(R.layout.dialog_map_navigational) {

    override fun doWhat() {
        setDialogScale(1.0)
        setDialogGravity(Gravity.BOTTOM)
        setDismissType(DismissType.OTHER)
        findViewById<TextView>(R.id.tv_dialog_map_navigational_cancel).setClick { dismiss() }
    }

    /**
     * The list is cleared first so rows do not pile up when the same dialog is shown again. Items
     * keep their given order and always come before the map apps.
     */
    override fun show() {
        val list = findViewById<LinearLayout>(R.id.ll_dialog_map_navigational)
        list.removeAllViews()
        for (item in items) {
            list.addView(itemView(item) { block(item) })
        }
        if (isInstallMapGaoDe()) list.addView(itemView("高德地图") { toMapApp(1, lat, lon, title) })
        if (isInstallMapBaiDu()) list.addView(itemView("百度地图") { toMapApp(2, lat, lon, title) })
        if (isInstallMapTencent()) list.addView(itemView("腾讯地图") { toMapApp(3, lat, lon, title) })
        super.show()
    }

    /**
     * The padding is 14 dp converted to pixels for the screen density and then truncated, so a
     * density of 2.0 gives 28 px on every side.
     */
    private fun itemView(text: String, onClick: () -> Unit): TextView =
        TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics
            ).toInt()
            setPadding(padding, padding, padding, padding)
            setClick {
                dismiss()
                onClick()
            }
        }
}
