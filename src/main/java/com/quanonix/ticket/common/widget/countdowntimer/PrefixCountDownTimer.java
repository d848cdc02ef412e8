package com.quanonix.ticket.common.widget.countdowntimer;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * One shared countdown that shows "prefix(n)" in a disabled text view, n being the seconds left,
 * e.g. for the resend button of an SMS code.
 */
public class PrefixCountDownTimer extends CountDownTimer {

    /**
     * Only the most recently started countdown; startCountDown cancels the one before it.
     */
    public static PrefixCountDownTimer instance;

    private String prefix = "";
    private TextView textView;
    private ICountDownFinishCallBack callBack;

    private PrefixCountDownTimer(long millisInFuture) {
        // One tick per second, so the shown number drops by one each tick.
        super(millisInFuture, 1000);
    }

    /**
     * Replaces any running countdown with a new one of the given length.
     */
    public static void startCountDown(long millisInFuture) {
        if (instance != null) {
            instance.cancel();
        }
        instance = new PrefixCountDownTimer(millisInFuture);
        instance.start();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void startWithView(TextView textView, long timeLeft, ICountDownFinishCallBack callBack) {
        this.textView = textView;
        this.callBack = callBack;
        textView.setEnabled(false);
        // Shows the count at once instead of waiting up to a second for the first tick.
        onTick(timeLeft);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // Rounds up: 1500 ms left shows (2) and 1 ms left shows (1).
            textView.setText(prefix + "(" + (millisUntilFinished + 999) / 1000 + ")");
        }
    }

    @Override
    public void onFinish() {
        // A replaced timer must not clear the newer instance.
        if (instance == this) {
            instance = null;
        }
        if (callBack != null) {
            callBack.countDownFinish();
        }
    }
}
