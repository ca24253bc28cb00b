// Stand-in for XUtil (com.xuexiang.xutil.resource.ResUtils): drawables of the app.
package com.xuexiang.xutil.resource;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {

    private ResUtils() {
    }

    /** getDrawable(int). */
    public static Drawable g(int resId) {
        return ContextCompat.getDrawable(XUtil.getContext(), resId);
    }
}
