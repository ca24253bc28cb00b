/*
 * Wraps the platform countdown so subclasses get whole remaining seconds through onTicks.
 */
package com.libs.utils.task;

import android.os.CountDownTimer;

/**
 * 功能介绍:  优化CountDownTimer
 */
public abstract class KCountDownTimer extends CountDownTimer {
    public KCountDownTimer(long millisInFuture, long countDownInterval) {
        // Padding lets the first tick show the full count: 3000 ms starts near 4050 ms, and
        // round(4.05) - 1 gives 3.
        super(millisInFuture + 1050, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if ((int) Math.round(millisUntilFinished / 1000.0) - 1 < 0) {
            cancel();
            onFinish();
        } else {
            onTicks(millisUntilFinished, (int) Math.round(millisUntilFinished / 1000.0) - 1);
        }
    }

    protected abstract void onTicks(long millisUntilFinished, int time);

    @Override
    public void onFinish() {
    }
}
