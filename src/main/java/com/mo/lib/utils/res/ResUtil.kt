package com.mo.lib.utils.res

import android.content.Context
import android.graphics.Color

/**
 * 资源工具
 */
object ResUtil {

    /** A colour string such as "#0025C2" or "#AAFFFFFF" as a colour int. */
    @JvmStatic
    fun getColor(color: String): Int = Color.parseColor(color)

    /** The whole text of an asset file, read as UTF-8; null when it cannot be read. */
    @JvmStatic
    fun getAssetsString(context: Context, fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: java.io.IOException) {
            null
        }
}
