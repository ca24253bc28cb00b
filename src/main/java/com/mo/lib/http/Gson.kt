/*
 * Reified helpers that build a Type through an anonymous TypeToken subclass, so generic type
 * arguments survive erasure when Gson parses.
 */
package com.mo.lib.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

inline fun <reified T> Gson.fromJson1(json:String):T =
    fromJson(json,object: TypeToken<T>() {}.type)

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type


inline fun <reified T:Any> String.toJson():T{
    return Gson().fromJson<T>(this,genericType<T>())
}
