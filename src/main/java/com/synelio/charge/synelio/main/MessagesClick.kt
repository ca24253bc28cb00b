/*
 * Click handler that starts MessagesActivity, attaching an empty bundle as extras.
 */
package com.synelio.charge.synelio.main

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.longan.x
import com.synelio.charge.synelio.activity.user.message.MessagesActivity

object MessagesClick : (View) -> Unit {
    override fun invoke(v: View) {
        val bundle = bundleOf()
        // The context comes from x(), not from the clicked view v.
        val context = x()
        context.startActivity(
            Intent(
                context,
                MessagesActivity::class.java
            ).putExtras(bundle)
        )
    }
}
