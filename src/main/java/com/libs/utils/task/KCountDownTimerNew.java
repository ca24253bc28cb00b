/*
 * Counts down in whole seconds on a platform timer padded by 1050 ms, optionally writing a skip
 * label with the seconds into a TextView and forwarding each tick and the finish to listeners.
 * Setters return this for chaining; a listener set after start only receives later callbacks.
 */
package com.libs.utils.task;

import android.os.CountDownTimer;
import android.widget.TextView;

@SuppressWarnings("unused")
public class KCountDownTimerNew extends CountDownTimer {
    public KCountDownTimerNew(long millisInFuture, long countDownInterval) {
        // The same padding as KCountDownTimer: 5000 ms starts near 6050 ms, so the first tick
        // reports round(6.05) - 1 = 5.
        super(millisInFuture + 1050, countDownInterval);
    }

    private TextView textView = null;
    /**
     * -1 leaves the view untouched; only 0 writes a label.
     */
    private int type = -1;
    private TickListener tickListener;
    private FinishListener finishListener;


    @Override
    public void onFinish() {
        if (textView != null) {
            switch (type) {
                case 0:
                    textView.setText("跳过");
                    break;

            }
        }
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A remaining time that rounds to zero seconds ends the count through onFinish instead of
        // reporting -1; the platform timer is cancelled so that it does not finish a second time.
        if ((int) Math.round(millisUntilFinished / 1000.0) - 1 < 0) {
            cancel();
            onFinish();
        } else {
            onTicks(millisUntilFinished, (int) Math.round(millisUntilFinished / 1000.0) - 1);
        }
    }

    /**
     * time is the rounded remaining seconds less one, and it is never negative here because onTick
     * sends negative values to onFinish.
     */
    protected void onTicks(long millisUntilFinished, int time) {
        if (textView != null) {
            switch (type) {
                case 0:
                    textView.setText("跳过" + time);
                    break;
            }
        }
        if (tickListener != null) {
            tickListener.onTickListener(millisUntilFinished, time);
        }
    }

    public KCountDownTimerNew setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public KCountDownTimerNew setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    /**
     * The view is written only when type is 0; any other type, or a null view, skips the label.
     */
    public KCountDownTimerNew setTypeAndView(int type, TextView textView) {
        this.type = type;
        this.textView = textView;
        return this;
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface TickListener {
        void onTickListener(long millisUntilFinished, int time);
    }

}
