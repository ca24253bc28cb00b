/*
 * Shared constants: time multipliers in milliseconds, size unit codes, media action codes and
 * aspect tags.
 */
package com.mo.lib.constans

const val MULTIPLE_MSEC = 1;
const val MULTIPLE_SEC = 1000 * MULTIPLE_MSEC;
const val MULTIPLE_MIN = 60 * MULTIPLE_SEC;
const val MULTIPLE_HOUR = 60 * MULTIPLE_MIN;
/**
 * Each multiplier builds on the one before it, so MULTIPLE_DAY is 24*60*60*1000 = 86,400,000 ms.
 */
const val MULTIPLE_DAY = 24 * MULTIPLE_HOUR;


const val TYPE_BYTE = 0;
const val TYPE_KB = 1;
const val TYPE_MB = 2;
const val TYPE_GB = 3;


const val MEDIA_TAKE_PIC =1; //拍摄图片
const val MEDIA_TAKE_VIDEO = 3;//拍摄视频
const val MEDIA_CHOOSE_PIC = 2;//选择图片
const val MEDIA_CHOOSE_VIDEO = 4;//选择视频
const val MEDIA_TAKE_SOUND = 5;//录音

const val AOP_TAG_NET = 1;//切面编程
const val AOP_TAG_GPS = 2;
const val AOP_TAG_GPS_DIALOG = 3;
const val AOP_TAG_CLICK = 4;
