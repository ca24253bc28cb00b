/*
 * Converts responses to the requested type, first through Net's default converter and then, if
 * that throws ConvertException, by branching on the HTTP status. A 2xx body whose code field
 * equals success goes to Gson through parseBody. A 2xx body with a different code becomes
 * ResponseException with the msg text. Non-2xx statuses become RequestParamsException,
 * ConvertException or ServerResponseException, which InitNet's error handler reads.
 */
package com.synelio.charge.synelio.modle.https

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.hjq.gson.factory.GsonFactory
import com.synelio.charge.synelio.R
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class JSONConvert2(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg",
) : NetConverter {


    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            if (code in 200..299) {
                val body = response.body?.string() ?: return null
                try {
                    val jsonObject = JSONObject(body)
                    // getString throws JSONException when the code key is missing, so such bodies,
                    // like bodies that are not JSON objects, skip the code check and go straight
                    // to parseBody.
                    return if (jsonObject.getString(this.code) == success) {
                        body.parseBody(response, succeed)
                    } else {
                        val errorMessage = jsonObject.optString(
                            message,
                            NetConfig.app.getString(R.string.no_error_message)
                        )
                        throw ResponseException(response, errorMessage)
                    }
                } catch (e: JSONException) {
                    // 响应体不是 JSON 对象时直接解析
                    return body.parseBody(response, succeed)
                }
            } else if (code in 400..499) {
                // The message is the bare status code, for example "401", which InitNet matches
                // against.
                throw RequestParamsException(response, code.toString())
            } else if (code < 500) {
                throw ConvertException(response, response.body?.string())
            } else {
                throw ServerResponseException(response, code.toString())
            }
        }
    }


    fun <R> String.parseBody(response: Response, succeed: Type): R? {
        val jsonObject = try {
            JSONObject(this)
        } catch (e: JSONException) {
            return GsonFactory.getSingletonGson().fromJson<R>(this, succeed)
        }
        // optInt returns 0 for a missing or non-numeric status as well. So any JSON object without
        // a nonzero status is thrown as a ConvertException carrying the whole body, which the
        // error handlers then parse.
        return if (jsonObject.optInt("status") == 0) {
            throw ConvertException(response, this)
        } else {
            return GsonFactory.getSingletonGson().fromJson<R>(this, succeed)
        }


    }

}
