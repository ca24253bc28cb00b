/*
 * Dismissal modes passed to a dialog's setDismissType.
 */
package com.mo.lib.ui.dialog

/**
 * 关闭方式
 */
enum class DismissType {
    /**
     * 禁止dismiss
     */
    NEVER,

    /**
     * 通过back进行dismiss
     */
    BACK,

    /**
     * 通过点击外部dismiss
     */
    OUT,

    OTHER
}
