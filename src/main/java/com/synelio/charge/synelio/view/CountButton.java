/*
 * A button that runs a verification-code countdown. start() disables it and schedules a Timer task
 * that fires at once and then every second. Each tick posts a message to a Handler that relabels
 * the button with the remaining seconds and subtracts one second. When the remaining time drops
 * below zero, the handler notifies the listener, re-enables the button, shows finishText and
 * discards the timer. Clicks reach a caller-supplied listener through the button's own onClick,
 * and detaching from the window stops everything and restores the idle state.
 */
package com.synelio.charge.synelio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class CountButton extends Button implements View.OnClickListener {

    private OnTimerCountDownListener onTimerCountDownListener;

    private View.OnClickListener onClickListener;

    private Timer timer;

    private TimerTask task;

    private long defaultTime = 60 * 1000;

    private long time = 60 * 1000;

    private String defaultText = "获取验证码";

    private String finishText = "获取验证码";

    public CountButton(Context context) {
        super(context);
        initView();
    }


    public CountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



    public CountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface OnTimerCountDownListener {
        void onCountDownFinish();
    }

    private void clearTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Timer ticks run on a background thread, so label and clickability changes go through this
     * Handler, bound to the looper of the thread that builds the view. With the 60000 ms default
     * the label counts from 60 down to 0 over 61 ticks; the tick showing 0 leaves time at -1000,
     * which ends the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setText("验证码(" + time / 1000 + ")");
            time -= 1000;
            if (time<0) {
                if (onTimerCountDownListener != null) {
                    onTimerCountDownListener.onCountDownFinish();
                }
                setClickable(true);
                setText(finishText);
                clearTimer();
                // This resets time for the next start(). setDefaultTime also sets time directly
                // when no countdown is running.
                time = defaultTime;
            }
        }

    } ;


    private void initTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    private void initView() {
        // Text set in the layout, trimmed, replaces the built-in default label.
        if (!TextUtils.isEmpty(getText())) {
            defaultText = getText().toString().trim();
        }
        setText(defaultText);

        // Because this is a CountButton, the override below hands it to the framework, so every
        // click comes to onClick.
        setOnClickListener(this);
    }

    public Long getTime() {
        return time;
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        // Ticks already queued would still relabel the button after the timer is cancelled, so
        // pending messages are dropped too.
        handler.removeCallbacksAndMessages(null);
        time = defaultTime;
        setClickable(true);
        setText(finishText);
        super.onDetachedFromWindow();
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setDefaultTime(long defaultTime) {
        this.defaultTime = defaultTime;
        if (timer == null) {
            this.time = defaultTime;
        }
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener instanceof CountButton) {
            super.setOnClickListener(onClickListener);
        } else {
            this.onClickListener = onClickListener;
        }
    }

    public void setOnTimerCountDownListener(OnTimerCountDownListener onTimerCountDownListener) {
        this.onTimerCountDownListener = onTimerCountDownListener;
    }

    public void start() {
        initTimer();
        setClickable(false);
        // A delay of 0 shows the full starting value at once instead of after one second.
        timer.schedule(task, 0, 1000);
    }
}
