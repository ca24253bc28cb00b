/*
 * Checks with the server whether an app update should be shown, then opens either the update
 * screen or the ad flow. When isShowUp is set, checkAppEdtion is called, and onSuccess either
 * starts UpVersionActivity with the returned data or falls back to showAdActivity. A network error
 * and a false isShowUp also lead to showAdActivity, so every path ends on one of the two screens.
 */
package com.synelio.charge.synelio.main

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkAppEdtion
import com.synelio.charge.synelio.modle.view.dialog.isShowUp
import okhttp3.Call
import java.io.IOException

/**
 * This matches on substrings of the fully qualified class name, so any activity whose name merely
 * contains one of these four strings also counts.
 */
fun isCanShowUpOrAd(activity: Activity): Boolean {
    val className = activity.componentName.className
    return className.contains("ZxingActivity")
            || className.contains("MainActivity")
            || className.contains("SearchActivity")
            || className.contains("NearStationActivity")
}


fun showUpVersionActivty(){
    if (isShowUp){
        checkAppEdtion(true, object : KNetCallback<BaseBean<CheckAppEdtionBean>>(){
            override fun onComplete(call: Call, e: Throwable?) {
                super.onComplete(call, e)
            }

            override fun onError(call: Call, e: IOException) {
                super.onError(call, e)
                showAdActivity()
            }

            override fun onSuccess(call: Call, result: BaseBean<CheckAppEdtionBean>) {
                // Only an isNew of exactly "0" opens the update screen, and the whole data bean
                // travels under the key "extra". Any other value goes to the ad flow.
                if (result.data.isNew == "0"){
                    x().startActivity(
                        Intent(
                            x(),
                            UpVersionActivity::class.java
                        ).putExtras(bundleOf("extra" to result.data))
                    )
                }else{
                    showAdActivity()
                }
            }
        })
    }else{
        // In this case no version request is made at all.
        showAdActivity()
    }
}
