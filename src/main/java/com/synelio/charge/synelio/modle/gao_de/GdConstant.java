/*
 * Shared last-known latitude, longitude and city, read as a fallback start point.
 */
package com.synelio.charge.synelio.modle.gao_de;

public class GdConstant {

    //定位：
    public static double latitude;//纬度
    public static double longitude;//经度
    public static String CITY = "";

}
