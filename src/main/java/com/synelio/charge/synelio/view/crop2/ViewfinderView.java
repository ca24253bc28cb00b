/*
 * Shows a rectangular crop frame over a centred image area and shades everything outside it,
 * letting touch drags resize one side of the frame or slide the whole frame. setBitmap has to be
 * called before anything appears: it stores the bitmap size, places imageRect in the middle of the
 * screen dimensions captured in the constructor and makes cropRect equal to it. Touch events
 * change cropRect and request a redraw, and getClipScale reports how much of the bitmap each side
 * of the frame cuts off, as fractions.
 */
package com.synelio.charge.synelio.view.crop2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderView extends View {
    /**
     * True only after an ACTION_DOWN inside the frame or within its 10 px margin; otherwise
     * ACTION_MOVE leaves the frame untouched.
     */
    private boolean isTouchInside = false; // 触摸是否在裁剪框附近
    /**
     * Set on ACTION_DOWN and cleared only on ACTION_UP or ACTION_CANCEL; if more than one is set,
     * ACTION_MOVE honours left, then right, then top, then bottom.
     */
    private boolean isDraggingLeft = false;
    private boolean isDraggingTop = false;
    private boolean isDraggingRight = false;
    private boolean isDraggingBottom = false;

    private Paint borderPaint;
    private  Paint handlePaint;

    private Rect cropRect; // 裁剪框的矩形信息
    /**
     * Frame size used when the whole frame slides, so it keeps its dimensions; initialised to the
     * bitmap size and updated whenever an edge is dragged.
     */
    private int cropWidth; // 裁剪框宽度
    private int cropHeight; // 裁剪框高度

    private int lastTouchX; // 记录上一次触摸的X坐标
    private int lastTouchY; // 记录上一次触摸的Y坐标

    private Bitmap bitmap; // 要裁剪的图片
    /**
     * Screen dimensions, not this view's measured size, bound the shading and centre the image.
     */
    private int viewWidth; // 屏幕宽度
    private int viewHeight; // 屏幕高度
    /**
     * Where the bitmap lies at one screen pixel per bitmap pixel; all four frame edges are held
     * inside it.
     */
    private Rect imageRect; // 图片在屏幕上的显示区域
    private int bitmapWidth; // 图片宽度
    private int bitmapHeight; // 图片高度

    /**
     * 判断触摸点是否在裁剪框附近
     *
     * @param x 触摸点的X坐标
     * @param y 触摸点的Y坐标
     * @return 触摸点是否在裁剪框附近
     */
    private boolean isNearCrop(int x, int y) {
        // A 10 px margin on each side: a frame from x 100 to 500 accepts touches from x 90 up to
        // but not including 510.
        Rect expandedCropRect = new Rect();
        expandedCropRect.left = cropRect.left - 10;
        expandedCropRect.top = cropRect.top - 10;
        expandedCropRect.right = cropRect.right + 10;
        expandedCropRect.bottom = cropRect.bottom + 10;

        if (expandedCropRect.contains(x, y)) {
            return true;
        }
        return false;
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 设置裁剪框外部遮罩的画笔
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#409BFF"));

        // 设置裁剪框四条边中点上的圆点的画笔
        handlePaint= new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);

        // 初始化裁剪框的矩形信息
        cropRect = new Rect();
        imageRect = new Rect();

        // 获取屏幕的宽度和高度
        viewWidth = ScreenUtils.getScreenSize(context)[0];
        // Reads entries 0 and 1 of the array ScreenUtils.getScreenSize returns as width and
        // height, calling it once for each.
        viewHeight = ScreenUtils.getScreenSize(context)[1];
    }

    /**
     * The list holds left, right, top and bottom trim, each as a pixel gap over bitmap width or
     * height; a 300 px tall bitmap with imageRect.bottom 700 and cropRect.bottom 640 gives a last
     * value of 60 / 300 = 0.2. Before setBitmap the float divisions are 0 by 0 and give NaN.
     */
    public List<Float> getClipScale() {
        List<Float> floatList = new ArrayList<>();
        floatList.add((cropRect.left - imageRect.left) * 1f / bitmapWidth);
        floatList.add((imageRect.right - cropRect.right) * 1f / bitmapWidth);
        floatList.add((cropRect.top - imageRect.top) * 1f / bitmapHeight);
        floatList.add((imageRect.bottom - cropRect.bottom) * 1f / bitmapHeight);
        return floatList;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null) {



            // Shades the area outside the frame with four rectangles: whole-height bands left and
            // right of it, and bands above and below it spanning only its width. The bitmap is not
            // painted by this view.
            canvas.drawRect(0, 0, cropRect.left, viewHeight, borderPaint);
            canvas.drawRect(cropRect.left, 0, cropRect.right, cropRect.top, borderPaint);
            canvas.drawRect(cropRect.right, 0, viewWidth, viewHeight, borderPaint);
            canvas.drawRect(cropRect.left, cropRect.bottom, cropRect.right, viewHeight, borderPaint);

            // 绘制四条边中点上的圆点
            canvas.drawCircle(cropRect.left, (cropRect.top + cropRect.bottom) / 2, 10, handlePaint);
            canvas.drawCircle(cropRect.right, (cropRect.top + cropRect.bottom) / 2, 10, handlePaint);
            canvas.drawCircle((cropRect.left + cropRect.right) / 2, cropRect.top, 10, handlePaint);
            canvas.drawCircle((cropRect.left + cropRect.right) / 2, cropRect.bottom, 10, handlePaint);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();

                // Inside the margin, each edge gets its own band test; several can match, such as
                // a touch just inside a corner, which sets both that side and that top or bottom
                // flag.
                if (isNearCrop(lastTouchX, lastTouchY)) {
                    isTouchInside = true;

                    // 判断是拖动哪一条边
                    if (lastTouchX > cropRect.left - 10 && lastTouchX < cropRect.left + 10
                            && lastTouchY > cropRect.top && lastTouchY < cropRect.bottom) {
                        isDraggingLeft = true;
                    }

                    if (lastTouchX > cropRect.right - 10 && lastTouchX < cropRect.right + 10
                            && lastTouchY > cropRect.top && lastTouchY < cropRect.bottom) {
                        isDraggingRight = true;
                    }

                    if (lastTouchX > cropRect.left && lastTouchX < cropRect.right
                            && lastTouchY > cropRect.top - 10 && lastTouchY < cropRect.top + 10) {
                        isDraggingTop = true;
                    }

                    if (lastTouchX > cropRect.left && lastTouchX < cropRect.right
                            && lastTouchY > cropRect.bottom - 10 && lastTouchY < cropRect.bottom + 10) {
                        isDraggingBottom = true;
                    }
                } else {
                    isTouchInside = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves from a gesture that started outside the frame are swallowed without
                // effect.
                if (!isTouchInside) {
                    return true;
                }

                int currentTouchX = (int) event.getX();
                int currentTouchY = (int) event.getY();

                // Only the selected edge moves by the finger's change on its axis; it is clamped
                // to imageRect and the method returns, so one edge changes per event.
                if (isDraggingLeft) {
                    cropRect.left += currentTouchX - lastTouchX;
                    if (cropRect.left <= imageRect.left) {
                        cropRect.left = imageRect.left;
                    }
                    // Left cannot pass right, so the frame may collapse to zero width but not
                    // invert; the new width is saved for sliding.
                    cropRect.left = Math.min(cropRect.left, cropRect.right);
                    cropWidth = cropRect.right - cropRect.left;
                    lastTouchX = currentTouchX;
                    invalidate();
                    return true;
                }

                if (isDraggingRight) {
                    cropRect.right += currentTouchX - lastTouchX;
                    if (cropRect.right >= imageRect.right) {
                        cropRect.right = imageRect.right;
                    }
                    cropRect.right = Math.max(cropRect.right, cropRect.left);
                    cropWidth = cropRect.right - cropRect.left;
                    lastTouchX = currentTouchX;
                    invalidate();
                    return true;
                }

                if (isDraggingTop) {
                    cropRect.top += currentTouchY - lastTouchY;
                    if (cropRect.top <= imageRect.top) {
                        cropRect.top = imageRect.top;
                    }
                    cropRect.top = Math.min(cropRect.top, cropRect.bottom);
                    cropHeight = cropRect.bottom - cropRect.top;
                    lastTouchY = currentTouchY;
                    invalidate();
                    return true;
                }

                if (isDraggingBottom) {
                    cropRect.bottom += currentTouchY - lastTouchY;
                    if (cropRect.bottom >= imageRect.bottom) {
                        cropRect.bottom = imageRect.bottom;
                    }
                    cropRect.bottom = Math.max(cropRect.bottom, cropRect.top);
                    cropHeight = cropRect.bottom - cropRect.top;
                    lastTouchY = currentTouchY;
                    invalidate();
                    return true;
                }

                // 移动裁剪框
                cropRect.left += (currentTouchX - lastTouchX);
                cropRect.right += (currentTouchX - lastTouchX);
                cropRect.top += (currentTouchY - lastTouchY);
                cropRect.bottom += (currentTouchY - lastTouchY);

                if (cropRect.left <= imageRect.left) {
                    cropRect.left = imageRect.left;
                    cropRect.right = imageRect.left + cropWidth;
                }
                if (cropRect.right >= imageRect.right) {
                    cropRect.left = imageRect.right - cropWidth;
                    cropRect.right = imageRect.right;
                }
                if (cropRect.top <= imageRect.top) {
                    cropRect.top = imageRect.top;
                    cropRect.bottom = imageRect.top + cropHeight;
                }
                if (cropRect.bottom >= imageRect.bottom) {
                    cropRect.top = imageRect.bottom - cropHeight;
                    cropRect.bottom = imageRect.bottom;
                }

                // Updating both last positions only after clamping makes the next delta relative
                // to this event.
                lastTouchX = currentTouchX;
                lastTouchY = currentTouchY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any edge drag; isTouchInside stays as is until the next ACTION_DOWN.
                isDraggingLeft = false;
                isDraggingTop = false;
                isDraggingRight = false;
                isDraggingBottom = false;
                break;
        }

        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Throws when the bitmap is null.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        cropWidth = bitmapWidth;
        cropHeight = bitmapHeight;

        // Integer centring: a 900 px tall bitmap on a 1920 px screen gives top 510 and bottom
        // 1410; a bitmap larger than the screen gets a negative offset.
        int left = (viewWidth - bitmapWidth) / 2;
        int right = left + bitmapWidth;
        int top = (viewHeight - bitmapHeight) / 2;
        int bottom = top + bitmapHeight;

        imageRect.left = left;
        imageRect.right = right;
        imageRect.top = top;
        imageRect.bottom = bottom;
        // The frame starts as the whole image, discarding any earlier frame each time a bitmap is
        // set.
        cropRect.left = left;
        cropRect.right = right;
        cropRect.top = top;
        cropRect.bottom = bottom;

        invalidate();
    }

}
