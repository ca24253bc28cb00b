/*
 * Forwards the older share-info request unchanged to findActivityByTypeNew, handing over the
 * ResponseCallback cast unchecked to the doubly wrapped ShareInfoBean reply type that function
 * takes.
 */
package com.synelio.charge.synelio.modle.https

import com.synelio.charge.synelio.modle.bean.ShareTitleBean
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.ShareInfoBean

/**
 * 活动分享信息（旧版请求，走 findActivityByTypeNew）
 */
@Suppress("UNCHECKED_CAST")
object ShareApi {

    @JvmStatic
    fun fetchShareInfo(type: String, activityCode: String, callback: ResponseCallback<ShareTitleBean>) {
        findActivityByTypeNew(type, activityCode, callback as KNetCallback<BaseBean<BaseBean<ShareInfoBean>>>)
    }
}
