package com.libs.modle.listener.receiverListener

/**
 * Screen switched on or off (LockScreenBroadcastReceiver).
 */
interface KOnLockScreenListener {
    /**
     * @param status true 亮屏，false 锁屏
     */
    fun onScreenChange(status: Boolean?)
}
