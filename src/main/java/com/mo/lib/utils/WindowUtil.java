/*
 * Shapes windows through WindowManager.LayoutParams. setWindowAttribute and setParams copy caller
 * or theme values into the current activity window's attributes and write them back. creatWindow
 * prepares parameters for a separate overlay strip and hands them, with the WindowManager, to a
 * callback without adding any view.
 */
package com.mo.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.xuexiang.xutil.display.ScreenUtils;

public class WindowUtil {

    public static Window getWindow(Activity activity){
        Window window=activity.getWindow();
        return window;
    }


    public static WindowManager getWindowManager(Activity activity){
        WindowManager windowManager=getWindow(activity).getWindowManager();
        return windowManager;
    }

    /**
     * Changes to the params object take effect only after setAttributes. alpha is unboxed, so a
     * null alpha throws NullPointerException. width and height take pixel sizes or the
     * LayoutParams constants.
     */
    public static void setWindowAttribute(Activity activity,int resId,int height,int width,int gravity,int x,int y,Float alpha){

        Window window=getWindow(activity);
        window.setBackgroundDrawableResource(resId);
        //获取这个窗体的参数
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置高度
        params.height = height;
        //设置宽度
        params.width = width;
        //设置位置
        params.gravity = gravity;
        //设置相对于资源的x坐标
        params.x =x;
        //设置相对于资源的y坐标
        params.y =y;
        //设置透明度
        params.alpha = alpha;
        //将这些设置应用到winow
        window.setAttributes(params);
    }

    /**
     * 设置窗口
     * @param activity
     */
    public static void setParams(Activity activity) {
        android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // 竖屏时根据主题设置窗口宽度
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int[] attrs = new int[] { android.R.attr.layout_width };
            TypedArray typedArray = activity.obtainStyledAttributes(attrs);
            try {
                params.width = typedArray.getLayoutDimension(0, WindowManager.LayoutParams.FILL_PARENT);
            } finally {
                typedArray.recycle();
            }
        }
        activity.getWindow().setAttributes(params);
    }

    public static void creatWindow(Activity activity, int y, WindowManafeCallBack windowManafeCallBack) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Nothing is added here; the callback must pass these params to addView itself.
        // FLAG_NOT_FOCUSABLE sends key input to the windows behind. LEFT|TOP gravity makes x and y
        // offsets from the top-left corner, so y is the strip's distance from the top in pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION
                : WindowManager.LayoutParams.TYPE_TOAST;  //Toast 类型窗口
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; //不能抢占聚焦点
        params.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗口至左上角
        //以屏幕左上角为原点，设置x、y初始值
        params.x = 0;
        params.y = y;
        //设置悬浮窗口像素格式及长宽数据
        params.format = PixelFormat.RGBA_8888;
        params.width = ScreenUtils.p();
        // Height is a fixed 98 pixels, not scaled by density.
        params.height = 98;
        windowManafeCallBack.back(wm, params);
    }


    public interface WindowManafeCallBack {

        void back(WindowManager wm, WindowManager.LayoutParams params);
    }


}
