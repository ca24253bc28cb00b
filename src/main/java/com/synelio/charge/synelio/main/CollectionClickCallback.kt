/*
 * Network callback for toggling the collection state of the station detail shown in HomeFragment.
 * On success it flips the fragment's iscollection between 0 and 1, sets the collection icon to
 * match and toasts the message from the nested data bean; onComplete then makes the clicked view
 * clickable again.
 */
package com.synelio.charge.synelio.main

import android.view.View
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call

class CollectionClickCallback(private val fragment: HomeFragment, private val clickedView: View) :
    KNetCallback<BaseBean<BaseBean<String>>>() {
    override fun onSuccess(call: Call, result: BaseBean<BaseBean<String>>) {
        // Any nonzero value becomes 0, and 0 becomes 1.
        fragment.iscollection = if (fragment.iscollection == 0) 1 else 0
        fragment.viewBinding.inMainMapStationDetail.ivFraMainMapStationDetailInfoCollection.setImageResource(
            if (fragment.iscollection == 1) R.mipmap.collection else R.mipmap.collection_un
        )
        showToast(result.data.msg)
    }

    override fun onComplete(call: Call, e: Throwable?) {
        super.onComplete(call, e)
        clickedView.isClickable = true
    }
}
