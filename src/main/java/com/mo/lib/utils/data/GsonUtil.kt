package com.mo.lib.utils.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Each call builds a default Gson, which omits null fields.
 */
fun Any.toJson() = Gson().toJson(this)

fun <T> String.toBean(cls: Class<T>): T {

    // Empty input returns null; malformed JSON throws JsonSyntaxException.
    return Gson().fromJson(this, cls)
}

fun <T> String.toList1(): List<T> {
    return Gson().fromJson(this, object : TypeToken<List<T>>() {

    }.type)
}

fun <T> String.GsonToMaps(): Map<String, T> {

    return Gson().fromJson(this, object : TypeToken<Map<String, T>>() {

    }.type)
}


fun <T> String.GsonToListMaps(): List<Map<String, T>> {

    return Gson().fromJson(this, object : TypeToken<List<Map<String, T>>>() {
    }.type)
}
