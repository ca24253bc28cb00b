// Stand-in for KingKeyboard's (Jenly) KingKeyboardView: Android's KeyboardView drawing its keys
// with the backgrounds, text and icons of a Config.
package com.king.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * Draws every key of the attached Keyboard itself, without calling KeyboardView's drawing. Each
 * key gets the Config background, or the special background for negative codes when one is set. It
 * then gets an icon, where the delete and cancel replacements come before the key's own icon,
 * shrunk to at most the key's size and centred. Without an icon, the label is centred in the
 * Config's text size and colour. Previews are off, the text size starts at 18 scaled pixels, and
 * setConfig redraws all keys.
 */
public class KingKeyboardView extends KeyboardView {

    /** How the keys look. */
    public static class Config {

        private int keyTextSize;
        private int keyTextColor = Color.BLACK;
        private Drawable keyBackground;
        private Drawable specialKeyBackground;
        private Drawable deleteDrawable;
        private Drawable cancelDrawable;

        /** In pixels. */
        public int getKeyTextSize() {
            return keyTextSize;
        }

        public void setKeyTextSize(int keyTextSize) {
            this.keyTextSize = keyTextSize;
        }

        public int getKeyTextColor() {
            return keyTextColor;
        }

        public void setKeyTextColor(int keyTextColor) {
            this.keyTextColor = keyTextColor;
        }

        public Drawable getKeyBackground() {
            return keyBackground;
        }

        public void setKeyBackground(Drawable keyBackground) {
            this.keyBackground = keyBackground;
        }

        /** The background of the keys with negative codes (delete, cancel, switch, ...). */
        public Drawable getSpecialKeyBackground() {
            return specialKeyBackground;
        }

        public void setSpecialKeyBackground(Drawable specialKeyBackground) {
            this.specialKeyBackground = specialKeyBackground;
        }

        public Drawable getDeleteDrawable() {
            return deleteDrawable;
        }

        public void setDeleteDrawable(Drawable deleteDrawable) {
            this.deleteDrawable = deleteDrawable;
        }

        public Drawable getCancelDrawable() {
            return cancelDrawable;
        }

        public void setCancelDrawable(Drawable cancelDrawable) {
            this.cancelDrawable = cancelDrawable;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Config config = new Config();

    public KingKeyboardView(Context context) {
        this(context, null);
    }

    public KingKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPreviewEnabled(false);
        paint.setTextAlign(Paint.Align.CENTER);
        config.setKeyTextSize((int) (18 * context.getResources().getDisplayMetrics().scaledDensity));
    }

    Config getConfig() {
        return config;
    }

    void setConfig(Config config) {
        this.config = config;
        invalidateAllKeys();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        paint.setTextSize(config.keyTextSize);
        paint.setColor(config.keyTextColor);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (Keyboard.Key key : keyboard.getKeys()) {
            int code = key.codes.length > 0 ? key.codes[0] : 0;
            Drawable background = code < 0 && config.specialKeyBackground != null
                    ? config.specialKeyBackground : config.keyBackground;
            if (background != null) {
                background.setState(key.getCurrentDrawableState());
                background.setBounds(left + key.x, top + key.y, left + key.x + key.width, top + key.y + key.height);
                background.draw(canvas);
            }
            Drawable icon = code == Keyboard.KEYCODE_DELETE && config.deleteDrawable != null ? config.deleteDrawable
                    : code == Keyboard.KEYCODE_CANCEL && config.cancelDrawable != null ? config.cancelDrawable
                    : key.icon;
            float centerX = left + key.x + key.width / 2f;
            float centerY = top + key.y + key.height / 2f;
            if (icon != null) {
                int width = Math.min(icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : key.width, key.width);
                int height = Math.min(icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : key.height, key.height);
                icon.setBounds((int) (centerX - width / 2f), (int) (centerY - height / 2f),
                        (int) (centerX + width / 2f), (int) (centerY + height / 2f));
                icon.draw(canvas);
            } else if (key.label != null) {
                canvas.drawText(key.label.toString(), centerX, centerY - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
