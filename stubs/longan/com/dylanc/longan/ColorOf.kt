// Stand-in for Longan (com.dylanc.longan): [parseColor] as an extension. In a file of its own, as
// n(String) of Colors.kt has the same JVM signature.
package com.dylanc.longan

fun String.n(): Int = parseColor(this)
