/*
 * Holds a page of rolling messages with switch flags and a total, and can join the contents of all
 * rows into one text.
 */
package com.synelio.charge.synelio.modle.beankt

/**
 * 滚动车上消息 bean
 */

data class RollMessageBean(
    val cityOptSwitch: Boolean,
    val creditWxSwitch: Boolean,
    val creditAlipaySwitch: Boolean,
    var cancelSwitch: Boolean=true,
    val rows: List<Row>,
    val total: Int
) {
    data class Row(
        val content: String,
        val create_time: Long,
        val id: Int,
        val sequence: Int,
        val status: String,
        val title: String,
        val update_time: Long
    )
    //将内容拼接一个字符串
    fun getStringBuffer():StringBuffer{
        val buffer:StringBuffer= StringBuffer("")
        for (row in rows) {
            // Each content gets two trailing tabs, so contents "A" and "B" give "A\t\tB\t\t"; with
            // no rows, the buffer stays empty.
            buffer.append(row.content+"\t\t")
        }
        return buffer
    }

    /** getStringBuffer() read as a property. */
    val stringBuffer: StringBuffer
        /**
         * A new buffer is built on each read; JvmName stops this getter from clashing with
         * getStringBuffer on the JVM.
         */
        @JvmName("stringBufferValue") get() = getStringBuffer()
}
