package com.mo.lib.view.editview

/** 输入类型 */
enum class InputType {
    /** 密码类型 */
    PW,
    /** 账号类型 */
    ACOUNT
}
