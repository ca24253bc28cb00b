/*
 * Parses each response body string into the requested type with the Gson instance from
 * GsonFactory.b().
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.convert.JSONConvert
import com.hjq.gson.factory.GsonFactory

import java.lang.reflect.Type

class GsonConverter : JSONConvert() {
    override fun <R> String.parseBody(succeed: Type): R? =
        GsonFactory.b().fromJson<R>(this, succeed)
}
