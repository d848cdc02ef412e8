package com.quanonix.ticket.common.widget.countdowntimer;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * One shared countdown (the static instance) that writes the time left into a text view as
 * "mm:ss" and calls back when it ends.
 */
public class TextCountDownTimer extends CountDownTimer {

    /**
     * Set by callers; release clears it only while it still points at this timer.
     */
    public static TextCountDownTimer instance;

    /**
     * True once the shared countdown has run out; cleared when a new one starts.
     */
    public static boolean finished;

    private TextView textView;
    private ICountDownFinishCallBack callBack;

    public TextCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // The static flag is reset by any new timer, even one never started or stored in instance.
        finished = false;
    }

    public void startWithView(TextView textView, ICountDownFinishCallBack callBack, long timeLeft) {
        this.textView = textView;
        this.callBack = callBack;
        showTime(timeLeft);
    }

    public void resumeWithCallback(ICountDownFinishCallBack callBack) {
        // Keeps counting without touching a view; only the callback fires at the end.
        this.textView = null;
        this.callBack = callBack;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTime(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        finished = true;
        showTime(0);
        // Taken before release, which nulls callBack.
        ICountDownFinishCallBack finishCallBack = callBack;
        release();
        if (finishCallBack != null) {
            finishCallBack.countDownFinish();
        }
    }

    public void release() {
        cancel();
        textView = null;
        callBack = null;
        if (instance == this) {
            instance = null;
        }
    }

    private void showTime(long millis) {
        if (textView != null) {
            // Truncates: 59999 ms shows 00:59 and 125000 ms shows 02:05. Minutes are not capped,
            // so 6000000 ms shows 100:00.
            long seconds = millis / 1000;
            textView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
