package com.libs.modle.listener.receiverListener

/**
 * Network changed (NetChangeBroadcastReceiver).
 */
interface KOnNetChangeListener {
    /**
     * @param netType -1 无网络，否则为 ConnectivityManager 的网络类型（0 移动网络，1 WIFI ...）
     */
    fun onNetChange(netType: Int)
}
