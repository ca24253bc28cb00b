package com.synelio.charge.synelio.modle.https

import com.drake.net.Net
import com.jeremyliao.liveeventbus.LiveEventBus
import com.synelio.charge.synelio.modle.bean.RedPointBean
import com.synelio.charge.synelio.modle.function.UserManager
import okhttp3.Call
import java.io.IOException

// 查询未读消息、红包、优惠券的小红点，结果通过 LiveEventBus 发出，未登录或失败时发送 null
fun findNewRedPoint() {
        if (UserManager.getInstance().isLogin) {
            Net.post("https://app2.charge-service.example:9100/appmobile/appv2/im/individualInfo/findNewRedPoint") {
                param("memberId", UserManager.getInstance().member)
                tag("未读消息、红包、优惠券小红点")
            }.enqueue(object : HttpCallback<RedPointBean>() {
                override fun onFailure(call: Call, e: IOException) {
                    super.onFailure(call, e)
                    LiveEventBus.get<RedPointBean>("findNewRedPoint").post(null)
                }

                override fun onSuccess(call: Call, redPointBean: RedPointBean) {
                    LiveEventBus.get<RedPointBean>("findNewRedPoint").post(redPointBean)
                }
            })
        } else {
            LiveEventBus.get<RedPointBean>("findNewRedPoint").post(null)
        }
    }
