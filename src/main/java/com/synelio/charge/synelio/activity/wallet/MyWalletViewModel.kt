/*
 * Loads the wallet screen's data by starting two independent requests in getInfo: one for the
 * member record and one for invoice-manager data. Each result is written into the holder returned
 * by getData for its bean class, so observers of those holders receive the data whenever each
 * reply arrives, in no fixed order.
 */
package com.synelio.charge.synelio.activity.wallet

import com.synelio.charge.synelio.framework.TBaseViewModel
import com.synelio.charge.synelio.modle.bean.FaPiaoMangerBean
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.https.HttpCallback
import com.synelio.charge.synelio.modle.https.KKCallBack
import com.synelio.charge.synelio.modle.https.findById
import com.synelio.charge.synelio.modle.https.api.InvoiceApi2
import okhttp3.Call

class MyWalletViewModel : TBaseViewModel() {

    fun getInfo() {
        // Loading type is set to 0 before either request starts; only a failure of the member
        // request changes it, to 2.
        setLoadingType(0)
        findById(object : HttpCallback<MemberInfo>() {
            override fun onSuccess(call: Call, result: MemberInfo) {
                getData(MemberInfo::class.java).value = result
            }

            override fun onFailure(call: Call, e: Throwable?) {
                super.onFailure(call, e)
                setLoadingType(2)
            }
        })
        // 获取开票信息
        InvoiceApi2.getInvoiceManager(object : KKCallBack<FaPiaoMangerBean>() {
            override fun onSuccess1(result: FaPiaoMangerBean) {
                // Only a status of "1" publishes the bean; any other status publishes null, the
                // same as the status-0 and error paths below.
                if (result.data.status.equals("1")){
                    getData(FaPiaoMangerBean::class.java).value = result
                } else {
                    getData(FaPiaoMangerBean::class.java).value = null
                }
            }

            override fun onStatus0(data: String){
                getData(FaPiaoMangerBean::class.java).value = null
            }
            override fun onError(ex: Throwable, isOnError: Boolean) {
                super.onError(ex, isOnError)
                // Clearing to null here too means observers get null, not stale data, after a
                // failed request.
                getData(FaPiaoMangerBean::class.java).value = null
            }
        })
    }
}
