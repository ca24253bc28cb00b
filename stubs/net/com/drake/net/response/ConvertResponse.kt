// Stands in for drake Net's convertResponse (com.drake.net.response): runs the configured converter.
package com.drake.net.response

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

/**
 * Converts the response to type with NetConfig's converter. A failure that is not an IOException
 * (JSON or Gson errors) comes out as a ConvertException without message, carrying it as cause.
 */
fun convertResponse(response: Response, type: Type): Any? {
    try {
        return NetConfig.converter.onConvert<Any?>(type, response)
    } catch (e: IOException) {
        throw e
    } catch (e: Exception) {
        throw ConvertException(response, null, e)
    }
}
