/*
 * Draws a coloured mask around a rectangular crop region and lets the user resize it by dragging
 * one edge, or move it by dragging anywhere else on it, within the area where the bitmap sits.
 * setBitmap must run first: it records the bitmap size, centres imageRect in the screen size read
 * at construction and resets cropRect to cover it, and until then onDraw draws nothing.
 * onTouchEvent picks an edge on ACTION_DOWN, updates cropRect on each ACTION_MOVE and redraws.
 * getClipScale turns the final cropRect into the fraction of the bitmap trimmed from each side.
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

public final class CropView extends View {
    /**
     * Set on ACTION_DOWN when the touch lies inside the crop box or within 10 px of it; while
     * false, ACTION_MOVE events are consumed without changing the box.
     */
    private boolean isTouchInside = false; // 触摸是否在裁剪框附近
    /**
     * The edge flags are only set on ACTION_DOWN and only cleared on ACTION_UP or ACTION_CANCEL;
     * several can be true at once, and ACTION_MOVE then acts on the first in the order left,
     * right, top, bottom.
     */
    private boolean isDraggingLeft = false;
    private boolean isDraggingTop = false;
    private boolean isDraggingRight = false;
    private boolean isDraggingBottom = false;

    private Paint borderPaint;
    private Paint handlePaint;

    private Rect cropRect; // 裁剪框的矩形信息
    /**
     * Width and height that keep the box size fixed while the whole box is moved; they start at
     * the bitmap size and are refreshed after every edge drag.
     */
    private int cropWidth; // 裁剪框宽度
    private int cropHeight; // 裁剪框高度

    private int lastTouchX; // 记录上一次触摸的X坐标
    private int lastTouchY; // 记录上一次触摸的Y坐标

    private Bitmap bitmap; // 要裁剪的图片
    /**
     * Taken from the screen size rather than the measured size of this view, so the mask and the
     * centring of the image use the screen dimensions.
     */
    private int viewWidth; // 屏幕宽度
    private int viewHeight; // 屏幕高度
    /**
     * Bounds of the bitmap at its own pixel size, centred on the screen; every edge of cropRect is
     * clamped against it.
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
        // Grows the crop box by 10 px on every side; for a box (100,200)-(500,600) a touch at
        // (95,300) counts as near, while one at (85,300) does not.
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

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 设置裁剪框外部遮罩的画笔
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#409BFF"));

        // 设置裁剪框四条边中点上的圆点的画笔
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);

        // 初始化裁剪框的矩形信息
        cropRect = new Rect();
        imageRect = new Rect();

        // 获取屏幕的宽度和高度
        viewWidth = ScreenUtils.getScreenSize(context)[0];
        // The first two entries of the array from ScreenUtils.getScreenSize are read as width and
        // height, with the helper called once for each.
        viewHeight = ScreenUtils.getScreenSize(context)[1];
    }

    /**
     * Returns four fractions in the order left, right, top, bottom: the gap between each image
     * edge and the matching crop edge, divided by the bitmap width or height. With a 400 px wide
     * bitmap, imageRect.left 40 and cropRect.left 140, the first value is 100 / 400 = 0.25. Before
     * setBitmap every term is 0f / 0, which gives NaN rather than an exception.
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
            // Four rectangles cover everything outside cropRect: full-height strips to its left
            // and right, and strips above and below it between its left and right edges. The
            // bitmap itself is not drawn here.
            canvas.drawRect(0, 0, cropRect.left, viewHeight, borderPaint);
            canvas.drawRect(cropRect.left, 0, cropRect.right, cropRect.top, borderPaint);
            canvas.drawRect(cropRect.right, 0, viewWidth, viewHeight, borderPaint);
            canvas.drawRect(cropRect.left, cropRect.bottom, cropRect.right, viewHeight, borderPaint);

            // 绘制四条边中点上的圆点
            canvas.drawCircle(cropRect.left, (cropRect.top + cropRect.bottom) / 2, 10, handlePaint);
            canvas.drawCircle(cropRect.right, (cropRect.top + cropRect.bottom) / 2, 10, handlePaint);
            canvas.drawCircle((cropRect.left + cropRect.right) / 2, cropRect.top, 10, handlePaint);
            canvas.drawCircle((cropRect.left + cropRect.right) / 2, cropRect.bottom, 10, handlePaint);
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

                // Edge bands use strict comparisons, so a touch exactly at a corner of the box
                // sets no edge flag and leads to a whole-box move.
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
                // A gesture that began away from the box is consumed but ignored.
                if (!isTouchInside) {
                    return true;
                }

                int currentTouchX = (int) event.getX();
                int currentTouchY = (int) event.getY();

                // Each edge branch moves one edge by the delta on its own axis, clamps it to
                // imageRect and returns, so only one edge changes per event.
                if (isDraggingLeft) {
                    cropRect.left += currentTouchX - lastTouchX;
                    if (cropRect.left <= imageRect.left) {
                        cropRect.left = imageRect.left;
                    }
                    // Stops left from crossing right, so the width can reach 0 but not go
                    // negative; cropWidth is then updated for later whole-box moves.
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

                lastTouchX = currentTouchX;
                lastTouchY = currentTouchY;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the flags ends an edge drag; isTouchInside keeps its value until the
                // next ACTION_DOWN recomputes it.
                isDraggingLeft = false;
                isDraggingTop = false;
                isDraggingRight = false;
                isDraggingBottom = false;
                break;
        }

        // Returning true for every event keeps this view receiving the rest of each gesture.
        return true;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap throws here.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        cropWidth = bitmapWidth;
        cropHeight = bitmapHeight;

        // Centres the bitmap at its pixel size; a 600 px wide bitmap on a 1080 px screen gives
        // left 240 and right 840, and a bitmap wider than the screen gets a negative left.
        int left = (viewWidth - bitmapWidth) / 2;
        int right = left + bitmapWidth;
        int top = (viewHeight - bitmapHeight) / 2;
        int bottom = top + bitmapHeight;

        imageRect.left = left;
        imageRect.right = right;
        imageRect.top = top;
        imageRect.bottom = bottom;
        // Resets the crop box to the whole image, so an earlier crop is lost on each call.
        cropRect.left = left;
        cropRect.right = right;
        cropRect.top = top;
        cropRect.bottom = bottom;

        invalidate();
    }

}
