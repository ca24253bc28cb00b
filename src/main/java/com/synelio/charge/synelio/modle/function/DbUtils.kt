package com.synelio.charge.synelio.modle.function

import com.synelio.charge.synelio.modle.DbBean

import org.litepal.LitePal

object DbUtils {

    //获取用户信息
    @JvmStatic
    fun getBean(): DbBean {
        // Never returns null. With no stored row, a new unsaved DbBean comes back.
        return if (LitePal.findFirst(DbBean::class.java) == null) DbBean() else LitePal.findFirst(DbBean::class.java)
    }

    /** The same stored user as getBean(), read as a property. */
    @JvmStatic
    val bean: DbBean
        @JvmName("bean") get() = getBean()
}
