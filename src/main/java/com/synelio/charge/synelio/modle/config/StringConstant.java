/*
 * Holds two public static, reassignable greeting texts for the login and registration screens.
 */
package com.synelio.charge.synelio.modle.config;

public class StringConstant {

    public static String welcomeLogin="欢迎登录星河充电";
    public static String welcomeRegist="欢迎注册星河充电";

}
