/*
 * Queues dialogs in one map shared by every instance and keyed by priority, where a smaller key
 * wins. show always registers the dialog but displays it only when no smaller key is present, and
 * dismiss shows the smallest remaining one. With keys 5 and 9, the 9 dialog waits until the 5
 * dialog is dismissed.
 */
package com.mo.lib.ui.dialog

import android.app.Activity
import androidx.annotation.LayoutRes
import com.dylanc.longan.x
import com.xuexiang.xutil.data.DateUtils

/**
 *  支持多个 弹框
 * */
abstract class BaseMultipleDialog(
    @LayoutRes layoutId: Int,
    activity: Activity = x()
) : BaseDialog(layoutId,activity) {

    private var priority: Long = DateUtils.A()

    // A smaller key means a higher priority
    private fun getHighestPriorityDialog(): Long {
        // Returned when the map is empty; no dialog has this key, so dismiss shows nothing.
        var lowest: Long = 10000000000000000
        for (key in dialogHashMap.keys) {
            if (key < lowest)
                lowest = key
        }
        return lowest
    }

    private fun hasHigherPriorityDialog(): Boolean {
        for (key in dialogHashMap.keys) {
            if (key < priority)
                return true
        }
        return false
    }

    fun setPriority(priority: Long = DateUtils.A()): BaseMultipleDialog {
        this.priority = priority
        return this
    }

    fun add() {
        // Dialogs with equal priority share one key, so the later one replaces the earlier.
        dialogHashMap[priority] = this
    }

    override fun dismiss() {
        super.dismiss()
        dialogHashMap.remove(priority)
        dialogHashMap[getHighestPriorityDialog()]?.let {
            if (!it.isShowing) it.show()
        }
    }

    override fun show() {
        if (!hasHigherPriorityDialog()) super.show()
        dialogHashMap[priority] = this
    }

    companion object {
        private val dialogHashMap: HashMap<Long, BaseMultipleDialog> = hashMapOf()
    }

}
