// Stands in for drake Net's JSONConvert (com.drake.net.convert): a NetConverter for bodies like
// {"code":"0","msg":"..."}; the subclass parses the body with parseBody.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val status = response.code
            when {
                status in 200..299 -> {
                    val body = response.body?.string() ?: return null
                    // A body that is not a JSON object, or has no code key, is parsed as it is.
                    val json = try {
                        JSONObject(body)
                    } catch (e: JSONException) {
                        return body.parseBody(succeed)
                    }
                    if (!json.has(code) || json.getString(code) == success) return body.parseBody(succeed)
                    throw ResponseException(response, json.optString(message), tag = json.getString(code))
                }
                status in 400..499 -> throw RequestParamsException(response, status.toString())
                status >= 500 -> throw ServerResponseException(response, status.toString())
                else -> throw ConvertException(response, response.body?.string())
            }
        }
    }

    abstract fun <R> String.parseBody(succeed: Type): R?
}
