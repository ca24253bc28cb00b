/*
 * Serializes objects to JSON and parses JSON into objects, lists or maps, building a new Gson on
 * each call.
 */
package com.mo.lib.utils.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun Any.toJson() = Gson().toJson(this)

fun <T> String.toBean(cls: Class<T>): T {

    return Gson().fromJson(this, cls)
}

inline fun <reified T> String.toList1(): List<T> {
    // Because T is reified, the anonymous TypeToken captures the full List<T> type, so Gson builds
    // elements of type T.
    return Gson().fromJson(this, object : TypeToken<List<T>>() {

    }.type)
}

inline fun <reified T> String.GsonToMaps(): Map<String, T> {

    return Gson().fromJson(this, object : TypeToken<Map<String, T>>() {

    }.type)
}


inline fun <reified T> String.GsonToListMaps(): List<Map<String, T>> {

    return Gson().fromJson(this, object : TypeToken<List<Map<String, T>>>() {
    }.type)
}
