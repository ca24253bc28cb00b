package com.mo.lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.xuexiang.xutil.XUtil

/**
 * Key-value storage kept across launches, in the application's SharedPreferences file
 * "mmkv.default" (through the context XUtil holds from BaseApplication on, so the Application can
 * use it in onCreate). encode writes at once (commit) and says whether it was stored.
 */
object MmkvUtils {

    private val preferences: SharedPreferences
        get() = XUtil.getContext().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)

    @JvmStatic
    fun encode(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()

    @JvmStatic
    fun encode(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()

    /** The Boolean stored under key, or defaultValue when there is none. */
    @JvmStatic
    fun decode(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    /** The Boolean stored under key, or false. */
    @JvmStatic
    fun decodeBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /** The String stored under key, or null. */
    @JvmStatic
    fun decodeString(key: String): String? = preferences.getString(key, null)
}
