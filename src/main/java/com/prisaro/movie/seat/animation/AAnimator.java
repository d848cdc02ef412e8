/*
 * Animates a float between startValue and endValue by polling SystemClock uptime on a Handler, and
 * writes each interpolated value into an AnimatedValueHolder. start() resets the clock and
 * counters, fires the start callback, starts any chained animator at the same moment, then runs
 * update() once. update() reposts itself every 10 ms until the normalized time reaches 1 with no
 * repeats left. Listeners get start, end and cancel events, and the update listener is called
 * after every write. A holder and an interpolator must be set before start(), because update()
 * uses both without a null check.
 */
package com.prisaro.movie.seat.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.Interpolator;

public class AAnimator {

    protected AnimatedValueHolder valueHolder;

    private boolean running;

    private long duration;
    private long startDelay;
    /**
     * Clock origin in uptime milliseconds, with startDelay added on top of it; start(), each cycle
     * decrement and each repeat move it to the current time.
     */
    private long startTime;
    private Object tag;
    private int cycleCount;
    private int repeatCount;
    /**
     * Copied from repeatCount by start(); when a pass finishes with this nonzero, it is
     * decremented and another pass begins instead of the animation ending.
     */
    private int remainingRepeats;
    private boolean restoreOnFinish = false;
    protected float startValue;
    protected float endValue;
    private int remainingCycles;
    protected long elapsed;


    private REPEAT_MODE repeatMode = REPEAT_MODE.RESTART;

    public enum REPEAT_MODE {
        RESTART,
        REVERSE
    }

    protected AnimationListener listener;

    private AnimationUpdateListener updateListener;
    private AAnimator nextAnimator;
    /**
     * Built with the no-argument Handler, so it posts to the looper of the thread that constructs
     * the animator, and every tick runs on that thread.
     */
    Handler handler;

    private boolean debug = false;

    public void setDuration(int duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Animation duration cannot be negative");
        }
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        if (startDelay < 0) {
            throw new IllegalArgumentException("Time delay cannot be negative");
        }
        this.startDelay = startDelay;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public long getDuration() {
        return duration;
    }

    public void setRepeatMode(REPEAT_MODE repeatMode) {
        this.repeatMode = repeatMode;
    }

    public REPEAT_MODE getRepeatMode() {
        return repeatMode;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setRestoreOnFinish(boolean restoreOnFinish) {
        this.restoreOnFinish = restoreOnFinish;
    }

    public boolean isRestoreOnFinish() {
        return restoreOnFinish;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;

    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public AAnimator() {
        handler = new Handler();
    }


    public interface AnimationListener {
        void onAnimationStart(AAnimator animation);
        void onAnimationRepeat(AAnimator animation);
        void onAnimationEnd(AAnimator animation);
        void onAnimationCancel(AAnimator animation);
    }

    public interface AnimationUpdateListener {
        void onAnimationUpdate(AAnimator animation);
    }


    private Interpolator interpolator;

    public long getStartDelay() {
        return startDelay;
    }

    public int getCycleCount() {
        return cycleCount;
    }


    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void setUpdateListener(AnimationUpdateListener updateListener) {
        this.updateListener = updateListener;
    }


    /**
     * 设置需要改变的值
     *
     * @param holder     实现自动计算接口的类
     * @param startValue 开始的值
     * @param endValue   结束的值
     */
    public void setValues(AnimatedValueHolder holder, float startValue, float endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.valueHolder = holder;

    }

    public void setValuesAndDuration(AnimatedValueHolder holder, float startValue, float endValue, long duration) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.valueHolder = holder;

    }


    private long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * 开始动画
     */
    public void start() {
        // Drops any tick still queued from an earlier run, so a restart does not leave a second
        // update loop going.
        handler.removeCallbacksAndMessages(null);
        running = true;
        elapsed = 0;
        startTime = uptimeMillis();
        remainingCycles = cycleCount;
        remainingRepeats = repeatCount;

        notifyStart();

        // The chained animator starts together with this one, not after it ends.
        if (nextAnimator != null) {
            nextAnimator.start();
        }

        // The first tick runs synchronously; during a start delay it writes startValue, because
        // the normalized time clamps to 0.
        update();
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        // The listener hears the cancel while isRunning() still reports true, because running is
        // cleared last.
        notifyCancel();

        if (nextAnimator != null) {
            nextAnimator.cancel();
        }

        running = false;
    }

    public Boolean isRunning() {
        return running;
    }


    protected void notifyStart() {
        if (listener != null) {
            listener.onAnimationStart(this);
        }
    }
    protected void notifyEnd() {
        // Clearing running here also makes any tick that is still pending return early.
        running = false;
        if (listener != null) {
            listener.onAnimationEnd(this);
        }
    }

    protected void notifyRepeat() {
        if (listener != null) {
            listener.onAnimationRepeat(this);
        }
    }

    protected void notifyUpdate() {
        if (updateListener != null) {
            updateListener.onAnimationUpdate(this);
        }
    }

    protected void notifyCancel() {
        if (listener != null) {
            listener.onAnimationCancel(this);
        }
    }


    public void setNext(AAnimator animator) {
        nextAnimator = animator;

    }

    protected void update() {
        if (!running) {
            return;
        }
        // While cycles remain, each tick uses one and moves startTime to now. With cycleCount 3,
        // progress restarts on each of the first three ticks.
        if (remainingCycles != 0) {
            remainingCycles--;
            startTime = uptimeMillis();

        }

        if (debug) Log.i("xzy", "NormalizedTime is : " + getNormalizedTime());

        float nt = getNormalizedTime();

        // The raw value is negative during the delay and above 1 after the duration, so clamping
        // keeps the interpolator's input between 0 and 1.
        nt = nt < 0 ? 0 : nt;
        nt = nt > 1 ? 1 : nt;

        final float interpolation = interpolator.getInterpolation(nt);


        if (debug) Log.i("xzy", "interpolation is " + interpolation);

        // Linear blend of the interpolated fraction: with start 0, end 200 and interpolation 0.25,
        // this gives 0 + 200 * 0.25 = 50.
        float currentValue = startValue + (endValue - startValue) * interpolation;

        valueHolder.setValue(currentValue);

        notifyUpdate();

        // Exact equality holds once time passes the end, because the clamp above assigns 1 itself.
        if (nt == 1) {
            //end of animation cycle
            if (remainingRepeats == 0) {
                //end of animation
                if (restoreOnFinish) {
                    // Writes the current startValue, which after an odd number of REVERSE passes
                    // holds the original endValue.
                    valueHolder.setValue(startValue);
                }

                notifyEnd();

                // Returning skips the repost below, which ends the tick loop.
                return;

            } else {//repeat

                remainingRepeats--;

                if (repeatMode == REPEAT_MODE.RESTART) {
                    elapsed = 0;
                    // Because startTime is reset, each repeat waits startDelay again before
                    // moving.
                    startTime = uptimeMillis();
                    remainingCycles = cycleCount;
                } else if (repeatMode == REPEAT_MODE.REVERSE) {
                    elapsed = 0;
                    startTime = uptimeMillis();
                    remainingCycles = cycleCount;


                    // Swapping the bounds makes the next pass run backward, and the swapped values
                    // stay in the fields after the animation ends.
                    float swap = startValue;
                    startValue = endValue;
                    endValue = swap;
                }


            }


        }

        // Schedules the next tick about 10 ms later; the loop continues until the end branch
        // returns or cancel() removes the callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                update();
            }
        }, 10);

    }

    /**
     * With startDelay 100 and duration 300, 250 ms after startTime this gives (250 - 100) / 300 =
     * 0.5. With duration 0 it gives 1 once startDelay has passed.
     */
    public float getNormalizedTime() {
        // The result is not clamped here; update() clamps it before it is used.
        if (duration != 0)
            return (float) (uptimeMillis() - (startDelay + startTime)) / duration;
        else
            return uptimeMillis() >= startDelay + startTime ? 1 : 0;


    }


    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }


}
