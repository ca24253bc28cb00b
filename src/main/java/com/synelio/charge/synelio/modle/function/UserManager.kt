package com.synelio.charge.synelio.modle.function

import com.synelio.charge.synelio.modle.DbBean

/**
 * The signed-in user: the stored DbBean row, read fresh on every call (see DbUtils.getBean).
 */
object UserManager {

    @JvmStatic
    fun getInstance(): DbBean = DbUtils.getBean()

    @JvmStatic
    fun instance(): DbBean = DbUtils.getBean()

    @JvmStatic
    fun dbBean(): DbBean = DbUtils.getBean()

    @JvmStatic
    fun getUserInfo(): DbBean = DbUtils.getBean()

    val user: DbBean
        get() = DbUtils.getBean()
}

val dbBean: DbBean
    get() = DbUtils.getBean()
