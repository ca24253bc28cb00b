/*
 * Keep-alive service callbacks that only write a KLog line when the service starts working or
 * stops.
 */
package com.mo.lib.keeplive

import com.mo.lib.keeplive.config.KeepLiveService
import com.mo.lib.utils.KLog

class KKeepLiveService : KeepLiveService {

    //监听运行状态
    override fun onWorking() {
        KLog.i("保活服务正在工作")
    }

    //监听停止
    override fun onStop() {
        KLog.i("保活服务停止")
    }
}
