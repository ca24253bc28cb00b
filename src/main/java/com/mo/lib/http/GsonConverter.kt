/*
 * Net converter that parses response bodies into the requested type with one shared Gson, and
 * serializes objects back to JSON.
 */
package com.mo.lib.http

import com.drake.net.convert.JSONConvert
import com.google.gson.Gson

import java.lang.reflect.Type

class GsonConverter : JSONConvert() {

    private val gson = Gson()

    override fun <R> String.parseBody(succeed: Type): R? {
        return gson.fromJson<R>(this, succeed)
    }

    fun toJson(obj: Any?): String? {
        return gson.toJson(obj)
    }
}
