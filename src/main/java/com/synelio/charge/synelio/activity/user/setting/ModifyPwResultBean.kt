/*
 * Result type whose arrival makes the password-change screen finish.
 */
package com.synelio.charge.synelio.activity.user.setting

class ModifyPwResultBean(casual: String) {
    var casual: String = ""

    init {
        this.casual = casual
    }
}
