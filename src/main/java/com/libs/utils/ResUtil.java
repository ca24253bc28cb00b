package com.libs.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.libs.AppHolder;
import com.mo.lib.utils.res.DrawablesKt;

/**
 * 资源工具。颜色文本与图片交给 com.mo.lib.utils.res 的同名工具，这里只多出按资源 id 取颜色。
 */
public class ResUtil {

    /**
     * A colour text such as "#0025C2" or "#AAFFFFFF" as a colour int.
     */
    public static int getColor(String color) {
        return com.mo.lib.utils.res.ResUtil.getColor(color);
    }

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(AppHolder.app(), colorResId);
    }

    public static Drawable getDrawable(int drawableResId) {
        return DrawablesKt.getDrawable(drawableResId);
    }
}
