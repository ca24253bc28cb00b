// Stand-in for IndicatorSeekBar's (warkiz) IndicatorSeekBar: Android's SeekBar (0 to 100) that tells
// an OnSeekChangeListener of the user's moves and can be locked against them.
package com.warkiz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    private boolean userSeekAble = true;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds to a whole number, since this SeekBar holds only integers (2.6 becomes 3); the
     * library's bar can keep a fractional progress.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /** Whether the user can move the bar. */
    public void setUserSeekAble(boolean userSeekAble) {
        this.userSeekAble = userSeekAble;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onSeeking(new SeekParams(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return userSeekAble && super.onTouchEvent(event);
    }
}
