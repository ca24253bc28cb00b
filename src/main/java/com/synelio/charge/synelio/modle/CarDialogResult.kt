/*
 * Dialog result handler: result 1 passes the holder's current layout position to block, and every
 * result re-enables the view afterwards.
 */
package com.synelio.charge.synelio.modle

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CarDialogResult(private val block: (Int) -> Unit, private val holder: BaseViewHolder, private val view: View) :
    (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 1){
            block(holder.layoutPosition)
        }
        view.isClickable = true
    }

}
