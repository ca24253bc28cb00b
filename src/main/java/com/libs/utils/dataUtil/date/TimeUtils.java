package com.libs.utils.dataUtil.date;

/**
 * Durations as text.
 */
public class TimeUtils {

    /**
     * 秒数转时长，例如 3725 -> 1小时2分5秒，125 -> 2分5秒，5 -> 5秒
     */
    public static String getDurationFromSecond(int seconds) {
        if (seconds < 0) seconds = 0;
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) return hour + "小时" + minute + "分" + second + "秒";
        if (minute > 0) return minute + "分" + second + "秒";
        return second + "秒";
    }

    /**
     * 毫秒时长转文字
     *
     * @param ms         时长（毫秒），加上 offsetMs 后小于 0 时按 0 算
     * @param showHour   true 时整小时单列，例如 2小时5分钟；false 时全部折成分钟，例如 125分钟
     * @param offsetMs   计入时长的毫秒数
     * @param showSecond 是否带上秒
     */
    public static String getTime(long ms, boolean showHour, int offsetMs, boolean showSecond) {
        long total = Math.max(0L, ms + offsetMs) / 1000L;
        long minutes = total / 60;
        StringBuilder builder = new StringBuilder();
        if (showHour && minutes >= 60) {
            builder.append(minutes / 60).append("小时");
            minutes = minutes % 60;
        }
        builder.append(minutes).append("分钟");
        if (showSecond) builder.append(total % 60).append("秒");
        return builder.toString();
    }
}
