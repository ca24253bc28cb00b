/*
 * Holds the password hint texts, both stating a 6 to 16 character letter-and-digit rule.
 */
package com.synelio.charge.synelio.modle.config;

public class TipsConstants {
    //    输入密码提示
    public   static final String PW_ERRO="密码应为6-16位字母与数字组合字符";
    //    确认密码提示
    public   static final String PW_ERRO2="确认密码应为6-16位字母与数字组合字符";

}
