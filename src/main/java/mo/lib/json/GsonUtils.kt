package mo.lib.json

import com.hjq.gson.factory.GsonFactory

/**
 * Gson helpers of the older screens, on the app's shared Gson.
 */
object GsonUtils {

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = GsonFactory.getSingletonGson().fromJson(json, type)
}
