package com.mo.lib.utils.data

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import java.util.Locale

/**
 * 汉字转拼音（pinyin4j），小写、不带声调
 */
object PinYinUtil {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * The pinyin of every character, joined without spaces: "长沙" gives "changsha" (the first
     * reading of a character with several). Characters that are not Chinese are kept in lower
     * case.
     */
    @JvmStatic
    fun getPinYin(str: String): String {
        val builder = StringBuilder()
        for (c in str) {
            val pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format)
            if (pinyins != null && pinyins.isNotEmpty()) {
                builder.append(pinyins[0])
            } else {
                builder.append(c.lowercaseChar())
            }
        }
        return builder.toString()
    }

    /** The first letter of the pinyin of the first character: "北京" gives "b". */
    @JvmStatic
    fun getPinYinFirstLetter(str: String): String {
        if (str.isEmpty()) return ""
        val pinyin = getPinYin(str.substring(0, 1))
        return if (pinyin.isEmpty()) "" else pinyin.substring(0, 1).lowercase(Locale.getDefault())
    }
}
