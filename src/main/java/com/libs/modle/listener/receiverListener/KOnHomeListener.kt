package com.libs.modle.listener.receiverListener

/**
 * Home or recent-apps key pressed (HomeBroadcastReceiver).
 */
interface KOnHomeListener {
    /**
     * @param status 1 Home 键，2 最近任务键，3 长按 Home 键
     */
    fun onHomeTouch(status: Int)
}
