// Stands in for drake Net's NetConverter (com.drake.net.convert): turns a response into the type a
// callback asks for. The companion (DEFAULT) handles okhttp3.Response, and String and ByteArray of
// 2xx responses; for anything else it throws a ConvertException whose message names DEFAULT (the
// callers tell these apart from bodies by that word).
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {

    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed == Response::class.java) return response as R
            if (!response.isSuccessful) {
                throw ConvertException(response, "NetConverter.DEFAULT does not convert HTTP ${response.code}")
            }
            return when (succeed) {
                String::class.java -> response.body?.string() as R
                ByteArray::class.java -> response.body?.bytes() as R
                else -> throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
            }
        }
    }
}
