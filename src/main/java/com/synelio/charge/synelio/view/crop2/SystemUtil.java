/*
 * Reads the screen size in pixels and works out a smaller width and height that a bitmap can be
 * shown at on this screen.
 */
package com.synelio.charge.synelio.view.crop2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class SystemUtil {

    /**
     * 获取屏幕分辨率
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // The new DisplayMetrics is replaced by the one from the resources, so only that object's
        // values are returned.
        dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new int[]{screenWidth, screenHeight};
    }

    /**
     * 获得适应屏幕的宽高，用于更改压缩后的图片大小适应屏幕
     */
    public static int[] getThumbSize(Context context, Bitmap src) {
        int[] size = new int[2];
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int screenW = SystemUtil.getScreenSize(context)[0];
        int screenH = SystemUtil.getScreenSize(context)[1];
        float rate = 1.0f;
        // The loop runs while the width is at least the screen width or the height is more than
        // 80% of the screen height.
        while (srcW >= screenW || srcH > screenH * 0.8) {
            // When width is at least height, the width is set to a fraction of the screen width
            // and the height keeps its aspect ratio. For example, on a 1080x1920 screen a
            // 2160x1440 bitmap becomes 1080x720, and then 972x648 on the next pass.
            if (srcW >= srcH) {
                float newW = screenW * rate;
                srcH = (int) (newW / srcW * srcH);
                srcW = (int) newW;
            } else {
                float newH = screenH * rate;
                srcW = (int) (newH / srcH * srcW);
                srcH = (int) newH;
            }
            // Each pass scales from the screen size, not from the previous result, so only the
            // shrinking rate makes the result smaller.
            rate = rate - 0.1f;
        }
        size[0] = srcW;
        size[1] = srcH;
        return size;
    }

}
