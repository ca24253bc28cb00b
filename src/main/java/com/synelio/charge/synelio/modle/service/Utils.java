/*
 * Holds shared constants: map coordinate type names and a five-step weight table.
 */
package com.synelio.charge.synelio.modle.service;

public class Utils {

    /** 百度地图的坐标 */
    public static final String CoorType_BD09MC = "bd09";
    /** 百度地图的经纬度坐标 */
    public static final String CoorType_BD09LL = "bd09ll";
    public static final String CoorType_GCJ02 = "gcj02";

    /**
     * Values ascend from 0.1 to 0.8.
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
