/*
 * Process-wide order countdown built on TextCountDownTimer. startTimer creates and starts one
 * shared instance, and each tick writes the formatted remaining time into an attached
 * CountdownState, if any, before the base class handles the tick. attachState binds a state
 * object, while startWithView and release detach it.
 */
package com.quanonix.ticket.app.ui.widget.countdown;

import android.widget.TextView;

import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.common.widget.countdowntimer.TextCountDownTimer;

public class OrderCountDownTimer extends TextCountDownTimer {

    private CountdownState mCountdownState;

    /**
     * Does nothing if an instance already exists, so the first caller's duration wins. A
     * non-positive startTime still creates a one-second countdown with a one-second interval.
     */
    public static void startTimer(long startTime) {
        if (instance == null) {
            if (startTime > 0) {
                instance = new OrderCountDownTimer(startTime, 1000);
            } else {
                instance = new OrderCountDownTimer(1 * 1000, 1 * 1000);
            }
            instance.start();
        }
    }

    /**
     * Returns null when no shared instance exists.
     */
    public static OrderCountDownTimer getInstance() {
        if (instance != null) {
            return (OrderCountDownTimer) instance;
        }
        return null;
    }

    public void attachState(CountdownState countdownState, ICountDownFinishCallBack callBack) {
        mCountdownState = countdownState;
        super.resumeWithCallback(callBack);
    }

    @Override
    public void startWithView(TextView textView, ICountDownFinishCallBack callBack, long timeLeft) {
        // Clears any bound state so later ticks stop writing to it once the timer is driven
        // through a text view.
        mCountdownState = null;
        super.startWithView(textView, callBack, timeLeft);
    }

    @Override
    public void release() {
        mCountdownState = null;
        super.release();
    }

    private OrderCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountdownState != null) {
            mCountdownState.setTime(formatRemaining(millisUntilFinished));
        }
        super.onTick(millisUntilFinished);
    }

    /**
     * Minutes are taken within the hour, so whole hours are dropped, and neither part is
     * zero-padded. For example, 905000 ms gives 15分5秒, and 3725000 ms (1 h 2 min 5 s) gives 2分5秒.
     */
    public static String formatRemaining(long millisUntilFinished) {
        return "" + (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)
                + "分" + (millisUntilFinished % (60 * 1000)) / (1000) + "秒";
    }
}
