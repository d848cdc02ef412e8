/*
 * Runs a once-per-second countdown on the main thread and renders it into a single TextView as
 * styled text. A caller sets the seconds string, the format pattern, colors and sizes, then calls
 * start. Each run decrements remainingSeconds and reschedules itself through the shared Handler.
 * While the view is on screen, computeFields splits the count into days, hours, minutes and
 * seconds, and updateText puts them into the pattern and styles it. The cycle ends after the tick
 * on which the count drops below zero, or when cancel clears the Handler queue.
 */
package com.alibaba.aliweex.adapter.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.taobao.weex.WXEnvironment;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXResourceUtils;
import com.taobao.weex.utils.WXViewUtils;

public class CountdownView implements Runnable {

  private int SECONDS_PER_DAY = 24 * 60 * 60;

  private int SECONDS_PER_HOUR = 60 * 60;

  private int SECONDS_PER_MINUTE = 60;

  private static final int DEFAULT_MIN_FONT_SIZE = 22;

  /**
   * Decremented once per tick, including ticks where the view is off screen; it goes negative on
   * the final tick.
   */
  private long remainingSeconds;

  /**
   * Derived from remainingSeconds by computeFields, and refreshed only on ticks when the view is
   * on screen.
   */
  private long days;

  private long hours;

  private long minutes;

  private long seconds;

  private TextView textView;

  private String labelColor;

  private String digitColor;

  private String format;

  private Handler handler;

  /**
   * Set by setRemainingSeconds so the next run restarts the loop instead of counting; cleared by
   * start and by run.
   */
  private boolean resetPending;

  /**
   * Character offsets of dd, hh, mm and ss in the raw format, or -1 when the token is absent;
   * every span range in updateText is built from them.
   */
  private int dayIndex = -1;
  private int hourIndex = -1;
  private int minuteIndex = -1;
  private int secondIndex = -1;

  /**
   * Text sizes in pixels, passed to AbsoluteSizeSpan; both stay at 22 until setNumberSize or
   * setUnitSize is called.
   */
  private int numberSize = DEFAULT_MIN_FONT_SIZE;
  private int unitSize = DEFAULT_MIN_FONT_SIZE;

  public CountdownView(Context context) {
    initView(context);
  }

  public TextView getTextView() {
    return textView;
  }

  private void initView(Context context) {
    // Posting through the main Looper keeps every tick and every TextView update on the UI thread,
    // whatever thread calls start.
    handler = new Handler(Looper.getMainLooper());
    textView = new TextView(context);
    textView.setGravity(Gravity.CENTER);
    textView.setIncludeFontPadding(false);
  }

  public void setRemainingSeconds(String remainingSeconds) {
    // The flag is raised even when parsing fails; the previous count then stays, and a running
    // loop still restarts on its next tick.
    resetPending = true;
    try {
      this.remainingSeconds = Long.parseLong(remainingSeconds);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  public void setFormat(String format) {
    // The offsets refer to the raw pattern but are applied to the substituted text, where every
    // value below 100 takes exactly two characters.
    this.format = format;
    dayIndex = format.indexOf("dd");
    hourIndex = format.indexOf("hh");
    minuteIndex = format.indexOf("mm");
    secondIndex = format.indexOf("ss");
  }

  public void start() {
    // Clearing the flag first makes the immediate run take the counting branch, so the first
    // render already shows one second less than the value set; for example "65" with "hh:mm:ss"
    // shows 00:01:04.
    resetPending = false;
    CountdownView.this.run();
  }

  @Override
  public void run() {
    if (resetPending) {
      // Dropping pending callbacks before posting keeps a single tick chain alive; the posted run
      // then counts down from the new value without waiting a second.
      handler.removeCallbacksAndMessages(null);
      resetPending = false;
      handler.post(this);
    } else {
      // Clearing the queue on every tick stops a second chain from forming when run is invoked
      // both from start and from a posted callback.
      handler.removeCallbacksAndMessages(null);
      remainingSeconds = remainingSeconds - 1;
      // Off screen the count keeps falling and the loop keeps ticking, but nothing is computed or
      // drawn, so the text catches up on the first visible tick.
      if (!WXViewUtils.onScreenArea(textView)) {
        handler.postDelayed(this, 1000);
        if (WXEnvironment.isApkDebugable()) {
          WXLogUtils.d("countdown stop");
        }
        return;
      }
      computeFields();
      updateText();
      // The negative value has already been drawn, with every negative field shown as 00; no
      // further tick is posted, so the loop ends here.
      if (remainingSeconds < 0) {
        return;
      }
      handler.postDelayed(this, 1000);
    }
  }

  private void updateText() {
    // Without a format there is nothing to substitute into, and all four offsets would still be
    // -1.
    if (TextUtils.isEmpty(format)) {
      return;
    }

    String clock = new String(format);
    // Values 0 to 9 get a leading zero, negatives show as 00, and larger values print as they are,
    // so 3 days becomes 03 and 123 days stays 123.
    String day = days >= 0 && days < 10 ? "0" + days : (days < 0 ? "00" : String.valueOf(days));
    clock = clock.replace("dd", day);
    String hour = hours >= 0 && hours < 10 ? "0" + hours : (hours < 0 ? "00" : String.valueOf(hours));
    clock = clock.replace("hh", hour);
    String minute = minutes >= 0 && minutes < 10 ? "0" + minutes : (minutes < 0 ? "00" : String.valueOf(minutes));
    clock = clock.replace("mm", minute);
    String second = seconds >= 0 && seconds < 10 ? "0" + seconds : (seconds < 0 ? "00" : String.valueOf(seconds));
    clock = clock.replace("ss", second);

    SpannableString sp = new SpannableString(clock);

    // With a dd token, the text before it gets the digit color and the two dd characters get the
    // label color, bold and unitSize; the stretch from dd to hh gets the digit color and
    // numberSize.
    if (dayIndex > -1) {
      sp.setSpan(new ForegroundColorSpan(getDigitColorValue()), 0, dayIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(numberSize, false);
      sp.setSpan(absoluteSizeSpan, dayIndex, dayIndex + 2, Spanned
          .SPAN_EXCLUSIVE_EXCLUSIVE);
      sp.setSpan(new ForegroundColorSpan(getLabelColorValue()), dayIndex, dayIndex + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      sp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), dayIndex, dayIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      AbsoluteSizeSpan absoluteSizeSpan0 = new AbsoluteSizeSpan(unitSize, false);
      sp.setSpan(absoluteSizeSpan0, dayIndex, dayIndex + 2, Spanned
          .SPAN_EXCLUSIVE_EXCLUSIVE);
      sp.setSpan(new ForegroundColorSpan(getDigitColorValue()), dayIndex + 2, hourIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(numberSize, false);
      sp.setSpan(absoluteSizeSpan1, dayIndex + 2, hourIndex, Spanned
          .SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      // Without dd, everything before hh takes the digit color.
      sp.setSpan(new ForegroundColorSpan(getDigitColorValue()), 0, hourIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(numberSize, false);
      sp.setSpan(absoluteSizeSpan, hourIndex, hourIndex + 2, Spanned
          .SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Each token position gets the label color, bold and unitSize, and each gap after it the digit
    // color and numberSize; hh, mm and ss must all be present and in that order, since setSpan
    // rejects a negative start or an end before the start.
    sp.setSpan(new ForegroundColorSpan(getLabelColorValue()), hourIndex, hourIndex + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    sp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), hourIndex, hourIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    AbsoluteSizeSpan absoluteSizeSpan0 = new AbsoluteSizeSpan(unitSize);
    sp.setSpan(absoluteSizeSpan0, hourIndex, hourIndex + 2, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);
    sp.setSpan(new ForegroundColorSpan(getDigitColorValue()), hourIndex + 2, minuteIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(numberSize, false);
    sp.setSpan(absoluteSizeSpan1, hourIndex + 2, minuteIndex, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);

    sp.setSpan(new ForegroundColorSpan(getLabelColorValue()), minuteIndex, minuteIndex + 2, Spanned
        .SPAN_EXCLUSIVE_INCLUSIVE);
    sp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), minuteIndex, minuteIndex + 2, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);
    AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(unitSize);
    sp.setSpan(absoluteSizeSpan2, minuteIndex, minuteIndex + 2, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);
    sp.setSpan(new ForegroundColorSpan(getDigitColorValue()), minuteIndex + 2, secondIndex, Spanned
        .SPAN_EXCLUSIVE_INCLUSIVE);
    AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(numberSize, false);
    sp.setSpan(absoluteSizeSpan3, minuteIndex + 2, secondIndex, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);

    sp.setSpan(new ForegroundColorSpan(getLabelColorValue()), secondIndex, secondIndex + 2, Spanned
        .SPAN_EXCLUSIVE_INCLUSIVE);
    sp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), secondIndex, secondIndex + 2, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);
    AbsoluteSizeSpan absoluteSizeSpan4 = new AbsoluteSizeSpan(unitSize, false);
    sp.setSpan(absoluteSizeSpan4, secondIndex, secondIndex + 2, Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);
    // The text after ss, to the end of the string, gets the digit color and numberSize.
    sp.setSpan(new ForegroundColorSpan(getDigitColorValue()), secondIndex + 2, format.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    AbsoluteSizeSpan absoluteSizeSpan5 = new AbsoluteSizeSpan(numberSize, false);
    sp.setSpan(absoluteSizeSpan5, secondIndex + 2, clock.length(), Spanned
        .SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(sp);
  }

  private void computeFields() {
    // Whole days are taken first, then each smaller unit from what remains; 90061 seconds gives 1
    // day, 1 hour, 1 minute and 1 second. Java division truncates toward zero, so a count of -1
    // leaves days, hours and minutes at 0 and seconds at -1.
    this.days = remainingSeconds / SECONDS_PER_DAY;
    this.hours = (remainingSeconds - (days * SECONDS_PER_DAY)) / SECONDS_PER_HOUR;
    this.minutes = (remainingSeconds - (days * SECONDS_PER_DAY) - (hours * SECONDS_PER_HOUR)) / SECONDS_PER_MINUTE;
    this.seconds = (remainingSeconds - (days * SECONDS_PER_DAY) - (hours * SECONDS_PER_HOUR) - (minutes * SECONDS_PER_MINUTE)) % 60;

  }

  public void setLabelColor(String labelColor) {
    this.labelColor = labelColor;
  }

  public void setDigitColor(String digitColor) {
    this.digitColor = digitColor;
  }

  /**
   * Only values starting with # are parsed; anything else, or a parse result of Integer.MIN_VALUE,
   * yields 0, a fully transparent color int.
   */
  public int getLabelColorValue() {
    if (!TextUtils.isEmpty(labelColor) && labelColor.startsWith("#")) {
      int color = WXResourceUtils.getColor(labelColor);
      return color != Integer.MIN_VALUE ? color : 0;
    }
    return 0;
  }

  /**
   * Same rules as getLabelColorValue, applied to digitColor.
   */
  public int getDigitColorValue() {
    if (!TextUtils.isEmpty(digitColor) && digitColor.startsWith("#")) {
      int color = WXResourceUtils.getColor(digitColor);
      return color != Integer.MIN_VALUE ? color : 0;
    }
    return 0;
  }

  // the first argument is ignored
  public void setNumberSize(int defaultValue, int size) {
    numberSize = size;
  }

  // the first argument is ignored
  public void setUnitSize(int defaultValue, int size) {
    unitSize = size;
  }

  /**
   * Stops the countdown by dropping every queued tick; only start resumes it, since
   * setRemainingSeconds alone posts nothing.
   */
  public void cancel(){
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler.removeCallbacks(null);
    }
  }
}
