/*
 * A popup with two text options: the caller's topView lambda configures the top option, and
 * tapping either option runs its matching callback and then dismisses the popup. The constructor's
 * position argument chooses where the popup is placed.
 */
package com.synelio.charge.synelio.activity.user.conllection

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dylanc.longan.e
import com.dylanc.longan.k
import com.mo.lib.utils.setClick
import com.synelio.charge.synelio.R
import razerdp.basepopup.BasePopupWindow

class CollectPop(activity: Activity,val position:Int,val topView:TextView.()->Unit,val callBackTop:()->Unit,val callBackDel:()->Unit) : BasePopupWindow(activity) {

    init {
        setContentView(R.layout.pop_collect)
        setBackgroundColor(0)
        setOffsetX(k(e().resources.displayMetrics.widthPixels))
        // Position 0 places it at the bottom with no Y offset, 1 at the top, and 2 at the bottom
        // shifted by 50. Any other value keeps the default gravity and offset.
        when (position) {

            0 -> {
                setPopupGravity(Gravity.BOTTOM)
                offsetY = 0
            }
            1 -> {
                setPopupGravity(Gravity.TOP)
                offsetY = 0
            }
            2 -> {
                setPopupGravity(Gravity.BOTTOM)
                offsetY = 50
            }

        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val textTop = contentView.findViewById<TextView>(R.id.tv_pop_collect_top)
        // The caller's receiver lambda customizes the top TextView before its click handler is
        // attached.
        topView(textTop)
        val textDel = contentView.findViewById<TextView>(R.id.tv_pop_collect_del)
        // Each callback runs before dismiss(), so it executes while the popup is still showing.
        textTop.setClick {
            callBackTop()
            dismiss()
        }
        textDel.setClick {
            callBackDel()
            dismiss()
        }
    }


}
