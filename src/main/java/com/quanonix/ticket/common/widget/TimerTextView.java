/*
 * startTimer cancels any running count and starts a new CountDownTimer that ticks each second.
 * Every tick and the finish go through showTime, and timeout clears the timer before calling the
 * listener, so a later stopTimer does nothing. Set the hint, colour and listener before
 * startTimer, because showTime and timeout read them on each tick.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counts down the time left (milliseconds), showing it through a hint format whose two
 * arguments are the minutes and the seconds, the time in its own colour; tells its listener
 * when the time is up.
 */
public class TimerTextView extends AppCompatTextView {

    public interface OnTimeoutListener {
        void onTimeout();
    }

    /**
     * String resource id of the format; 0 means no format, and then plain mm:ss is shown.
     */
    private int timerHint;
    private int timeColor = Color.RED;
    private OnTimeoutListener onTimeoutListener;
    private CountDownTimer timer;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerHint(int timerHint) {
        this.timerHint = timerHint;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setOnTimeoutListener(OnTimeoutListener onTimeoutListener) {
        this.onTimeoutListener = onTimeoutListener;
    }

    public void startTimer(long millis) {
        stopTimer();
        showTime(millis);
        // A time of zero or less is shown once and times out right away, without creating a timer.
        if (millis <= 0) {
            timeout();
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick can fall short of zero, so 0 is shown explicitly before timing
                // out.
                showTime(0);
                timeout();
            }
        };
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void timeout() {
        timer = null;
        if (onTimeoutListener != null) {
            onTimeoutListener.onTimeout();
        }
    }

    private void showTime(long millis) {
        long seconds = millis / 1000;
        // Example: 125500 ms gives 125 s, shown as 02 and 05; minutes aren't capped, so 100
        // minutes shows as 100.
        String minute = String.format("%02d", seconds / 60);
        String second = String.format("%02d", seconds % 60);
        if (timerHint == 0) {
            setText(minute + ":" + second);
            return;
        }
        String text = getContext().getString(timerHint, minute, second);
        SpannableString span = new SpannableString(text);
        // The colour runs from the first occurrence of the minutes to the last occurrence of the
        // seconds, so it covers both numbers and whatever the format puts between them; if the
        // minutes aren't found the text is set uncoloured.
        int start = text.indexOf(minute);
        int end = text.lastIndexOf(second) + second.length();
        if (start >= 0 && end > start) {
            span.setSpan(new ForegroundColorSpan(timeColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
