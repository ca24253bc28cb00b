/*
 * Converter that tries the library's default conversion first and handles the response itself only
 * when that throws ConvertException. For 2xx bodies it reads the status field named by code and
 * throws ResponseException with the message field when it differs from success. Otherwise, or when
 * the body has no such field, it parses the whole body with Gson. 4xx and 5xx responses become
 * request and server exceptions.
 */
package com.mo.lib.http

import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson

import java.lang.reflect.Type

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class GsonConverter2(val success: String = "0", val code: String = "code", val message: String = "msg") : NetConverter {
    override fun <R : Any?> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert(succeed, response)
        }catch (e:ConvertException){
            val status = response.code//获取http的状态码
            when (status) {
                in 200..299 -> {//服务器响应
                    //解析出第一层数据
                    val content = response.body?.string()?:return null
                    try {
                        val json = JSONObject(content)
                        val mCode = json.getString(code)
                        // Codes are compared as strings. With the default success "0", a body
                        // {"code":0} passes, while {"code":1,"msg":"x"} throws with message "x"
                        // and tag "1".
                        if (mCode != success) {
                            val msg = json.optString(message, NetConfig.app.getString(R.string.no_error_message))
                            throw ResponseException(response, msg, tag = mCode)
                        }else{
                            return content.parseBody<R>(succeed)
                        }
                    } catch (e: JSONException) {
                        //如果不是两层格式
                        return content.parseBody<R>(succeed)
                    }
                }
                in 400..499 -> {
                    throw RequestParamsException(response, status.toString())
                }
                in 500..Int.MAX_VALUE -> {
                    throw ServerResponseException(response, status.toString())
                }
                else -> {
                    throw ConvertException(response)
                }
            }
        }
    }

    fun <R : Any?> String.parseBody(succeed: Type):R?{
        return Gson().fromJson(this, succeed)
    }
}
