/*
 * Drives a verification-code button: each tick disables the TextView and shows the remaining
 * seconds, and finishing re-enables it with its send label.
 */
package com.libs.utils.task;

import android.widget.TextView;

/**
 * 功能介绍:  倒计时，再点击验证码得时候使用
 */
public class KCountDownTimer2 extends KCountDownTimer {

    public KCountDownTimer2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    private TextView textView = null;

    @Override
    public void onFinish() {
        super.onFinish();
        textView.setEnabled(true);
        textView.setText("发送验证码");
    }

    @Override
    protected void onTicks(long millisUntilFinished, int time) {
        if (textView.isEnabled()) {
            textView.setEnabled(false);
        }
        textView.setText("验证码(" + time + ")");
    }

    /**
     * Call this before the timer starts, because onTicks and onFinish use the view without
     * checking it.
     */
    public KCountDownTimer2 setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }
}
