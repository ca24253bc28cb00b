package com.libs.utils.colorsUtils;

import android.graphics.Color;

/**
 * Colour arithmetic.
 */
public class ColorUtils {

    /**
     * The colour seen when coverColor is laid over baseColor (source-over blending). For example an
     * opaque white base under 50 % black gives a grey of about 0xFF7F7F7F.
     */
    public static int coverColor(int baseColor, int coverColor) {
        float coverAlpha = Color.alpha(coverColor) / 255f;
        float baseAlpha = Color.alpha(baseColor) / 255f;
        float alpha = coverAlpha + baseAlpha * (1 - coverAlpha);
        if (alpha == 0f) return Color.TRANSPARENT;
        int red = blend(Color.red(baseColor), baseAlpha, Color.red(coverColor), coverAlpha, alpha);
        int green = blend(Color.green(baseColor), baseAlpha, Color.green(coverColor), coverAlpha, alpha);
        int blue = blend(Color.blue(baseColor), baseAlpha, Color.blue(coverColor), coverAlpha, alpha);
        return Color.argb(Math.round(alpha * 255), red, green, blue);
    }

    private static int blend(int base, float baseAlpha, int cover, float coverAlpha, float alpha) {
        return Math.round((cover * coverAlpha + base * baseAlpha * (1 - coverAlpha)) / alpha);
    }
}
