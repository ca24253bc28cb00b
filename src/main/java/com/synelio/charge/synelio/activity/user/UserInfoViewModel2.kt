/*
 * Loads the member profile through findByIdNew and copies phone number, name, logo and email into
 * the locally saved DbBean. It then publishes the results to the view model's data holders, which
 * are keyed by bean class. The loading type is set to 0 before the request and to 1 only when a
 * success arrives. Observers get a display-name string, masked in some cases, and the full member
 * data.
 */
package com.synelio.charge.synelio.activity.user

import com.mo.lib.BaseViewModel
import com.mo.lib.utils.data.hideString
import com.mo.lib.bean.JustStringBean
import com.synelio.charge.synelio.modle.DbBean
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPhoneNumber
import com.synelio.charge.synelio.modle.https.findByIdNew
import okhttp3.Call

class UserInfoViewModel2 : BaseViewModel() {

    /**
     * Each call sends a new request.
     */
    fun getUserInfo() {
            setLoadingType(0)
            findByIdNew(object : KNetCallback<MemberInfo>() {
                override fun onSuccess(call: Call, memberInfo: MemberInfo) {
                    // The stored record is updated in place and saved, so later reads through
                    // DbUtils see the new profile.
                    val xbean: DbBean = DbUtils.getBean()
                    xbean.phoneNum = memberInfo.data.phoneNum
                    xbean.name = memberInfo.data.name
                    xbean.logo = memberInfo.data.logo
                    xbean.email = memberInfo.data.email
                    xbean.save()
                    setLoadingType(1)
                    // The name is checked with checkPhoneNumber. When it reports type 1, the
                    // published string is hideString(name, 4, 4); any other type publishes the
                    // name unchanged.
                    checkPhoneNumber(memberInfo.data.name) { type ->
                        getData(JustStringBean::class.java).value = JustStringBean(
                            if (type == 1) {
                                hideString(memberInfo.data.name, 4, 4)
                            } else {
                                memberInfo.data.name
                            }
                        )
                    }
                    getData(MemberInfo.DataBean::class.java).value = memberInfo.data
                }


                override fun onStatusZero(zeroMsg: String) {

                }
            })
        }
}
