package com.libs.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.libs.AppHolder;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    public static Drawable toDrawable(Bitmap bitmap) {
        return new BitmapDrawable(AppHolder.app().getResources(), bitmap);
    }

    /**
     * A copy of the bitmap with the colour laid over its opaque pixels; transparent pixels stay
     * transparent.
     */
    public static Bitmap getBitmapColorMask(Bitmap bitmap, int color) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP);
        return result;
    }
}
