/*
 * Turns a ViewPager into a carousel that changes pages on its own, stepping forward to the last
 * page and then back toward the first. A Handler reposts one of two runnables after each step. The
 * delay comes from the optional per-page intervals list, indexed relative to the page where the
 * cycle last started, with INTERVAL as the fallback. Touches pause the cycle, lifting the finger
 * resumes it, and attaching to or detaching from a window starts or stops it.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.List;

public class AutoScrollViewPage extends ViewPager {
    private static final int INTERVAL = 3000;
    // 是否在轮播
    private boolean isRunning = false;
    /**
     * Direction of the next automatic step; autoPlay flips it at either end of the adapter.
     */
    private boolean isForward = true;
    /**
     * Page shown when startRunnable last fired; intervalIndex measures positions from here so the
     * intervals list lines up with the start of the cycle.
     */
    private int curruntItemIndex;
    /**
     * Last position reported by onPageScrolled; reStart uses it to pick the delay after a touch.
     */
    private int changedCurruntItemIndex;
    private Handler handler = new Handler();
    private OnPageChangeListener listener;
    private List<Integer> intervals;
    /**
     * First tick after start(): records the base page, steps once, then hands over to runnable so
     * later ticks keep that base.
     */
    private Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            curruntItemIndex = getCurrentItem();
            autoPlay();
            int i = intervalIndex(getCurrentItem());
            handler.postDelayed(runnable, interval(i));
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            autoPlay();
            int i = intervalIndex(getCurrentItem());
            handler.postDelayed(this, interval(i));
        }
    };

    public AutoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered with ViewPager itself; it records the scroll position and forwards every
        // event to the one listener stored by setOnPageChangeListener.
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                changedCurruntItemIndex = position;
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        try {
            // Swaps the private scroller of ViewPager for AutoScroller through reflection; any
            // failure is ignored and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mField.set(this, new AutoScroller(getContext()));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    public AutoScrollViewPage(Context context) {
        this(context, null);
    }

    private int intervalIndex(int i) {
        if (intervals != null && intervals.size() > 0) {
            // Example: base page 2 with three intervals gives page 4 → index 2, but page 1 → -1
            // because the Java remainder keeps the sign, and interval() answers that with
            // INTERVAL.
            return (i - curruntItemIndex) % intervals.size();
        }
        return 0;
    }

    private void autoPlay() {
        if (getAdapter() != null) {
            // 只有1页就没必要继续了
            if (getAdapter().getCount() <= 1) {
                stop();
                return;
            }
            int clength = getAdapter().getCount();
            int curr = getCurrentItem();
            if (isForward) {
                if (curr > (clength - 1)) {
                    return;
                }
                // At the last page the direction flips so later ticks walk backward; the forward
                // step below still runs on this tick.
                if (curr >= (clength - 1)) {
                    isForward = false;
                }
                setCurrentItem(curr + 1, true);
            } else {
                if (curr < 1) {
                    return;
                }
                if (curr <= 1) {
                    isForward = true;
                }
                setCurrentItem(curr - 1, true);
            }
        } else {
            stop();
        }
    }

    public void setIntervals(List<Integer> intervals) {
        this.intervals = intervals;
    }

    private Integer interval(int index) {
        if (intervals != null && intervals.size() > 0) {
            // Out-of-range indices, including the negative ones intervalIndex can return, and
            // non-positive entries all fall back to 3000 ms.
            if ((index < 0) || (index >= intervals.size())) return INTERVAL;
            int millis = intervals.get(index);
            if (millis > 0) return millis;
        }
        return INTERVAL;
    }

    // 开启轮播
    public void start() {
        int i = intervalIndex(getCurrentItem());
        // Both runnables are removed first so repeated start() calls never leave two loops posted.
        handler.removeCallbacks(startRunnable);
        handler.removeCallbacks(runnable);
        handler.postDelayed(startRunnable, interval(i));
        isRunning = true;
    }

    //重新开启轮播
    public void reStart() {
        // Posts runnable rather than startRunnable, so the base page from the last start() is
        // kept.
        int i = intervalIndex(changedCurruntItemIndex);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, interval(i));
        isRunning = true;
    }

    // 结束轮播
    public void stop() {
        handler.removeCallbacks(startRunnable);
        handler.removeCallbacks(runnable);
        isRunning = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public boolean isAutoRunning() {
        return isRunning;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only UP and CANCEL resume the cycle; DOWN, MOVE and every other action stop it, and the
        // event still reaches ViewPager.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                reStart();
                break;
            case MotionEvent.ACTION_MOVE:
                stop();
                break;
            default:
                stop();
        }
        return super.onTouchEvent(event);
    }

}
