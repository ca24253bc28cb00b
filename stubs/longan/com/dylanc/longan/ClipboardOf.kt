// Stand-in for Longan (com.dylanc.longan): [copyToClipboard] under its short name. In a file of its
// own, as h(CharSequence) of Clipboard.kt has the same JVM signature.
package com.dylanc.longan

fun CharSequence.h() = copyToClipboard()
