/*
 * Holds app-wide settings as statics: the server base address, service phone, page size, timeouts,
 * check codes and message type codes. longitude, latitude, PHONE_NUMBER_CUSTOM_SERVICE, SIZE and
 * the code strings are not final, so any code can reassign them at runtime.
 */
package com.synelio.charge.synelio.modle.config;

/**
 * @desction：公共配置
 */
public class KConstant {

    // 服务器地址
    public static final String REALM = "http://portal.evcharge.example";
    //服务电话
    public static String PHONE_NUMBER_CUSTOM_SERVICE = "400-000-0000";
    //经纬度
    public static double longitude;
    /**
     * Starts at 0.0, like longitude, until something assigns it.
     */
    public static double latitude;
    //消息分页数
    public static int SIZE =  10;

    //充电的时候，默认使用车辆有效期规则
    public static String CAR_ATO_PAY="910010";
    //充电的时候，默认使用车辆无效期规则
    public static String CAR_ATO_PAY_UN="910020";

    public static final int isCheckNet=120;
    //版本提醒
    public static final int isCheckVersion=110;

    /**
     * 65*1000 evaluates to 65000.
     */
    static public final int CONNECT_TIMEOUT =  65*1000;

    //消息的分配前缀
    public static String TYPE_COUPON_UES_YES="880011";
    /**
     * Holds two codes, 880010 and 880014, joined by a comma, while each neighbour holds a single
     * code.
     */
    public static String TYPE_COUPON_UES_NO="880010,880014";
    public static String TYPE_COUPON_UES_INVALID="880012";
    public static String TYPE_CAR_DIAN="920020";
    public static String TYPE_CAR_YOU="920010";
    public static String TYPE_MESSAGE_SYSTEM="930010";
    public static String TYPE_MESSAGE_NOTICE="930020";
}
