// Stands in for drake Net's NetCallback (com.drake.net.interfaces): an okhttp3.Callback that converts
// the response to T (read from the subclass's type argument) with the configured converter and
// reports on the main thread.
package com.drake.net.interfaces

import com.drake.net.NetConfig
import com.drake.net.response.convertResponse
import com.drake.net.utils.runMain
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.concurrent.CancellationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

abstract class NetCallback<T> : Callback {

    abstract fun onSuccess(call: Call, result: T)

    open fun onError(call: Call, e: IOException) {
        NetConfig.errorHandler().onError(e)
    }

    /**
     * Called on the main thread when the call is enqueued.
     */
    open fun onStart(request: Request) {}

    /**
     * Called last, whatever the result; e is null after onSuccess.
     */
    open fun onComplete(call: Call, e: Throwable?) {}

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call only completes, with a CancellationException.
        if (call.isCanceled()) {
            runMain { onComplete(call, CancellationException(e.message)) }
        } else {
            runMain {
                onError(call, e)
                onComplete(call, e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        val result = try {
            convertResponse(response, resultType()) as T
        } catch (e: IOException) {
            onFailure(call, e)
            return
        }
        runMain {
            onSuccess(call, result)
            onComplete(call, null)
        }
    }

    /**
     * T as the subclass chain binds it, e.g. BaseBean<String> for
     * object : KNetCallback<BaseBean<String>>() where KNetCallback<T> : NetCallback<T>.
     */
    private fun resultType(): Type {
        val bindings = HashMap<TypeVariable<*>, Type>()
        var type: Type = javaClass
        while (true) {
            val current = type
            val raw = (if (current is ParameterizedType) current.rawType else current) as Class<*>
            if (current is ParameterizedType) {
                raw.typeParameters.forEachIndexed { index, variable ->
                    val argument = current.actualTypeArguments[index]
                    bindings[variable] = if (argument is TypeVariable<*>) bindings[argument] ?: argument else argument
                }
            }
            if (raw == NetCallback::class.java) {
                return bindings[raw.typeParameters[0]] ?: Any::class.java
            }
            type = raw.genericSuperclass
        }
    }
}
