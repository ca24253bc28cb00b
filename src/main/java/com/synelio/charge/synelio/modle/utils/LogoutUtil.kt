/*
 * Clears the signed-in user's local state and announces the logout. Stored preferences and the
 * cookie are emptied, the account fields of DbUtils's bean are blanked, all CustomsBean rows are
 * deleted, and two LiveEventBus events are posted.
 */
package com.synelio.charge.synelio.modle.utils

import com.libs.utils.dataUtil.CacheUtils.SPFUtil
import com.mo.lib.bean.JustBooleanBean
import com.mo.lib.bean.JustStringBean
import com.mo.lib.liveeventbus.LiveEventBus
import com.synelio.charge.synelio.modle.beankt.CustomsBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.function.SpfModle
import kotlin.jvm.JvmStatic
import org.litepal.LitePal

object LogoutUtil {
    @JvmStatic
    fun logOut() {
        SpfModle.getInstance().build().setBean(null).save()
        SPFUtil.remove("k_phone_num")
        SPFUtil.put("m_cookie", "")
        // Only account fields are cleared; the stored city and coordinates written by the location
        // code stay.
        val bean = DbUtils.getBean()
        bean.member = ""
        bean.phoneNum = ""
        bean.pw = ""
        bean.name = ""
        bean.email = ""
        bean.logo = ""
        bean.enterpriceName = ""
        bean.appT = ""
        bean.many = false
        bean.save()
        LitePal.deleteAll(CustomsBean::class.java)
        val justBooleanBean = JustBooleanBean(true)
        // Posted after all storage is cleared, so observers read the logged-out state.
        LiveEventBus.get("login_change").post(justBooleanBean)
        val justStringBean = JustStringBean("401")
        LiveEventBus.get("401").post(justStringBean)
    }
}
